package unnamed;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class Viewport {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
}
