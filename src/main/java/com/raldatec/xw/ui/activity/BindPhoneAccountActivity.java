/*
 * Binds a phone number to a user who signed in through a third-party share login: it shows the
 * shared avatar and nickname, requests an SMS code over HTTP, counts down before another request
 * is allowed, and submits the number and code to the IM service's login manager. OkHttp callbacks
 * run off the main thread and reach the views only through uiHandler messages, and the countdown
 * on mTimer posts each tick back through uiHandler too. onCreate binds the IM service that
 * register later uses, and the registration result arrives as a LoginEvent over EventBus.
 * onDestroy cancels the timer, unregisters from EventBus and unbinds the service.
 */
package com.raldatec.xw.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.raldatec.xw.R;
import com.raldatec.xw.Security;
import com.raldatec.xw.app.IMApplication;
import com.raldatec.xw.app.ShareLogin;
import com.raldatec.xw.config.UrlConstant;
import com.raldatec.xw.imservice.event.LoginEvent;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.ui.adapter.decoration.GlideCircleTransform;
import com.raldatec.xw.ui.base.TTBaseActivity;
import com.raldatec.xw.ui.widget.LoadingDialog;
import com.raldatec.xw.utils.ContextUtil;
import com.raldatec.xw.utils.HttpUtil;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class BindPhoneAccountActivity extends TTBaseActivity {

    /**
     * Message codes handled by uiHandler: UPDATE_VCODE_BUTTON_WAIT starts the resend countdown and
     * SHOW_TOAST shows msg.obj as a short toast.
     */
    private final static int UPDATE_VCODE_BUTTON_WAIT = 0;
    private final static int SHOW_TOAST = 1;

    private EditText etPhone;
    private EditText etVcode;
    private Button btnConfirm;
    private Button btnVcode;
    private TimerTask mTimerTask;
    /**
     * Seconds shown on the code button; set to 60 by updateVcodeButtonWait and decremented once
     * per tick on the main thread.
     */
    private int vcodeWaitTime;
    /**
     * Value of the login_channel extra, 0 when the extra is absent; it picks the prompt wording
     * and is forwarded to Regist.
     */
    private int loginType;
    /**
     * Value of the imei extra, null if missing; it is sent as app_dev, goes into the app_key
     * material and is passed to Regist.
     */
    private String imei;
    /**
     * Created while the activity is constructed on the main thread, so OkHttp callbacks and timer
     * ticks can use it to reach the views from that thread.
     */
    private Handler uiHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_VCODE_BUTTON_WAIT:
                    // An answer that arrives after onDestroy finds the Timer cancelled.
                    if (!isDestroyed()) updateVcodeButtonWait();
                    break;
                case SHOW_TOAST:
                    ContextUtil.showShort((String)msg.obj);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * A single Timer thread runs every countdown; each countdown schedules a fresh TimerTask on
     * it, and onDestroy cancels the Timer itself.
     */
    private Timer mTimer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_activity_bind_phone_account);
        Intent intent = getIntent();
        if(intent != null){
            loginType = intent.getIntExtra("login_channel", 0);
            imei = intent.getStringExtra("imei");
        }

        // Avatar and nickname come from the share login held by the application; with no avatar
        // URL, the default head image is set as the background instead.
        ShareLogin shareLogin = IMApplication.getApplication().getShareLogin();
        ImageView ivLoginAvatar = (ImageView) findViewById(R.id.iv_login_avatar);
        if(!TextUtils.isEmpty(shareLogin.getAvatar())){
            Glide
                    .with(this)
                    .load(shareLogin.getAvatar())
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(R.drawable.head_daddy)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new GlideCircleTransform(this))
                    .into(ivLoginAvatar);
        } else {
            ivLoginAvatar.setBackgroundResource(R.drawable.head_daddy);
        }
        TextView tvLoginNickname = (TextView) findViewById(R.id.tv_login_nickname);
        tvLoginNickname.setText(shareLogin.getNickName());

        // login channel 2 is WeChat, anything else QQ
        TextView tvImproveUserInformation = (TextView) findViewById(R.id.tv_improve_user_information);
        tvImproveUserInformation.setText(String.format(getString(R.string.please_improve_user_information)
                , getString(loginType == 2 ? R.string.login_type_wechat : R.string.login_type_qq)));

        ImageView ivBack = (ImageView) findViewById(R.id.left_image);
        ivBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btnVcode = (Button) this.findViewById(R.id.btn_sms_verify_code);
        btnConfirm = (Button) this.findViewById(R.id.btn_confirm);
        etPhone = (EditText) this.findViewById(R.id.et_phone_number);
        etVcode = (EditText) this.findViewById(R.id.et_sms_verify_code);
        btnVcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRegisterSmsVcode(etPhone.getText().toString());
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are read at click time; the watchers below enable this button only
                // while both fields are non-empty.
                register(etPhone.getText().toString(), etVcode.getText().toString());
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit of the number cancels any running countdown and enables the code
                // button exactly when the number is non-empty.
                updateVcodeButtonState();
                if (editable.length() != 0 && etVcode.getText().length() != 0) {
                    btnConfirm.setEnabled(true);
                } else {
                    btnConfirm.setEnabled(false);
                }
            }
        });
        etVcode.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() != 0 && etPhone.getText().length() != 0) {
                    btnConfirm.setEnabled(true);
                } else {
                    btnConfirm.setEnabled(false);
                }
            }
        });
        // Both buttons start disabled because the watchers run only after the first edit.
        btnVcode.setEnabled(false);
        btnConfirm.setEnabled(false);

        // Binding fills imService later in onIMServiceConnected, and EventBus registration
        // delivers LoginEvent to onEventMainThread.
        imServiceConnector.connect(this);
        EventBus.getDefault().register(this);
    }

    private void getRegisterSmsVcode(String mobile){
        try {
            OkHttpClient client = new OkHttpClient().newBuilder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
            // The app_key is the device id followed by a fixed string, passed through
            // Security.EncryptPass and wrapped in a new String.
            String encUserInfo = "YOUR_APP_KEY_SALT";
            encUserInfo = (imei + encUserInfo);
            String encUserInfoSecurity = new String(Security.getInstance().EncryptPass(encUserInfo));
            JSONObject obj = new JSONObject();
            obj.put("action", 5);
            obj.put("mobile", mobile);
            obj.put("app_dev", imei);
            obj.put("app_key", encUserInfoSecurity);
            // The body carries action, mobile, app_dev and app_key as JSON and is posted to
            // ACCESS_MSG_SEND_SMS.
            RequestBody body = RequestBody.create(HttpUtil.JSON, obj.toString());
            Request request =  new Request.Builder()
                    .url(UrlConstant.ACCESS_MSG_SEND_SMS)
                    .post(body)
                    .build();

            // enqueue runs this callback on an OkHttp worker thread, so each outcome becomes a
            // uiHandler message rather than a direct view change.
            client.newCall(request).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    Message msg = uiHandler.obtainMessage();
                    msg.what = SHOW_TOAST;
                    msg.obj = getString(R.string.send_verify_sms_fail, e.getMessage());
                    uiHandler.sendMessage(msg);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // Only a successful HTTP status is parsed; any other status shows nothing
                        // and leaves the code button as it was. Within a parsed body, error_code 0
                        // starts the countdown, any other code toasts error_msg, and a parse
                        // failure toasts the exception message.
                        if (response.isSuccessful()) {
                            JSONObject obj = new JSONObject(response.body().string());
                            int error_code = obj.getInt("error_code");
                            String error_msg = obj.getString("error_msg");
                            if(error_code == 0){
                                uiHandler.sendEmptyMessage(UPDATE_VCODE_BUTTON_WAIT);
                            } else {
                                Message msg = uiHandler.obtainMessage();
                                msg.what = SHOW_TOAST;
                                msg.obj = getString(R.string.send_verify_sms_fail, error_msg);
                                uiHandler.sendMessage(msg);
                            }
                        }
                    } catch(Exception e){
                        e.printStackTrace();
                        Message msg = uiHandler.obtainMessage();
                        msg.what = SHOW_TOAST;
                        msg.obj = getString(R.string.send_verify_sms_fail, e.getMessage());
                        uiHandler.sendMessage(msg);
                    } finally {
                        // Closing in finally releases the response whether parsing succeeded or
                        // threw.
                        response.close();
                    }
                }
            });
        } catch(Exception e){
            e.printStackTrace();
            Message msg = uiHandler.obtainMessage();
            msg.what = SHOW_TOAST;
            msg.obj = getString(R.string.send_verify_sms_fail, e.getMessage());
            uiHandler.sendMessage(msg);
        }
    }

    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            logger.d("login#onIMServiceConnected");
            // Keeps the bound service so that register can reach its login manager.
            imService = imServiceConnector.getIMService();
            if (imService == null) {
                return;
            }
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    private IMService imService;

    private void register(String mobile, String code) {
        // The loading dialog stays up until a LoginEvent closes it; a first back press cancels the
        // dialog, and repeats of a held key are not consumed.
        LoadingDialog.with(this)
                .setMessage(getString(R.string.logining))
                .onKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK
                                && event.getRepeatCount() == 0) {
                            dialog.cancel();
                            return true;
                        }
                        return false;
                    }
                })
                .show();
        ShareLogin shareLogin = IMApplication.getApplication().getShareLogin();
        // Registration sends a random password from ShareLogin, the share token, the login
        // channel, the device id and the entered code; the outcome comes back as a LoginEvent.
        imService.getLoginManager().Regist(mobile, ShareLogin.getRandomPassword(), imei, loginType, shareLogin.getShareToken(), code);
    }

    /**
     * Any running task is cancelled first, so two tasks never decrement vcodeWaitTime together.
     */
    private void updateVcodeButtonWait() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        btnVcode.setEnabled(false);
        vcodeWaitTime = 60;
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // The tick fires on the Timer thread, so the view update and the decrement are
                // posted to the main thread, which also keeps vcodeWaitTime changed on one thread
                // only.
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        btnVcode.setText(getString(R.string.send_verify_sms_wait, vcodeWaitTime));
                        vcodeWaitTime--;
                        // Starting at 60, the button shows 60 down to 0 over 61 ticks. On the tick
                        // that shows 0 the value drops to -1, so the task is cancelled, the label
                        // is reset and the button is re-enabled.
                        if(vcodeWaitTime < 0){
                            cancelTimerTask();
                            btnVcode.setEnabled(true);
                        }
                    }
                });
            }
        };
        // A delay of 0 shows the first value at once, and later ticks follow every 1000 ms.
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    private void updateVcodeButtonState(){
        cancelTimerTask();
        if(etPhone.getText().length() == 0){
            btnVcode.setEnabled(false);
        } else {
            btnVcode.setEnabled(true);
        }
    }

    private void cancelTimerTask(){
        if(mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
            // The label is reset only when a task was running, so the idle button's text is left
            // unchanged.
            btnVcode.setText(R.string.send_verify_sms);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown stops further ticks from posting to views of a destroyed
        // activity, and cancelling the Timer ends its thread.
        if(mTimerTask != null){
            mTimerTask.cancel();
            mTimerTask = null;
        }
        mTimer.cancel();
        EventBus.getDefault().unregister(this);
        imServiceConnector.disconnect(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Going back also cancels the pending share login held by the application.
        IMApplication.getApplication().getShareLogin().cancel();
    }

    /**
     * 注册结果
     */
    public void onEventMainThread(LoginEvent loginEvent) {
        // REGIST_OK clears the share login, opens MainActivity and finishes this screen.
        // REGIST_INNER_FAILED closes the loading dialog and shows a failure toast. Any other event
        // leaves the dialog showing.
        switch (loginEvent) {
            case REGIST_INNER_FAILED:
                LoadingDialog.cancel(this);
                ContextUtil.showShort(R.string.verify_fail);
                break;
            case REGIST_OK:
                IMApplication.getApplication().getShareLogin().reset();
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            default:
                break;
        }
    }
}
