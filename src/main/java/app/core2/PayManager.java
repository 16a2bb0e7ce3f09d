/*
 * Works out membership from the cached user's pay history. Each purchase becomes a PayRecord whose
 * length in days comes from the stored pay config. Overlapping purchases are chained into
 * TimeRanges, and the current server time is checked against those ranges. That time is estimated
 * from the last stored server timestamp. getPayRecords reads preferences and UserManager state, so
 * the pay config JSON and the user info must be stored before the results mean anything.
 */
package app.core2;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.core.GsonUtils;

import com.blankj.utilcode.util.LogUtils;

import com.wellevan.jiakao.vip.datemodel.PayConfig;
import com.wellevan.jiakao.vip.datemodel.PayConfigClient;
import com.wellevan.jiakao.vip.datemodel.PayHistory;
import com.wellevan.jiakao.vip.datemodel.UserInfoRT;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PayManager {

    public static final String TAG = "g";

    // 获得当前服务器时间
    public static long getServerTime() {

        // Adds the realtime that has passed since the timestamp was stored. For example, a stored
        // time of 5,000,000 ms saved at realtime 2,000, read at realtime 9,000, gives 5,007,000.
        long now_ts = PrefsUtil.prefs().getLong("KEY_NOW_TS");
        long realTime = PrefsUtil.prefs().getLong("KEY_REAL_TIME");

        // 计算记录服务器时间后到现在经过的时间
        long appStartupTime = SystemClock.elapsedRealtime() - realTime;

        // 当前服务器时间
        long now = now_ts + appStartupTime;
        return now;
    }

    /**
     * Returns an empty list when no pay config is stored or it parses to null. A purchase whose
     * type maps to 0 days is logged and skipped.
     */
    @NonNull
    public static List<PayRecord> getPayRecords() {
        List<PayRecord> payRecords = new ArrayList<>();
        PayConfigClient payConfigClient = null;
        String json = PrefsUtil.prefs().getString("KEY_PAY_CONFIG_CLIENT_JSON");
        if (!TextUtils.isEmpty(json)) {
            payConfigClient = GsonUtils.getGson().fromJson(json, PayConfigClient.class);
        }
        if (payConfigClient == null) {
            LogUtils.iTag(TAG, "支付配置异常", json);
            return payRecords;
        } else {
            LogUtils.dTag(TAG, json);
        }
        PayConfig payConfig = new PayConfig(payConfigClient);
        for (PayHistory payHistory : UserManager.getUserInfo().getPayHistoryList()) {
            PayRecord payRecord = new PayRecord();
            payRecord.startTime = payHistory.getBuyTs();
            String payType = payHistory.getRechargeType();
            int days = payConfig.getDays(payType);
            if (days == 0) {
                LogUtils.iTag(TAG, "无法找到对应支付类型的天数", payType, json);
                continue;
            }
            // Days are turned into milliseconds in long arithmetic. 30 days gives 30 × 86,400,000
            // = 2,592,000,000 ms, which would overflow an int.
            payRecord.duration = days * 1000L * 24 * 60 * 60;
            payRecords.add(payRecord);
        }
        return payRecords;
    }

    public static long getMembershipEndTime() {
        return getLatestEndTime(getPayRecords());
    }

    /**
     * mergeTimeRanges returns ranges that don't overlap, in order of start, so the last range
     * holds the latest end. With no records the result is 0.
     */
    public static long getLatestEndTime(@NonNull List<PayRecord> payRecords) {
        List<TimeRange> timeRanges = mergeTimeRanges(payRecords);
        if (timeRanges.size() == 0) {
            return 0L;
        } else {
            return timeRanges.get(timeRanges.size() - 1).end;
        }
    }

    /**
     * Sorts the caller's list in place by start time. Each purchase is then added to the first
     * range that contains its start, and that range's end grows by the full duration rather than
     * being the max of the ends. For example, records (start 0, duration 10) and (5, 10) give one
     * range 0..20, and a record starting at 25 opens a new range. A start equal to a range's end
     * still joins that range.
     */
    @NonNull
    public static List<TimeRange> mergeTimeRanges(@NonNull List<PayRecord> payRecords) {
        Collections.sort(payRecords, new Comparator<PayRecord>() {
            @Override
            public int compare(PayRecord o1, PayRecord o2) {
                return Long.compare(o1.startTime, o2.startTime);
            }
        });
        List<TimeRange> mergedTimeRanges = new ArrayList<>();
        for (PayRecord payRecord : payRecords) {
            boolean merged = false;
            for (TimeRange mergedRange : mergedTimeRanges) {
                if (payRecord.startTime >= mergedRange.start &&
                        payRecord.startTime <= mergedRange.end) {
                    mergedRange.end += payRecord.duration;
                    merged = true;
                    break;
                }
            }
            if (!merged) {
                TimeRange newRange = new TimeRange();
                newRange.start = payRecord.startTime;
                newRange.end = newRange.start + payRecord.duration;
                mergedTimeRanges.add(newRange);
            }
        }
        return mergedTimeRanges;
    }

    // 判断是不是会员
    public static boolean isMember() {
        // getUserInfo loads from preferences when nothing is cached, so the login check doesn't
        // wait for a network fetch.
        UserInfoRT cachedUserInfo = UserManager.getUserInfo();
        if (!cachedUserInfo.isLogin()) {
            LogUtils.iTag(TAG, "未登录，不是会员");
            return false;
        }
        List<PayRecord> payRecords = getPayRecords();
        long nowTs = getServerTime();
        boolean isMember = isMemberAt(payRecords, nowTs);
        LogUtils.iTag(TAG, isMember ? "是会员" : "不是会员");
        return isMember;
    }

    /**
     * Both ends of a range are included. With the range 0..20, time 20 is a member and 21 is not.
     * The passed list is sorted in place through mergeTimeRanges.
     */
    public static boolean isMemberAt(@NonNull List<PayRecord> payRecords, long nowTs) {
        LogUtils.iTag(TAG, GsonUtils.getGson().toJson(payRecords), "当前时间：" + nowTs);
        for (TimeRange timeRange : mergeTimeRanges(payRecords)) {
            if (nowTs >= timeRange.start && nowTs <= timeRange.end) {
                return true;
            }
        }
        return false;
    }

    /**
     * getPayRecords fills duration in milliseconds, and a range's end is its start plus the
     * chained durations.
     */
    public static class PayRecord {
        public long startTime;
        public long duration;
    }

    public static class TimeRange {
        public long start;
        public long end;
    }
}
