/*
 * Runs QQ and WeChat sign-in and then asks the app's own server whether the resulting open id is
 * already bound to an account. qqLogin or wechatLogin stores a listener, a main-thread Handler and
 * a fresh random tag. Each SDK or OkHttp result handler compares the tag it was built with against
 * threadTag through isCancel, so cancel() or a newer login drops late results. The token is parsed
 * into the type for the current channel, and checkBind posts the open id to the server. A zero
 * error_code ends in onLogin; any other value fetches the profile and ends in onBindPhone.
 */
package com.raldatec.xw.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.RequiresApi;

import com.blankj.utilcode.util.EncryptUtils;
import com.raldatec.xw.R;
import com.raldatec.xw.Security;
import com.raldatec.xw.config.UrlConstant;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.utils.ContextUtil;
import com.raldatec.xw.utils.HttpUtil;
import com.raldatec.xw.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shared instance holds all login state, so only one login runs at a time and a new login
 * replaces the previous one's tag and listener.
 */
public class ShareLogin {
    /**
     * Channel values pick the Token class in setToken and the profile request in checkBind, and
     * are sent to the server as search_type.
     */
    public static final int LOGIN_TYPE_NORMAL = 0;
    public static final int LOGIN_TYPE_WECHAT = 2;
    public static final int LOGIN_TYPE_QQ = 3;

    /**
     * Set by init, qqLogin and wechatLogin; neither cancel nor reset clears it, so logout and
     * getChannel still see the last channel.
     */
    private int channel;
    private LoginListener mLoginListener;
    private IWXAPI mIWXAPI; // 微信
    private Tencent mTencent; // QQ
    private Handler uiHandler; // 主线程消息
    /**
     * Tag of the login in progress; null means none, and isCancel then rejects every tag.
     */
    private String threadTag; // 异步线程标记
    /**
     * Holds a QQ.Token or a WeChat.Token; BaseUiListener and requestWechatUserInfo cast it to
     * their own channel's type, so it must agree with channel.
     */
    private Token mToken;
    private UserInfo mUserInfo;
    private WeChatCallback mWeChatCallback;
    private IMService imService;
    private String imei;
    /**
     * Kept so onActivityResult hands the QQ result to the same listener, and tag, that qqLogin
     * created.
     */
    private BaseUiListener qqListener;

    private static final ShareLogin instance = new ShareLogin();
    public static ShareLogin getInstance() {
        return instance;
    }

    private ShareLogin() {
    }

