package app.pay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 充值记录
 */
public class RechargeRecord {

    /**
     * 充值的有效天数
     */
    @Expose
    @SerializedName("recharge_days")
    public int rechargeDays;


    /**
     * 购买时间的时间戳
     */
    @Expose
    @SerializedName("buy_ts")
    public long buyTs;
}
