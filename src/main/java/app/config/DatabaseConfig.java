/*
 * Holds the active subject as static state and derives database file names and preference keys
 * from it. The two switch methods change flagSuffix and both database names together, then call
 * DatabaseManager.reset(). Each key getter appends flagSuffix, so subject 1 keys carry no suffix
 * and subject 4 keys end in FLAG_SUBJECT_FOUR.
 */
package app.config;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.core.DatabaseManager;
import com.blankj.utilcode.util.Utils;

public class DatabaseConfig {
    public static boolean isDefaultSuffix() {
        return flagSuffix.equals("");
    }

    /**
     * Falls back to the bare key when the package lookup throws. With versionCode 25 the key abc
     * becomes db_v25_abc; on failure it stays abc.
     */
    public static String prefixWithDbVersion(String key) {
        try {
            return getDbVersionPrefix() + key;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return key;
    }

    /**
     * 数据库版本前缀，按应用 versionCode 生成，形如 db_v{versionCode}_；
     * 取不到包信息时返回空串。
     */
    public static String getDbVersionPrefix()
            throws PackageManager.NameNotFoundException {
        Application context = Utils.getApp();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        // versionCode is the int field of PackageInfo, so a prefixed key differs between app
        // versions.
        return null == packageInfo ? "" : "db_v" + packageInfo.versionCode + "_";
    }


    public static String getStreamLineVpItemKey() {
        return "EXAMLIST_STREAM_LINE_VP_ITEM" + flagSuffix;
    }

    public static String getExamineListSeedKey() {
        return "EXAMINELIST_SEED" + flagSuffix;
    }

    public static String getRandomLastVpItemKey() {
        return "EXAMLIST_RANDOM_LAST_VP_ITEM" + flagSuffix;
    }

    public static String getSequenceLastVpItemKey() {
        return "EXAMLIST_SEQUENCE_LAST_VP_ITEM" + flagSuffix;
    }

    public static String getHomeRandomTipKey() {
        return "HOME_RANDOM_TIP" + flagSuffix;
    }

    public static String getHomeSequenceTipKey() {
        return "HOME_SEQUENCE_TIP" + flagSuffix;
    }

    /**
     * The id goes before the suffix: id 7 gives HOME_SPRINT_TIP7 for subject 1 and
     * HOME_SPRINT_TIP7FLAG_SUBJECT_FOUR for subject 4.
     */
    public static String getHomeSprintTipKey(long sprintConfId) {
        return "HOME_SPRINT_TIP" + sprintConfId + flagSuffix;
    }

    public static String getHomeStreamLineTipKey() {
        return "HOME_STREAM_LINE_TIP" + flagSuffix;
    }

    public static String getCurrentBusinessDb() {

        return currentBusinessDb;
    }

    public static String getSubject1DbName() {
        return "mtjk_u2x6_subjects1.db";
    }

    public static String getSubject4DbName() {
        return "mtjk_u2x6_subjects4.db";
    }

    public static String getRandomSeedKey() {
        return "SP_RANDO_MNESSSEED" + flagSuffix;
    }

    public static String getSprintVpItemKey(long sprintConfId) {
        return "EXAMLIST_SPRINT_VP_ITEM" + sprintConfId + flagSuffix;
    }

    /**
     * Sets all three fields before the reset call, so the reset runs with the subject 4 names
     * already in place.
     */
    public static void switchToSubject4() {
        DatabaseConfig.flagSuffix = "FLAG_SUBJECT_FOUR";
        currentSubjectDb = getSubject4DbName();
        currentBusinessDb = "local_business_sub4.db";
        DatabaseManager.reset();
    }

    public static void resetToSubject1() {
        DatabaseConfig.flagSuffix = "";
        currentSubjectDb = getSubject1DbName();
        currentBusinessDb = "local_business_sub1.db";
        DatabaseManager.reset();
    }

    public static int limitMax = 100;

    public static int limitMid = 50;

    public static int limitMin = 45;

    /**
     * Empty means subject 1, which isDefaultSuffix checks; all these static fields start in the
     * subject 1 state.
     */
    public static String flagSuffix = "";

    public static String currentSubjectDb = getSubject1DbName();

    public static String currentBusinessDb = "local_business_sub1.db";



}