    // UI线程回调
    private void onLogin() {
        // OkHttp and SDK callbacks arrive off the main thread, so listener calls are posted here.
        // uiHandler must already be set by qqLogin or wechatLogin. reset() clears it. A cancel()
        // before a posted call runs clears the listener, and the call is then dropped.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mLoginListener != null) mLoginListener.onLogin();
            }
        });
    }

    private void onBindPhone() {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mLoginListener != null) mLoginListener.onBindPhone();
            }
        });
    }

    /**
     * The error carries no cause; the code and message come from the SDK, or are 12 with the HTTP
     * status as text.
     */
    private void onLoginError(final int errorCode, final String errorMessage) {
        final LoginListener.LoginException e = new LoginListener.LoginException();
        e.errorCode = errorCode; e.errorMessage = errorMessage;
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mLoginListener != null) mLoginListener.onError(e);
            }
        });
    }

    private void onLoginError(Throwable cause) {
        // A wrapped throwable is reported with code 0 and a null message.
        onLoginError(cause, 0, null);
    }

    private void onLoginError(Throwable cause, final int errorCode, final String errorMessage) {
        final LoginListener.LoginException e = new LoginListener.LoginException(cause);
        e.errorCode = errorCode; e.errorMessage = errorMessage;
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mLoginListener != null) mLoginListener.onError(e);
            }
        });
    }

    private void onCancel() {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mLoginListener != null) mLoginListener.onCancel();
            }
        });
    }

    // 微信
    public interface WeChatCallback {
        void onCreate();
        void onSuccess(String code, String tag);
        void onFail(String tag);
    }
    /**
     * Null until wechatLogin builds it; onSuccess expects the authorization code and the state tag
     * that wechatLogin sent with the request.
     */
    public WeChatCallback getWeChatCallback() {
        return mWeChatCallback;
    }

    private boolean isCancel(String tag) {
        // Example: login A gets tag x; after cancel threadTag is null, and after login B it is y;
        // either way a late reply tagged x is dropped.
        boolean cancel = (threadTag == null || !threadTag.equals(tag));
        if (cancel) Logger.dd(Logger.LOG_SHARE_LOGIN, "ShareLogin isCancel, Tag:", tag, "Now:", threadTag);
        return cancel;
    }

    /*
     * 事件来源
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The QQ SDK result goes to qqListener, so it is checked against the tag of the qqLogin
        // that created it.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
    }

    /*
     * 异步
     */
    private void requestWechatOpenId(String code, final String tag) {
        // A new client is built per request, with a 15 s connect timeout and 20 s write and read
        // timeouts.
        OkHttpClient mOkHttpClient = new OkHttpClient
                .Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        // Exchanges the WeChat authorization code for an access token and open id; the code is
        // appended to the query as received.
        Request request = new Request.Builder()
                .url("https://api.weixin.qq.com/sns/oauth2/access_token?" +
                        "appid=" + "YOUR_WECHAT_APP_ID" +
                        "&secret=" + "YOUR_WECHAT_APP_SECRET" +
                        "&code=" + code +
                        "&grant_type=authorization_code")
                .build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (isCancel(tag)) return;
                e.printStackTrace();
                onLoginError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (isCancel(tag)) return;
                try {
                    if (response.isSuccessful()) {
                        WeChat.Token token = new Gson().fromJson(response.body().charStream(), WeChat.Token.class);
                        // Gson leaves code at 0 when the body has no errcode, which is how a
                        // success reply is recognised.
                        if (token.code == 0) { // 成功
                            // Stored before checkBind, which reads the open id through getOpenId;
                            // requestWechatUserInfo later reads it too.
                            mToken = token;
                            checkBind(tag);
                            return;
                        }
                    }
                    // Reached for a non-2xx status or a non-zero errcode; a 200 reply carrying an
                    // errcode is reported as (12, "200").
                    onLoginError(12, "" + response.code());
                } catch (Exception e) {
                    e.printStackTrace();
                    onLoginError(e);
                }
            }
        });
    }

    /**
     * Needs the WeChat.Token that requestWechatOpenId stored; the local variable shadows the field
     * with the cast value.
     */
    private void requestWechatUserInfo(final String tag) {
        WeChat.Token mToken = (WeChat.Token)this.mToken;
        OkHttpClient mOkHttpClient = new OkHttpClient
            .Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();
        Request request = new Request.Builder()
            .url("https://api.weixin.qq.com/sns/userinfo?" +
                "access_token=" + mToken.accessToken +
                "&openid=" + mToken.openid)
            .build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (isCancel(tag)) return;
                e.printStackTrace();
                onLoginError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (isCancel(tag)) return;
                try {
                    if (response.isSuccessful()) {
                        WeChat.UserInfo userInfo = new Gson().fromJson(response.body().charStream(), WeChat.UserInfo.class);
                        // As with the token, a missing errcode leaves code 0, so the profile is
                        // stored and the UI is told to bind a phone.
                        if (userInfo.code == 0) { // 成功
                            mUserInfo = userInfo;
                            onBindPhone();
                            return;
                        }
                    }
                    onLoginError(12, "" + response.code());
                } catch (Exception e) {
                    e.printStackTrace();
                    onLoginError(e);
                }
            }
        });
    }

    /**
     * Receives the QQ profile reply and checks it against the tag of the login that requested it.
     */
    private class UserInfoUiListener implements IUiListener {
        private final String tag;
        public UserInfoUiListener(String tag) {
            this.tag = tag;
        }

        @Override
        public void onComplete(Object response) {
            if (isCancel(tag)) return;
            QQ.UserInfo userInfo = new Gson().fromJson(response.toString(), QQ.UserInfo.class);
            // The profile is stored before ret is checked, so a failed reply still replaces
            // mUserInfo.
            mUserInfo = userInfo;
            if (userInfo.code == 0) {
                onBindPhone();
            } else {
                onLoginError(userInfo.code, userInfo.msg);
            }
        }

        @Override
        public void onError(UiError uiError) {
            if (isCancel(tag)) return;
            onLoginError(uiError.errorCode, uiError.errorMessage);
        }

        @Override
        public void onCancel() {
            if (isCancel(tag)) return;
            // Called directly on the thread the SDK calls back on, not posted through uiHandler.
            mLoginListener.onCancel();
        }
    }

    private void requestQQUserInfo(final String tag) {
        // Uses the open id and access token that BaseUiListener.onComplete set on mTencent.
        com.tencent.connect.UserInfo qqInfo = new com.tencent.connect.UserInfo(getApplicationContext(), mTencent.getQQToken());
        qqInfo.getUserInfo(new UserInfoUiListener(tag));
    }

    private void checkBind(final String tag) {
        try {
            OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
            // The app_key is derived from imei plus a fixed suffix through Security.EncryptPass;
            // setImei must have been called first.
            String appKey = new String(Security.getInstance().EncryptPass(imei + "YOUR_APP_KEY_SALT"));
            JSONObject postObject = new JSONObject();
            // The "mobile" field carries the open id, not a phone number.
            postObject.put("mobile", getOpenId());
            postObject.put("app_dev", imei);
            postObject.put("app_key", appKey);
            postObject.put("search_type", channel);
            RequestBody body = RequestBody.create(HttpUtil.JSON, postObject.toString());
            Request request = new Request.Builder().url(UrlConstant.ACCESS_MSG_USER_INFO).post(body).build();
            Call call = mOkHttpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (isCancel(tag)) return;
                    e.printStackTrace();
                    onLoginError(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (isCancel(tag)) return;
                    try {
                        if (response.isSuccessful()) {
                            // error_code and error_msg must both be present; a reply missing
                            // either throws JSONException and ends in onLoginError.
                            JSONObject jo = new JSONObject(response.body().string());
                            int errorCode = jo.getInt("error_code");
                            jo.getString("error_msg");
                            // Zero means the open id is already bound, so login completes without
                            // fetching the profile.
                            if (errorCode == 0) {
                                onLogin();
                            } else { // 绑定手机号码
                                // Only QQ and WeChat fetch a profile; for any other channel no
                                // listener callback follows.
                                switch (channel) {
                                    case LOGIN_TYPE_QQ:
                                        requestQQUserInfo(tag);
                                        break;
                                    case LOGIN_TYPE_WECHAT:
                                        requestWechatUserInfo(tag);
                                        break;
                                }
                            }
                            return;
                        }
                        // A non-2xx status is reported as code 12 with the status in the message.
                        onLoginError(12, "error http response code : " + response.code());
                    } catch (Exception e) {
                        e.printStackTrace();
                        onLoginError(e);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            onLoginError(e);
        }
    }

    /**
     * Gson models for the QQ SDK's JSON replies.
     */
    public class QQ {
        public class Token implements ShareLogin.Token {
            /**
             * ret is 0 on success; BaseUiListener and UserInfoUiListener branch on it.
             */
            @SerializedName("ret")
            public int code;
            public String msg;
            @SerializedName("pay_token")
            public String payToken;
            public String pf;
            public String pfkey;
            @SerializedName("access_token")
            public String accessToken;
            /**
             * Passed to mTencent.setAccessToken as text.
             */
            @SerializedName("expires_in")
            public long expires;
            public String openid;

            @Override
            public String openid() {
                return openid;
            }
        }

        public class UserInfo implements ShareLogin.UserInfo {
            // 基本数据
            @SerializedName("ret")
            public int code;
            public String msg;
            public String nickname;
            public String gender;
            public String province;
            public String city;
            @SerializedName("is_yellow_vip")
            public String isYellowVip;
            @SerializedName("is_yellow_year_vip")
            public String isYellowYearVip;
            @SerializedName("yellow_vip_level")
            public String yellowVipLevel;
            public String level;
            public String vip;
            public String figureurl;
            public String figureurl_1;
            public String figureurl_2;
            public String figureurl_qq_1;
            public String figureurl_qq_2;
            @SerializedName("is_lost")
            public int isLost;

            @Override
            public String nickname() {
                return nickname;
            }

            @Override
            public String avatar() {
                // The avatar is taken from figureurl_qq_2.
                return figureurl_qq_2;
            }
        }
    }

    public class WeChat {
        /**
         * Gson model for the WeChat token reply; errcode and errmsg appear only on failure.
         */
        public class Token implements ShareLogin.Token {
            @SerializedName("access_token")
            public String accessToken;
            @SerializedName("expires_in")
            public long expires;
            @SerializedName("refresh_token")
            public String refreshToken;
            public String openid;
            public String scope;
            public String unionid;
            @SerializedName("errcode")
            public int code;
            @SerializedName("errmsg")
            public String msg;

            @Override
            public String openid() {
                return openid;
            }
        }

        public class UserInfo implements ShareLogin.UserInfo {
            // 基本数据
            public String openid;
            public String unionid;
            public String nickname;
            public int sex;
            public List<String> privilege;
            public String country;
            public String province;
            public String city;
            @SerializedName("headimgurl")
            public String headImgUrl; // headImageUrl

            // error
            @SerializedName("errcode")
            public int code;
            @SerializedName("errmsg")
            public String msg;

            @Override
            public String nickname() {
                return nickname;
            }

            @Override
            public String avatar() {
                return headImgUrl;
            }
        }
    }

    /**
     * Lets getOpenId and getShareToken work for either channel's token.
     */
    private interface Token {
        public String openid();
    }

    /**
     * Lets getNickName and getAvatar work for either channel's profile.
     */
    private interface UserInfo {
        public String nickname();
        public String avatar();
    }

    /**
     * Receives the QQ login result, either directly from the SDK or through onActivityResult.
     */
    private class BaseUiListener implements IUiListener {
        private final String tag;
        public BaseUiListener(String tag) {
            this.tag = tag;
        }

        @Override
        public void onComplete(Object response) {
            if (isCancel(tag)) return;
            // setToken parses by channel, which qqLogin set to QQ, so the cast below holds for
            // this login.
            setToken(response.toString());
            QQ.Token token = (QQ.Token)mToken;
            if (token.code == 0) { // 成功
                // The open id and token are set on the SDK so that requestQQUserInfo can build its
                // request from getQQToken.
                mTencent.setOpenId(token.openid);
                mTencent.setAccessToken(token.accessToken, "" + token.expires);
                // onLoading runs on the SDK's callback thread, not through uiHandler.
                mLoginListener.onLoading();
                checkBind(tag);
            } else {
                onLoginError(token.code, token.msg);
            }
        }

        @Override
        public void onError(UiError uiError) {
            if (isCancel(tag)) return;
            onLoginError(uiError.errorCode, uiError.errorMessage);
        }

        @Override
        public void onCancel() {
            if (isCancel(tag)) return;
            mLoginListener.onCancel();
        }
    }




    // 登录接口
    public interface LoginListener {
        /*
         * 登录加载
         */
        void onLoading();

        /*
         * 需要绑定手机号码
         */
        void onBindPhone();

        /*
         * 登录成功
         */
        void onLogin();
        /*
         * 登录错误
         */
        void onError(LoginException e);
            /**
             * onLoginError fills errorCode and errorMessage rather than the Exception message.
             */
            public static class LoginException extends Exception {
            public int errorCode;
            public String errorMessage;

            public LoginException() {
            }

            public LoginException(String message) {
                super(message);
            }

            public LoginException(String message, Throwable cause) {
                super(message, cause);
            }

            public LoginException(Throwable cause) {
                super(cause);
            }

            /**
             * This four-argument super constructor exists only from API 24.
             */
            @RequiresApi(api = Build.VERSION_CODES.N)
            public LoginException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
                super(message, cause, enableSuppression, writableStackTrace);
            }
        }

        /*
         * 取消登录
         */
        void onCancel();
    }

    /*
     * 退出登录登录
     */
    public void logout() {
        // Only QQ keeps an SDK session here; for WeChat there is nothing to end.
        if (channel == LOGIN_TYPE_QQ) {
            getTencent().logout(getApplicationContext());
        }
    }

    /*
     * 重置环境
     */
    public void cancel() {
        // 取消异步回调
        if (mTencent != null) {
            // The QQ SDK session is ended even if the login did not finish.
            mTencent.logout(getApplicationContext()); // 强制执行
        }
        mLoginListener = null;
        mIWXAPI = null;
        mTencent = null;
        mToken = null;
        mUserInfo = null;
        // Clearing the tag makes every pending callback fail isCancel; the null listener also
        // drops runnables already posted.
        threadTag = null;
    }

    /*
     * 重置静态环境
     */
    public void reset() {
        // Unlike cancel, this also drops imService, imei and uiHandler but keeps mToken and
        // channel; setImei must be called again before another login.
        mLoginListener = null;
        mIWXAPI = null;
        mTencent = null;
        mUserInfo = null;
        imService = null;
        imei = null;
        threadTag = null;
        uiHandler = null;
    }

    public void setIMService(IMService imService) {
        this.imService = imService;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * Restores a saved session: init(LOGIN_TYPE_QQ, getShareToken()) rebuilds the QQ.Token; for
     * channel 0 the token is left as it was.
     */
    public void init(int channel, String token) {
        this.channel = channel;
        setToken(token);
    }

    public int getChannel() {
        return channel;
    }

    /**
     * Empty when no token is held.
     */
    public String getOpenId() {
        if (mToken != null)
            return mToken.openid();
        return "";
    }
    public String getNickName() {
        // mUserInfo is set only after a profile fetch, so this needs a login that reached that
        // step.
        return mUserInfo.nickname();
    }
    public String getAvatar() {
        String imageUrl = mUserInfo.avatar();
        if (imageUrl != null && (imageUrl.startsWith("https://") || imageUrl.startsWith("http://")))
            return imageUrl;
        return "";
    }
    public static String getRandomPassword() {
        // 16 random bytes hashed with MD5 give a 32-character hex string.
        byte[] randomBytes = new byte[16];
        new SecureRandom().nextBytes(randomBytes);
        return EncryptUtils.encryptMD5ToString(randomBytes);
    }
    public String getShareToken() {
        // Serialises the concrete token's fields, the form that init and setToken read back.
        if (mToken != null)
            return new Gson().toJson(mToken);
        return "";
    }

    // 分享登陆
    public IWXAPI getIWXAPI() {
        // Created once and registered with the app id in the same step; later calls reuse it.
        if (mIWXAPI == null) {
            synchronized (this) {
                if (mIWXAPI == null) {
                    mIWXAPI = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID", true);
                    mIWXAPI.registerApp("YOUR_WECHAT_APP_ID");
                }
            }
        }
        return mIWXAPI;
    }
    /**
     * Created lazily on first use, the same way as getIWXAPI.
     */
    public Tencent getTencent() {
        if (mTencent == null) {
            synchronized (this) {
                if (mTencent == null) {
                    mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
                }
            }
        }
        return mTencent;
    }

    /*
     * QQ登录
     */
    public void qqLogin(Activity activity, LoginListener loginListener) {
        // 屏蔽异步
        uiHandler = new Handler(Looper.getMainLooper());
        // The handler is created first, since every listener call posts through it.
        channel = LOGIN_TYPE_QQ;
        mLoginListener = loginListener;
        // A new tag makes callbacks from any earlier login fail isCancel.
        threadTag = newThreadTag();

        // 开始登录
        qqListener = new BaseUiListener(threadTag);
        Tencent manager = getTencent();
        ContextUtil.showShortFormat(R.string.start_share_login, R.string.login_type_qq);
        manager.login(activity, "get_simple_userinfo", qqListener);
    }

    /*
     * 微信登录
     */
    public void wechatLogin(LoginListener loginListener) {
        // 屏蔽异步
        uiHandler = new Handler(Looper.getMainLooper());
        channel = LOGIN_TYPE_WECHAT;
        mLoginListener = loginListener;
        threadTag = newThreadTag();

        // 设置授权回调
        mWeChatCallback = new WeChatCallback() {
            // Captured when the callback is built, so onFail checks this login's tag even after
            // threadTag changes.
            private String mThreadTag = threadTag; // 防止被外部修改

            @Override
            public void onCreate() {
                // Not filtered by tag and not posted through uiHandler.
                mLoginListener.onLoading();
            }

            @Override
            public void onSuccess(String code, String tag) {
                if (isCancel(tag)) return;
                requestWechatOpenId(code, tag);
            }

            @Override
            public void onFail(String tag) {
                // Ignored once this login is cancelled or replaced, or when a non-null tag
                // differs; a null tag is accepted.
                if (isCancel(mThreadTag) ||
                    (tag != null && !tag.equals(mThreadTag))) return;
                mLoginListener.onCancel();
            }
        };

        // 开始登录
        IWXAPI manager= getIWXAPI();
        // Without the app installed only a toast is shown; the listener gets no callback and the
        // tag stays active.
        if (manager.isWXAppInstalled()) {
            ContextUtil.showShortFormat(R.string.start_share_login, R.string.login_type_wechat);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The tag goes out as state, and onSuccess receives it back to check.
            req.state = threadTag;
            manager.sendReq(req);
        } else {
            ContextUtil.showShortFormat(R.string.not_installed_share_login, R.string.login_type_wechat);
        }
    }

    private void setToken(String jo) {
        // channel must be set before this; a channel other than QQ or WeChat leaves mToken
        // unchanged.
        switch (channel) {
            case LOGIN_TYPE_WECHAT:
                mToken = new Gson().fromJson(jo, WeChat.Token.class);
                break;
            case LOGIN_TYPE_QQ:
                mToken = new Gson().fromJson(jo, QQ.Token.class);
                break;
        }
    }

    private static Context getApplicationContext() {
        return ContextUtil.getBase();
    }

    private static String newThreadTag() {
        // Same construction as getRandomPassword: a random 32-character hex tag per login.
        byte[] randomBytes = new byte[16];
        new SecureRandom().nextBytes(randomBytes);
        return EncryptUtils.encryptMD5ToString(randomBytes);
    }
}
