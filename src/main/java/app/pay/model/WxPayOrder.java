/*
 * Payment order parameters the server returns, read by Gson from their lowercase JSON keys
 * alongside the inherited status fields.
 */
package app.pay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 支付订单
 */
public class WxPayOrder extends BaseResponse {

    @Expose
    @SerializedName("appid")
    public String appId;

    @Expose
    @SerializedName("partnerid")
    public String partnerId;

    @Expose
    @SerializedName("prepayid")
    public String prepayId;

    /**
     * The key "package" is a Java keyword, hence the different field name.
     */
    @Expose
    @SerializedName("package")
    public String packageName;

    @Expose
    @SerializedName("noncestr")
    public String nonceStr;

    @Expose
    @SerializedName("timestamp")
    public Integer timestamp;

    @Expose
    @SerializedName("sign")
    public String sign;
}
