package unnamed;

public final class PointAdjuster
{
    public static void adjust(TrackRenderer layout, float x, float y) throws RendererException
    {
       
    }
}
