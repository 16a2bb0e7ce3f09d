/*
 * Retrofit declaration of the Vivo behavior upload: a JSON POST whose access token, timestamp,
 * nonce and advertiser id go as query parameters, resolved against the base URL set in
 * VivoChannel.
 */
package app.upload.activedata.channel;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VivoApi {
    @POST("openapi/v1/advertiser/behavior/upload")
    Call<ResponseBody> uploadBehavior(@Query("access_token") String access_token,
                                      @Query("timestamp") long timestamp,
                                      @Query("nonce") String nonce,
                                      @Query("advertiser_id") String advertiser_id,
                                      @Body RequestBody body);
}
