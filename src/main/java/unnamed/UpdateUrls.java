package unnamed;

/**
 * Where a firmware's updates are listed and its images are fetched.
 */
@lombok.Value
public class UpdateUrls {
    String updateListUrl;
    String imageUpdateUrl;
}
