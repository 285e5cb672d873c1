// The portal places its elements from the top left corner of the screen: the body starts there.
document.addEventListener('DOMContentLoaded', function () {
    document.body.style.margin = '0';
    document.body.style.left = '0';
    document.body.style.top = '0';
});
