/*
 * Drives the account and VIP screens end to end against StubServer.all(), started before and
 * stopped after each test. The helpers work the real views: type fills a field, click presses a
 * view and runs what it posted to the main looper, open builds an activity through setup, and
 * preCheck submits a number on the entry page and returns the intent that page started. What the
 * server side decided is read back from AccountRoutes, whose smsCode gives the code issued for a
 * phone and ORDERS the orders placed. Tests that need a signed-in user start with signInWithCode.
 */
package com.wellevan.jiakao.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.core2.AppUtil;
import app.core2.PayManager;
import app.core2.UserManager;
import app.privacy.ui.RemoveAdsHelper;
import app.privacy.ui.ViewIds;
import app.smart.module.style.theme.ui.account.vip.VipManager;
import app.smart.module.util.Prefs;

import app.vip.center.VipCenterFragment;

import com.draveto.module.smartapp.base.SmartFragmentActivity;
import com.wellevan.jiakao.AppTestBase;
import com.wellevan.jiakao.R;
import com.wellevan.jiakao.vip.ui.ForgetPwdActivity;
import com.wellevan.jiakao.vip.ui.LoginActivity;
import com.wellevan.jiakao.vip.ui.LoginRegisterActivity;
import com.wellevan.jiakao.vip.ui.PersonalCenterActivity;
import com.wellevan.jiakao.vip.ui.RegisterActivity;
import com.wellevan.jiakao.vip.ui.UserInfoActivity;
import com.wellevan.jiakao.vip.ui.VipInfoActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.AccountRoutes;
import stubserver.StubServer;

