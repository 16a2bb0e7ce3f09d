/*
 * Holds the status, result and memo of a payment outcome, read from a raw string map and rendered
 * back as JSON-like text by toString. Unknown keys are ignored; a null map keeps the defaults.
 */
package app.pay.result;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付结果信息
 */
public class PayResult2 {

    public String resultStatus = "";

    public String result = "{}";

    public String memo = "";


    public PayResult2(Map<String, String> rawResult) {

        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            switch (key) {
                case "resultStatus":
                    resultStatus = rawResult.get(key);
                    break;
                case "result":
                    String result = rawResult.get(key);
                    // Empty or null falls back to "{}" so toString still embeds an object.
                    this.result = TextUtils.isEmpty(result) ? "{}" : result;
                    break;
                case "memo":
                    memo = rawResult.get(key);
                    break;
            }
        }
    }



    public String getResultStatus() {
        return resultStatus;
    }


    public String getMemo() {
        return memo;
    }



    @Override
    public String toString() {
        // Example: a map with only resultStatus A yields
        // {"memo":"","result":{},"resultStatus":"A"}.
        return String.format("{\"memo\":\"%s\",\"result\":%s,\"resultStatus\":\"%s\"}", memo, result, resultStatus);
    }
}
