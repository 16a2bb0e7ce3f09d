/*
 * Response carrying a verify code string together with the server's current timestamp.
 */
package app.pay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyCodeResponse extends BaseResponse {

    @Expose
    @SerializedName("verify_code")
    public String verifyCode;

    @Expose
    @SerializedName("now_ts")
    public long nowTs;
}
