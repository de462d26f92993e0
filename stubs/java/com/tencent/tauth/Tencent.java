// Stand-in for the QQ open SDK's Tencent (com.tencent.tauth). QQ sign-in is out of reach, so login
// completes by itself, later on the main looper, with the token JSON the SDK gives (ret, openid,
// access_token, expires_in, pay_token, pf, pfkey, msg); the openid is the MD5 of the app id and the
// signing-in app's package, the token the MD5 of the openid and the scope.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.EncryptUtils;
import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class Tencent {

    private static final long EXPIRES_IN = 7776000; // 90 days, in seconds

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** Login answers its listener directly, so there is no activity result to hand on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public int login(Activity activity, final String scope, final IUiListener listener) {
        final String openId = md5(token.getAppId() + "/" + activity.getPackageName());
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject json = new JSONObject();
            try {
                json.put("ret", 0);
                json.put("msg", "");
                json.put("openid", openId);
                json.put("access_token", md5(openId + "/" + scope));
                json.put("expires_in", EXPIRES_IN);
                json.put("pay_token", md5(openId + "/pay"));
                json.put("pf", "qq_android");
                json.put("pfkey", md5(openId + "/pf"));
            } catch (JSONException e) {
                listener.onError(new UiError(-1, e.getMessage()));
                return;
            }
            listener.onComplete(json);
        });
        return 0;
    }

    public void logout(Context context) {
        token.setOpenId(null);
        token.setAccessToken(null, "0");
    }

    public QQToken getQQToken() {
        return token;
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    private static String md5(String s) {
        return EncryptUtils.encryptMD5ToString(s.getBytes(StandardCharsets.UTF_8));
    }
}
