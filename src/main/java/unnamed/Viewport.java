package unnamed;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class Viewport {
    public int x;
    public int y;
    public int width;
    public int height;
}
