// The keys of the remote control as the portal page receives them: key events with the set-top
// box's key codes (and modifiers), sent to the focused element.
var stbKeyboardApi = (function () {
    var ALT = {alt: true}, SHIFT = {shift: true};
    var buttons = {
        BTN_OK: [13], BTN_EXIT: [27], BTN_BACK: [8], BTN_MENU: [122, ALT], BTN_INFO: [89, ALT],
        BTN_EPG: [119, ALT], BTN_TV: [121, ALT], BTN_APP: [123, ALT], BTN_REFRESH: [116, ALT],
        BTN_UP: [38], BTN_DOWN: [40], BTN_LEFT: [37], BTN_RIGHT: [39], BTN_PG_UP: [33], BTN_PG_DOWN: [34],
        BTN_CHANNEL_PLUS: [9], BTN_CHANNEL_MINUS: [9, SHIFT], BTN_VOLUME_UP: [107], BTN_VOLUME_DOWN: [109],
        BTN_MUTE: [192, ALT], BTN_VIDEO_PLAY_PAUSE: [82, ALT], BTN_VIDEO_STOP: [83, ALT],
        BTN_VIDEO_REWIND: [66, ALT], BTN_VIDEO_FORWARD: [70, ALT], BTN_VIDEO_NEXT: [34], BTN_VIDEO_PREVIOUS: [33],
        BTN_RED: [112, ALT], BTN_GREEN: [113, ALT], BTN_YELLOW: [114, ALT], BTN_BLUE: [115, ALT],
        BTN_ASPECT_RATIO: [117, ALT]
    };
    for (var digit = 0; digit <= 9; digit++) {
        buttons['BTN_KEYPAD_' + digit] = [48 + digit];
    }

    function fire(type, keyCode, charCode, modifiers) {
        var event = new KeyboardEvent(type, {
            bubbles: true, cancelable: true,
            altKey: !!modifiers.alt, ctrlKey: !!modifiers.ctrl, shiftKey: !!modifiers.shift
        });
        Object.defineProperty(event, 'keyCode', {get: function () { return keyCode; }});
        Object.defineProperty(event, 'which', {get: function () { return keyCode; }});
        Object.defineProperty(event, 'charCode', {get: function () { return charCode; }});
        (document.activeElement || document.body || document).dispatchEvent(event);
    }

    function press(keyCode, charCode, modifiers) {
        fire('keydown', keyCode, 0, modifiers);
        if (charCode > 0) {
            fire('keypress', charCode, charCode, modifiers);
        }
        fire('keyup', keyCode, 0, modifiers);
    }

    return {
        sendButton: function (name) {
            var key = buttons[name];
            if (key) {
                press(key[0], 0, key[1] || {});
            } else {
                console.log('No key code for ' + name);
            }
        },
        sendChar: function (keyCode, charCode, alt, ctrl, shift) {
            press(keyCode, charCode, {alt: alt, ctrl: ctrl, shift: shift});
        }
    };
})();
