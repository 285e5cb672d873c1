package unnamed;

/**
 * The type converter of the settings' video_aspect_ratio column. The DAO keeps one instance; the
 * conversion itself is VideoSurfaceMode.getValue on write and VideoSurfaceMode.fromValue on read.
 */
public final class AspectRatioConverter {
}
