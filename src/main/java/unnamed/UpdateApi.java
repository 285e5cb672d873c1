package unnamed;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The update server's API, called with Retrofit at the base URL of the update_server_url setting.
 */
public interface UpdateApi {

    /**
     * The updates offered to this app version, package and platform (ABI), with their news.
     */
    @GET("updates")
    Call<UpdateInfo> getUpdateInfo(@Query("version_code") int versionCode, @Query("package") String packageName,
            @Query("platform") String platform, @Query("flavor") String flavor);

    /**
     * The download address of an update's APK.
     */
    @GET("updates/{id}/url")
    Call<UpdateUrlResponse> getUpdateUrl(@Path("id") long id);
}
