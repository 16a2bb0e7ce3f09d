/*
 * Pins down the rules under the account jobs without going through screens. PayManager's range
 * merging and membership tests work on bare pay records, while membership from a user's pay
 * history reads a pay config and a server time stored in prefs. The HTTP tests queue canned
 * answers on a MockWebServer, point HttpClient at it through the ServerSetting.KEY system
 * property, and post through HttpClient's singleton, reading the outcome with post. The mock
 * server is shut down after each test.
 */
package com.wellevan.jiakao.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;

import app.api.ServerSetting;
import app.core2.HttpClient;
import app.core2.PayManager;
import app.core2.PrefsUtil;
import app.core2.UserInfoCallback;
import app.core2.UserManager;

import com.google.gson.Gson;
import com.wellevan.jiakao.AppTestBase;
import com.wellevan.jiakao.R;
import com.google.gson.reflect.TypeToken;
import com.wellevan.jiakao.vip.datemodel.PayHistory;
import com.wellevan.jiakao.vip.datemodel.UserInfoRT;
import com.wellevan.jiakao.vip.ui.LoginActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the account jobs rest on: membership time ranges, the status-code handling of
 * HttpClient, and its upkeep of the session cookie and the server time.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest extends AppTestBase {

    /**
     * One day in milliseconds.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    private static PayManager.PayRecord record(long start, long duration) {
        PayManager.PayRecord r = new PayManager.PayRecord();
        r.startTime = start;
        r.duration = duration;
        return r;
    }

    @Test
    public void purchaseInsideARangeExtendsItAndBothEndsCount() {
        // Given out of start order: [100,105], [0,30] and [20,30]. The purchase at 20 lies inside
        // [0,30], so its 10 are added after 30, giving [0,40]. The earliest range comes first, the
        // latest end is 105, both 40 and 100 count as member time while 41 does not, and no
        // records give an end of 0.
        List<PayManager.PayRecord> records = new ArrayList<>(Arrays.asList(
                record(100, 5), record(0, 30), record(20, 10)));
        List<PayManager.TimeRange> ranges = PayManager.mergeTimeRanges(records);
        assertEquals(2, ranges.size());
        assertEquals(40, ranges.get(0).end);
        assertEquals(105, PayManager.getLatestEndTime(records));
        assertTrue(PayManager.isMemberAt(records, 40));
        assertFalse(PayManager.isMemberAt(records, 41));
        assertTrue(PayManager.isMemberAt(records, 100));
        assertEquals(0, PayManager.getLatestEndTime(new ArrayList<>()));
    }

    @Test
    public void memberOnlyWhenSignedInAndAPlanOfThePayConfigCoversServerTime() {
        // One known plan, vip_month, lasting 30 days.
        PrefsUtil.putString("KEY_PAY_CONFIG_CLIENT_JSON",
                "{\"vip_benefit\":{\"pay_list\":[{\"pay_id\":\"vip_month\",\"name\":\"月\",\"pay_price\":12,\"days\":30}]}}");
        long now = 1_700_000_000_000L;
        // The server time is set to now and anchored at the current elapsedRealtime, so it reads
        // as now while the test runs.
        PrefsUtil.putLong("KEY_NOW_TS", now);
        PrefsUtil.putLong("KEY_REAL_TIME", SystemClock.elapsedRealtime());
        UserInfoRT user = new UserInfoRT();
        user.setLogin(true);
        UserManager.setUserInfo(user);

        // buy_ts is in seconds; an unknown recharge type buys nothing
        user.setPayHistoryList(history("vip_old", (now - DAY) / 1000));
        assertFalse(PayManager.isMember());
        // Bought 29 days ago, the 30-day plan ends at now + DAY: buy_ts × 1000 is now − 29 DAY,
        // plus 30 DAY.
        user.setPayHistoryList(history("vip_month", (now - 29 * DAY) / 1000));
        assertTrue(PayManager.isMember());
        assertEquals(now + DAY, PayManager.getMembershipEndTime());
        // Signed out, the same coverage does not count; bought 31 days ago, the plan ended a day
        // before now.
        user.setLogin(false);
        assertFalse(PayManager.isMember());
        user.setLogin(true);
        user.setPayHistoryList(history("vip_month", (now - 31 * DAY) / 1000));
        assertFalse(PayManager.isMember());
    }

    private static List<PayHistory> history(String type, long buySeconds) {
        // Builds a one-entry pay history by parsing JSON with Gson, using the field names
        // recharge_type and buy_ts.
        return new Gson().fromJson("[{\"recharge_type\":\"" + type + "\",\"buy_ts\":" + buySeconds + "}]",
                new TypeToken<List<PayHistory>>() {}.getType());
    }

    /** Posts through HttpClient and returns "ok:<body>" or "fail". */
    private String post(String path) throws Exception {
        // The one-element array lets the callback store its outcome; waitFor polls until either
        // callback has written it.
        String[] result = new String[1];
        HttpClient.getInstance().post("https://login.example" + path, Collections.emptyMap(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                result[0] = "fail";
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                result[0] = "ok:" + response.body().string();
            }
        });
        waitFor(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void answersWithoutStatusCodeFailAndOnlyLoginExpiredIsHandled() throws Exception {
        // Answers are served in queue order: a status 500 body to /a/, one with no status_code to
        // /b/, and an empty body to /c/.
        server.enqueue(new MockResponse().setBody("{\"status_code\":500,\"desc\":\"x\"}"));
        server.enqueue(new MockResponse().setBody("{\"desc\":\"no status\"}"));
        server.enqueue(new MockResponse().setBody(""));
        server.start();
        System.setProperty(ServerSetting.KEY, server.url("/").toString());

        // a failure code still reaches the caller, with the body readable
        assertEquals("ok:{\"status_code\":500,\"desc\":\"x\"}", post("/a/"));
        assertEquals("fail", post("/b/"));
        assertEquals("fail", post("/c/"));
        // Of the two codes tried, only 410 is reported as handled.
        assertTrue(HttpClient.getInstance().handleStatusCode(410));
        assertFalse(HttpClient.getInstance().handleStatusCode(422));
    }

    @Test
    public void afterASessionExpiryAnotherAccountSignsIn() throws Exception {
        // The user-info request gets 410 and so reports an expired login; the second queued answer
        // serves the login that follows, with a different user id.
        server.enqueue(new MockResponse().setBody("{\"status_code\":410,\"desc\":\"登录已过期\"}"));
        server.enqueue(new MockResponse().setBody(
                "{\"status_code\":200,\"user_id\":2002,\"phone_num\":\"13900000009\",\"create_ts\":1700000000}"));
        server.start();
        System.setProperty(ServerSetting.KEY, server.url("/").toString());
        // The stored user id starts as 1001; after the new account signs in it must be 2002.
        PrefsUtil.putLong("KEY_USER_ID", 1001L);

        boolean[] expired = new boolean[1];
        UserManager.requestUserInfo(null, new UserInfoCallback() {
            @Override
            public void onLoginExpired() {
                expired[0] = true;
            }
        });
        waitFor(() -> expired[0]);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()
                .putExtra("EXTRA_TEMP_PHONE_NUM", "13900000009").putExtra("EXTRA_LOGIN_PASS", true)).setup().get();
        ((TextView) login.findViewById(R.id.login_password)).setText("secret");
        login.findViewById(R.id.login_btn).performClick();
        waitFor(login::isFinishing);
        assertEquals(2002L, PrefsUtil.prefs().getLong("KEY_USER_ID"));
    }

    @Test
    public void sessionCookieIsKeptAndServerTimeOnlyMovesForward() throws Exception {
        // The first answer sets a session cookie and a server time of 1700000000 s, stored in ms;
        // the second gives an earlier time.
        server.enqueue(new MockResponse().addHeader("Set-Cookie", "session=abc; Path=/")
                .setBody("{\"status_code\":200,\"now_ts\":1700000000}"));
        server.enqueue(new MockResponse().setBody("{\"status_code\":200,\"now_ts\":1600000000}"));
        server.start();
        System.setProperty(ServerSetting.KEY, server.url("/").toString());

        post("/login/");
        assertEquals(1_700_000_000_000L, PrefsUtil.prefs().getLong("KEY_NOW_TS"));
        long anchor = PrefsUtil.prefs().getLong("KEY_REAL_TIME");
        post("/info/");
        // Requests are taken in order: the first went out with no cookie, the second carried the
        // saved session.
        assertNull(server.takeRequest().getHeader("Cookie"));
        assertEquals("session=abc", server.takeRequest().getHeader("Cookie"));
        // the cookie goes to its own host only, and not once it has expired
        CookieJar jar = HttpClient.getInstance().getClient().cookieJar();
        // A different host gets no cookie; saving the same cookie with Max-Age=0 for the own host
        // removes it.
        assertTrue(jar.loadForRequest(HttpUrl.get("https://other.example/info/")).isEmpty());
        HttpUrl own = server.url("/info/");
        jar.saveFromResponse(own, Collections.singletonList(Cookie.parse(own, "session=abc; Max-Age=0")));
        assertTrue(jar.loadForRequest(own).isEmpty());
        // The earlier now_ts left both the stored time and its anchor unchanged, and getServerTime
        // adds the elapsedRealtime passed since the anchor to the stored time.
        assertEquals(1_700_000_000_000L, PrefsUtil.prefs().getLong("KEY_NOW_TS"));
        assertEquals(anchor, PrefsUtil.prefs().getLong("KEY_REAL_TIME"));
        assertEquals(1_700_000_000_000L + SystemClock.elapsedRealtime() - anchor, PayManager.getServerTime());
    }
}
