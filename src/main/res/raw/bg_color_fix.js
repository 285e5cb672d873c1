// The page is laid over the video: its background is made transparent.
document.addEventListener('DOMContentLoaded', function () {
    document.documentElement.style.backgroundColor = 'transparent';
    document.body.style.backgroundColor = 'transparent';
});
