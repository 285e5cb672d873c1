// Errors of the portal's scripts go to the console (and so to the app's log) with their place.
function retraceError(e) {
    console.error((e && e.stack) ? e.stack : String(e));
}
window.addEventListener('error', function (event) {
    console.error(event.message + ' at ' + event.filename + ':' + event.lineno + ':' + event.colno);
});
