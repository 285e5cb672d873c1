package unnamed;

/**
 * The update server's answer to a download address request.
 */
public class UpdateUrlResponse {
    public Data data;

    public static class Data {
        public String url;
    }
}
