package unnamed;

/**
 * Window rectangle, video size and ratios, aspect mode and full-screen flag of a player.
 */
public class PlayerStateImpl implements PlayerState {
    public int left;
    public int top;
    public int width;
    public int height;
    public int longSide;
    public int shortSide;
    public int displayWidth;
    public int displayHeight;
    public int videoWidth;
    public int videoHeight;
    public int sarNum;
    public int sarDen;
    public int dispAspectNum;
    public int dispAspectDen;
    public VideoSurfaceMode aspectRatio = VideoSurfaceMode.SURFACE_AUTO;
    public boolean fullScreen = true;
}
