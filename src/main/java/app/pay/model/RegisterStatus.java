/*
 * Registration check: integer flags for registered and passed, each true only when exactly 1, plus
 * the server timestamp.
 */
package app.pay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterStatus extends BaseResponse {

    @Expose
    @SerializedName("register")
    public int registerFlag;

    @Expose
    @SerializedName("pass")
    public int passFlag;

    @Expose
    @SerializedName("now_ts")
    public long nowTs;


    /**
     * Any value other than 1, such as 0 or 2, reads as false.
     */
    public boolean isPassed() {
        return passFlag == 1;
    }

    public boolean isRegistered() {
        return registerFlag == 1;
    }
}
