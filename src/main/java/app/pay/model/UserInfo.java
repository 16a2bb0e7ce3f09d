/*
 * User profile response with id, nickname, avatar URL, phone, device id, and creation and current
 * timestamps.
 */
package app.pay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo extends BaseResponse {

    @Expose
    @SerializedName("user_id")
    public long userId;

    @Expose
    @SerializedName("nickname")
    public String nickname;

    @Expose
    @SerializedName("head_img_url")
    public String headImgUrl;

    @Expose
    @SerializedName("phone_num")
    public String phoneNum;

    @Expose
    @SerializedName("device_uuid")
    public String deviceUuid;

    @Expose
    @SerializedName("now_ts")
    public long nowTs;

    @Expose
    @SerializedName("create_ts")
    public long createTs;



    /**
     * Checks for status 422; such a response is never a success, since isSuccess requires 200.
     */
    public boolean isUnprocessable() {
        return statusCode == 422;
    }
}
