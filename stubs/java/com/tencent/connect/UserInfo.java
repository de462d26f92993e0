// Stand-in for the QQ open SDK's UserInfo (com.tencent.connect). The profile service is out of reach:
// getUserInfo answers later, on the main looper, with a profile JSON (ret, msg, nickname, gender,
// figureurl...) made from the token's openid, or ret 100030 when the token holds no valid session.
// The picture URLs are empty: there is no server to serve them.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        final boolean valid = token != null && token.isSessionValid();
        final String openId = valid ? token.getOpenId() : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject json = new JSONObject();
            try {
                if (!valid) {
                    json.put("ret", 100030);
                    json.put("msg", "user not signed in");
                } else {
                    json.put("ret", 0);
                    json.put("msg", "");
                    json.put("is_lost", 0);
                    json.put("nickname", "QQ " + openId.substring(0, 6));
                    json.put("gender", "");
                    json.put("province", "");
                    json.put("city", "");
                    for (String key : new String[]{"figureurl", "figureurl_1", "figureurl_2",
                            "figureurl_qq_1", "figureurl_qq_2"}) {
                        json.put(key, "");
                    }
                }
            } catch (JSONException e) {
                listener.onError(new UiError(-1, e.getMessage()));
                return;
            }
            listener.onComplete(json);
        });
    }
}
