/*
 * Runs MainActivity's sign-in flows against a seeded AppRun backend: QQ sign-in with and without a
 * bound phone, session restore and sign-out across a simulated app restart, and WeChat results
 * delivered through WXEntryActivity. Each test calls start with a seed file, which builds the
 * backend and waits for the login label to be filled. tearDown destroys whichever MainActivity
 * controller is current in main, cancels the ShareLogin singleton so no token leaks into the next
 * test, and stops the backend. Tests that restart the app replace main, so tearDown always
 * releases the latest screen.
 */
package com.raldatec.xw.ui.activity;

import static com.raldatec.xw.AppRun.next;
import static com.raldatec.xw.AppRun.text;
import static com.raldatec.xw.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.raldatec.xw.AppRun;
import com.raldatec.xw.R;
import com.raldatec.xw.app.ShareLogin;
import com.raldatec.xw.imservice.manager.IMLoginManager;
import com.raldatec.xw.ui.widget.LoadingDialog;
import com.raldatec.xw.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start's jobs, from MainActivity against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private AppRun run;
    private ActivityController<MainActivity> main;

    /**
     * The login label is empty until the service has reported a state, signed in or not, so the
     * wait orders every later click after service start-up.
     */
    private MainActivity start(String seed) throws Exception {
        run = new AppRun(seed);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("the service", () -> text(main.get(), R.id.tv_login_user).length() > 0);
        return main.get();
    }

    @After
    public void tearDown() {
        main.pause().stop().destroy();
        // ShareLogin is a process-wide instance, so its pending share token must be cancelled
        // between tests.
        ShareLogin.getInstance().cancel();
        run.stop();
    }

    @Test
    public void qqSignInOfAnUnknownAccountBindsAPhoneNumberAndSignsIn() throws Exception {
        // With seed.json the QQ account is not yet tied to a phone, so sign-in leads to the bind
        // screen instead of straight to a signed-in main screen.
        MainActivity activity = start("seed.json");
        assertEquals("Not signed in", text(activity, R.id.tv_login_user));
        activity.findViewById(R.id.btn_qq_login).performClick();
        waitFor("the bind screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = next(activity, BindPhoneAccountActivity.class);
        // The bind screen is told which channel started it, and gets a device imei.
        assertEquals(ShareLogin.LOGIN_TYPE_QQ, intent.getIntExtra("login_channel", 0));
        assertNotNull(intent.getStringExtra("imei"));

        BindPhoneAccountActivity bind = Robolectric.buildActivity(BindPhoneAccountActivity.class, intent).setup().get();
        waitFor("the service", () -> true);
        // the QQ profile: nickname, and the placeholder avatar (the profile has no picture URL)
        assertTrue(text(bind, R.id.tv_login_nickname).startsWith("QQ "));
        assertEquals(R.drawable.head_daddy,
                shadowOf(((ImageView) bind.findViewById(R.id.iv_login_avatar)).getBackground()).getCreatedFromResId());
        assertEquals("Bind a phone number to your QQ account", text(bind, R.id.tv_improve_user_information));

        Button code = (Button) bind.findViewById(R.id.btn_sms_verify_code);
        Button confirm = (Button) bind.findViewById(R.id.btn_confirm);
        EditText phone = (EditText) bind.findViewById(R.id.et_phone_number);
        EditText smsCode = (EditText) bind.findViewById(R.id.et_sms_verify_code);
        // The code button stays disabled until a phone number is entered. The confirm button also
        // needs a code, so after the number alone it is still disabled.
        assertFalse(code.isEnabled());
        phone.setText("13800000009");
        assertTrue(code.isEnabled());
        assertFalse(confirm.isEnabled());
        code.performClick();
        // While the countdown runs, the button reads "Again in…" and is disabled, so a second
        // request cannot be sent.
        waitFor("the countdown", () -> code.getText().toString().startsWith("Again in"));
        assertFalse(code.isEnabled());
        // Reads from the backend the code that was actually sent to this number.
        String sent = run.smsCode("13800000009");

        // Picks a six-digit value that differs from the sent code, so the first confirm fails
        // whatever the sent code was.
        smsCode.setText(sent.equals("000000") ? "111111" : "000000");
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        waitFor("the failure toast", () -> "Wrong or expired code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());

        // Clearing the code disables confirm again, so confirm enablement follows the field's
        // content rather than staying on.
        smsCode.setText("");
        assertFalse(confirm.isEnabled());
        smsCode.setText(sent);
        confirm.performClick();
        // A successful registration finishes the bind screen and starts MainActivity, which then
        // shows the user with the bound number in parentheses and hides the share-login row.
        waitFor("the registration", bind::isFinishing);
        next(bind, MainActivity.class);
        waitFor("the main screen", () -> text(activity, R.id.tv_login_user).endsWith("(13800000009)"));
        assertFalse(activity.findViewById(R.id.ll_share_login).isShown());
    }

    @Test
    public void backOnTheBindScreenCancelsTheShareLogin() throws Exception {
        MainActivity activity = start("seed.json");
        activity.findViewById(R.id.btn_qq_login).performClick();
        waitFor("the bind screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        ActivityController<BindPhoneAccountActivity> bind =
                Robolectric.buildActivity(BindPhoneAccountActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        // The QQ click leaves a pending share token while binding is open, and the back button
        // clears it to an empty string.
        assertFalse(ShareLogin.getInstance().getShareToken().isEmpty());

        bind.get().findViewById(R.id.left_image).performClick();
        assertTrue(bind.get().isFinishing());
        assertEquals("", ShareLogin.getInstance().getShareToken());
        bind.pause().stop().destroy();
    }

    @Test
    public void qqSignInOfABoundAccountAndASecondStartWithTheSavedSession() throws Exception {
        // seed-start.json already has the QQ account bound, so sign-in completes on the main
        // screen and starts no other activity.
        MainActivity activity = start("seed-start.json");
        activity.findViewById(R.id.btn_qq_login).performClick();
        waitFor("the sign-in", () -> text(activity, R.id.tv_login_user).equals("Dad (13800000001)"));
        waitFor("the devices", () -> devices(activity).equals("Tom's watch, Front door"));
        assertFalse(activity.findViewById(R.id.ll_share_login).isShown());
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());

        // the app is closed and started again
        main.pause().stop().destroy();
        // Destroying and restarting the service simulates a new app start; the null login info
        // proves the sign-in that follows comes from the saved session, not from memory.
        run.service.onDestroy();
        run.startService();
        assertEquals(null, IMLoginManager.instance().getLoginInfo());
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity again = main.get();
        waitFor("the saved session", () -> text(again, R.id.tv_login_user).equals("Dad (13800000001)"));
        waitFor("the devices", () -> devices(again).equals("Tom's watch, Front door"));
    }

    @Test
    public void signingOutInTheSettingsEndsTheSavedSession() throws Exception {
        MainActivity activity = start("seed-start.json");
        activity.findViewById(R.id.btn_qq_login).performClick();
        waitFor("the sign-in", () -> text(activity, R.id.tv_login_user).equals("Dad (13800000001)"));
        activity.findViewById(R.id.btn_setting).performClick();
        // The settings screen is built from the intent MainActivity started, and the intent it
        // starts back is consumed with next.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next(activity, SettingActivity.class)).setup().get();
        settings.findViewById(R.id.setting_sign_out).performClick();
        assertTrue(settings.isFinishing());
        next(settings, MainActivity.class);
        waitFor("the signed-out screen", () -> activity.findViewById(R.id.ll_share_login).isShown());
        assertEquals("Not signed in", text(activity, R.id.tv_login_user));

        // the app is closed and started again: no session to sign in with
        main.pause().stop().destroy();
        // After sign-out the same restart signs nobody in, so the saved session was removed, not
        // just the screen updated.
        run.service.onDestroy();
        run.startService();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("the service", () -> text(main.get(), R.id.tv_login_user).length() > 0);
        assertEquals("Not signed in", text(main.get(), R.id.tv_login_user));
    }

    @Test
    public void weChatSignInWithoutWeChatAndItsResultsThroughWXEntryActivity() throws Exception {
        MainActivity activity = start("seed-start.json");
        activity.findViewById(R.id.btn_wechat_login).performClick();
        // WeChat is absent in the test environment, so the button only shows the not-installed
        // toast; the results below are injected as if WeChat had answered.
        waitFor("the toast", () -> "WeChat is not installed on this phone".equals(ShadowToast.getTextOfLatestToast()));

        // a refusal: the sign-in is cancelled
        WXEntryActivity entry = deliver(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        assertTrue(entry.isFinishing());
        waitFor("the cancel toast", () -> "Sign-in cancelled".equals(ShadowToast.getTextOfLatestToast()));
        // the callback's onCreate showed the sign-in dialog, and the cancel closed it
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // a success for an attempt the callback doesn't know (another state) is dropped: no cancel
        ShadowToast.reset();
        // A success carrying a state the callback does not recognise is ignored, so the dialog it
        // opened stays up and nothing is cancelled.
        entry = deliver(BaseResp.ErrCode.ERR_OK, "another attempt");
        assertTrue(entry.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        // a share that failed (it carries no login state) closes the entry too
        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        share.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
        // A share response has no login state, yet the entry still finishes.
        assertTrue(deliver(share).isFinishing());
    }

    /** What WeChat sends back to the app's WXEntryActivity, made by the SDK's own channel. */
    private WXEntryActivity deliver(int errCode, String state) {
        // Every auth response carries the same code; only errCode and state vary between calls.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = "wx-code";
        resp.state = state;
        return deliver(resp);
    }

    /**
     * Packs the response as the SDK's channel expects and lets MMessageActV2.send build the launch
     * intent. The activity is then set up from that intent, so WXEntryActivity parses a real SDK
     * payload. The final idle runs anything its onCreate posted.
     */
    private WXEntryActivity deliver(BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = run.app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(run.app, args));
        Intent intent = shadowOf(run.app).getNextStartedActivity();
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return entry;
    }

    /**
     * Joins the list items' string forms with ", "; an empty adapter gives an empty string, which
     * the device checks compare against.
     */
    private static String devices(MainActivity activity) {
        ListView list = (ListView) activity.findViewById(R.id.lv_devices);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            sb.append(i > 0 ? ", " : "").append(list.getAdapter().getItem(i));
        }
        return sb.toString();
    }
}
