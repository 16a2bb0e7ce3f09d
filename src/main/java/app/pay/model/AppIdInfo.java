/*
 * Response adding the "appid" application id to the inherited status fields.
 */
package app.pay.model;

import com.google.gson.annotations.SerializedName;

public class AppIdInfo extends BaseResponse {

    @SerializedName("appid")
    public String appId;
}