/**
 * The account and VIP pages against the stand-in account server, as the app opens them:
 * sign-in and register, password reset, the user centre, the VIP page and the VIP centre.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.all().start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** Waits until the request behind the latest (loading) dialog has been answered. */
    private static void answered() throws InterruptedException {
        // Relies on the latest dialog being the loading one shown for the request, which is
        // dismissed once the answer is handled.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void click(View v) {
        // AppUtil.lastClickTime is zeroed before every press, so the previous press leaves nothing
        // behind for the next one; idling the main looper afterwards runs what the click posted,
        // such as an activity start.
        AppUtil.lastClickTime = 0;
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The number entered on the sign-in entry page; returns the page it leads to. */
    private Intent preCheck(String phone) throws InterruptedException {
        LoginRegisterActivity entry = open(LoginRegisterActivity.class, new Intent());
        type(entry, R.id.login_phone_num, phone);
        click(entry.findViewById(R.id.login_register_next));
        return awaitStarted();
    }

    private String requestCode(Activity a, int button, String phone) throws InterruptedException {
        click(a.findViewById(button));
        // Waits until the server has issued a code for this phone, so the test types exactly the
        // code the server will check.
        waitFor(() -> AccountRoutes.smsCode(phone) != null);
        return AccountRoutes.smsCode(phone);
    }

    /** Signs in with an SMS code, as after a pre-check that found no password. */
    private void signInWithCode(String phone) throws InterruptedException {
        // EXTRA_LOGIN_PASS false opens the SMS-code form; the activity finishing is taken as the
        // sign-in having succeeded.
        LoginActivity login = open(LoginActivity.class, new Intent()
                .putExtra("EXTRA_TEMP_PHONE_NUM", phone).putExtra("EXTRA_LOGIN_PASS", false));
        type(login, R.id.login_sms_code, requestCode(login, R.id.btn_get_sms_code, phone));
        click(login.findViewById(R.id.login_btn));
        waitFor(login::isFinishing);
    }

    @Test
    public void newNumberIsRefusedWhenMalformedThenRegistersWithTheServersCode() throws Exception {
        LoginRegisterActivity entry = open(LoginRegisterActivity.class, new Intent());
        // A seven-digit number is refused on the entry page: no activity is started.
        type(entry, R.id.login_phone_num, "1380000");
        click(entry.findViewById(R.id.login_register_next));
        assertNull(shadowOf(app).getNextStartedActivity());

        Intent toRegister = preCheck("13800000001");
        assertEquals(RegisterActivity.class.getName(), toRegister.getComponent().getClassName());
        RegisterActivity register = open(RegisterActivity.class, toRegister);
        assertEquals(View.VISIBLE, register.findViewById(R.id.ll_verify_code).getVisibility());
        String code = requestCode(register, R.id.btn_send_verify_code, "13800000001");
        type(register, R.id.edit_password, "secret1");
        ((CheckBox) register.findViewById(R.id.check_agree)).setChecked(true);
        // Picks a code that surely differs from the server's: 111111 when the issued code is
        // 000000, else 000000. Registration then fails, the page stays open and nobody is signed
        // in.
        type(register, R.id.edit_verify_code, code.equals("000000") ? "111111" : "000000");
        click(register.findViewById(R.id.btn_register));
        answered();
        assertFalse(register.isFinishing());
        assertFalse(UserManager.getUserInfo().isLogin());

        // Retyped with the issued code, registration finishes the page and signs in that phone.
        type(register, R.id.edit_verify_code, code);
        click(register.findViewById(R.id.btn_register));
        waitFor(register::isFinishing);
        assertTrue(UserManager.getUserInfo().isLogin());
        assertEquals("13800000001", UserManager.getUserInfo().getPhoneNum());
    }

    @Test
    public void knownNumberSignsInWithPasswordOrCodeAndAResetPasswordWorks() throws Exception {
        signInWithCode("13900000002");
        Intent toLogin = preCheck("13900000002");
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // signed up by code: no password yet, so the code form
        assertFalse(toLogin.getBooleanExtra("EXTRA_LOGIN_PASS", true));
        LoginActivity login = open(LoginActivity.class, toLogin);
        // The reset sets a password on an account that had none, so the next pre-check returns a
        // password-form intent with the SMS group hidden.
        click(login.findViewById(R.id.tv_forget_password));
        ForgetPwdActivity reset = open(ForgetPwdActivity.class, awaitStarted());
        type(reset, R.id.verifyCode_edit, requestCode(reset, R.id.send_code_button, "13900000002"));
        type(reset, R.id.password_edit, "newpass");
        click(reset.findViewById(R.id.submit_button));
        waitFor(reset::isFinishing);

        toLogin = preCheck("13900000002");
        assertTrue(toLogin.getBooleanExtra("EXTRA_LOGIN_PASS", false));
        login = open(LoginActivity.class, toLogin);
        assertEquals(View.GONE, login.findViewById(R.id.group_login_sms_code).getVisibility());
        // The old password is refused and the page stays open; the new one signs in.
        type(login, R.id.login_password, "oldpass");
        click(login.findViewById(R.id.login_btn));
        answered();
        assertFalse(login.isFinishing());
        type(login, R.id.login_password, "newpass");
        click(login.findViewById(R.id.login_btn));
        waitFor(login::isFinishing);
        assertTrue(UserManager.getUserInfo().isLogin());
    }

    @Test
    public void userCentreShowsTheAccountLogsOutAndDeletesIt() throws Exception {
        signInWithCode("13700000003");
        // as at the next start: the stored user is a signed-in, named one
        UserManager.loadUserInfoFromPrefs();
        assertFalse(UserManager.getUserInfo().isAnonymousUser());
        PersonalCenterActivity centre = open(PersonalCenterActivity.class, new Intent());
        assertEquals("13700000003", ((TextView) centre.findViewById(R.id.personal_center_phone_num)).getText().toString());
        // The account was made during this test, so its creation date shows as today in
        // yyyy/MM/dd.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date()),
                ((TextView) centre.findViewById(R.id.personal_center_create_time)).getText().toString());
        // Logging out needs the confirm button of the dialog it opens; confirming finishes the
        // centre and signs the user out.
        click(centre.findViewById(R.id.personal_center_logout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm));
        waitFor(centre::isFinishing);
        assertFalse(UserManager.getUserInfo().isLogin());

        signInWithCode("13700000003");
        centre = open(PersonalCenterActivity.class, new Intent());
        // Deleting the account also goes through the confirm dialog; afterwards a pre-check treats
        // the number as new and leads to registration.
        click(centre.findViewById(R.id.personal_center_delete_account));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm));
        waitFor(centre::isFinishing);
        assertFalse(UserManager.getUserInfo().isLogin());
        assertEquals(RegisterActivity.class.getName(), preCheck("13700000003").getComponent().getClassName());
    }

    @Test
    public void userInfoRefreshKeepsAdsOnForANonMember() throws Exception {
        signInWithCode("13600000004");
        // Ads are turned off first, so seeing ads_enabled become true shows the info refresh
        // turned them back on for a user without membership; the expired-membership line stays
        // hidden.
        RemoveAdsHelper.disableAds(app);
        UserInfoActivity info = open(UserInfoActivity.class, new Intent());
        waitFor(() -> Prefs.getBoolean(app, "ads_enabled", false));
        assertEquals("账号：13600000004", ((TextView) info.findViewById(R.id.tv_account)).getText().toString());
        assertEquals(View.GONE, info.findViewById(R.id.tv_vip_expired).getVisibility());
    }

    @Test
    public void vipPageLoadsThePlansAndAPurchaseEndsUnpaid() throws Exception {
        signInWithCode("13500000005");
        VipInfoActivity vip = open(VipInfoActivity.class, new Intent());
        RecyclerView plans = vip.findViewById(R.id.rvPayList);
        waitFor(() -> plans.getAdapter().getItemCount() == 2);
        // A RecyclerView lays out no children until measured and laid out, so without these lines
        // findViewHolderForAdapterPosition would return null.
        plans.measure(0, 0);
        plans.layout(0, 0, 1000, 2000);
        // The second plan opens the pay dialog; its pay button places one order, which the server
        // records with the vip_year prefix.
        click(plans.findViewHolderForAdapterPosition(1).itemView);
        Dialog pay = ShadowDialog.getLatestDialog();
        click(pay.findViewById(R.id.btn_pay_alipay));
        waitFor(() -> AccountRoutes.ORDERS.size() == 1);
        assertTrue(AccountRoutes.ORDERS.get(0).startsWith("vip_year:"));
        // With no further event to wait for, a fixed pause and a looper run let any late result
        // arrive; membership is still off and the pay dialog stays up.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertFalse(PayManager.isMember());
        assertTrue(pay.isShowing());
    }

    @Test
    public void vipCentreSendsASignedOutBuyerToSignInThenItsPayButtonEndsUnpaid() throws Exception {
        // The VIP centre is hosted in SmartFragmentActivity, which gets the fragment's class name
        // through the extra.
        ActivityController<SmartFragmentActivity> centre = Robolectric.buildActivity(SmartFragmentActivity.class,
                new Intent().putExtra("extra_fragment_class_name", VipCenterFragment.class.getName())).setup();
        Activity page = centre.get();
        assertEquals(2, ((RecyclerView) page.findViewById(ViewIds.planList)).getAdapter().getItemCount());
        assertEquals("尚未开通会员", ((TextView) page.findViewById(ViewIds.statusText)).getText().toString());
        ((CheckBox) page.findViewById(ViewIds.agreeCheckBox)).setChecked(true);
        // With the terms box ticked but nobody signed in, paying leads to the sign-in entry page
        // and no order reaches the server.
        click(page.findViewById(ViewIds.payButton));
        assertEquals(LoginRegisterActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(AccountRoutes.ORDERS.isEmpty());

        // Pausing and stopping the centre before signing in, then restarting and resuming it,
        // mirrors going to the sign-in pages and back.
        centre.pause().stop();
        signInWithCode("13400000006");
        // back on the centre, it sees the signed-in user and goes on with the purchase
        centre.restart().resume();
        // The alert dialog appearing marks the purchase as having gone on; the order carries the
        // vip_month prefix and no VIP status follows.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(AccountRoutes.ORDERS.get(0).startsWith("vip_month:"));
        assertFalse(VipManager.isVip(app));
    }
}
