// The set-top box objects of the portal page over the app's JavaScript interfaces.
// stbWrap makes a page object of a bridge: GETTER_x/SETTER_x become the property x (GETTER_JSON_x
// and SETTER_JSON_x carry JSON), every other method is called as it is.
function stbWrap(bridge) {
    var object = {};
    JSON.parse(bridge.__methods()).forEach(function (name) {
        var match = /^(GETTER|SETTER)_(JSON_)?(.+)$/.exec(name);
        if (!match) {
            object[name] = function () {
                return bridge[name].apply(bridge, arguments);
            };
            return;
        }
        var property = match[3];
        var descriptor = Object.getOwnPropertyDescriptor(object, property) || {configurable: true, enumerable: true};
        if (match[1] === 'GETTER') {
            descriptor.get = match[2]
                ? function () { return JSON.parse(bridge[name]()); }
                : function () { return bridge[name](); };
        } else {
            descriptor.set = match[2]
                ? function (value) { bridge[name](JSON.stringify(value)); }
                : function (value) { bridge[name](value); };
        }
        Object.defineProperty(object, property, descriptor);
    });
    return object;
}
// Events the app sends to the page (onEvent, onMessage, onBroadcastMessage...) go to stbEvent.
window.stbEvent = window.stbEvent || {};
if (typeof stbPlayer !== 'undefined') {
    window.stbPlayerManager = {list: [stbWrap(stbPlayer)]};
}
