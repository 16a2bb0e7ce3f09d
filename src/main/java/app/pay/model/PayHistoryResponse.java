/*
 * History response: the server's current timestamp plus a list of recharge records, each giving
 * days and purchase time.
 */
package app.pay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayHistoryResponse extends BaseResponse {

    @Expose
    @SerializedName("now_ts")
    public long nowTs;

    @Expose
    @SerializedName("pay_history")
    public List<RechargeRecord> payHistory;
}
