/*
 * Common Gson-mapped status fields that the response models extend; success means a status code of
 * exactly 200.
 */
package app.pay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    @Expose
    @SerializedName("status_code")
    public int statusCode;

    @Expose
    @SerializedName("desc")
    public String desc;


    public boolean isSuccess() {
        return statusCode == 200;
    }
}
