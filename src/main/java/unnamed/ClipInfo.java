package unnamed;

/**
 * The clip rectangle the page may give with a viewport.
 */
public class ClipInfo {
    public int x;
    public int y;
    public int width;
    public int height;
}
