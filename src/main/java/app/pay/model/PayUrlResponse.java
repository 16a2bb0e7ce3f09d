/*
 * Response whose only payload is a payment URL, exposed read-only through a getter.
 */
package app.pay.model;

import com.google.gson.annotations.SerializedName;

public class PayUrlResponse extends BaseResponse {

    @SerializedName("pay_url")
    private String payUrl;


    public String getPayUrl() {
        return payUrl;
    }
}
