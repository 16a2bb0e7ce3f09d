/*
 * Retrofit declaration of one JSON POST to api/uploadActiveData, resolved against the base URL set
 * in OppoChannel.
 */
package app.upload.activedata.channel;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OppoApi {
    @POST("api/uploadActiveData")
    Call<ResponseBody> uploadActiveData(@Body RequestBody body);
}
