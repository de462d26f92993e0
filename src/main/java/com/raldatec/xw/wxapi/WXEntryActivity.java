/*
 * Receives results the WeChat SDK delivers by intent and turns them into calls on the
 * application's shared ShareLogin WeChat callback. onCreate and onNewIntent pass each intent to
 * the IWXAPI held by ShareLogin, which dispatches it back to onReq or onResp. onResp reports a
 * successful login with its code and state, sends every other error code through defaultOP to
 * onFail, and then closes the activity. onNewIntent relies on the api field that onCreate sets.
 */
package com.raldatec.xw.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.raldatec.xw.app.IMApplication;
import com.raldatec.xw.app.ShareLogin;
import com.raldatec.xw.utils.Logger;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Compared with BaseResp.getType() to tell a login response from a share response.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; // 登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; // 分享
    private IWXAPI api;
    private ShareLogin.WeChatCallback callback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = IMApplication.getApplication().getShareLogin().getWeChatCallback();
        // The callback is told before the incoming intent is handled, so it hears of this activity
        // ahead of any onSuccess or onFail.
        callback.onCreate();
        api = IMApplication.getApplication().getShareLogin().getIWXAPI();
        try {
            // Failures while the SDK parses the launching intent are only printed, so no callback
            // fires for that intent.
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() pointing at the newest intent when this activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Logger.dd(Logger.LOG_SHARE_LOGIN, "onReq ");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger.dd(Logger.LOG_SHARE_LOGIN, "onResp 错误码 : "+baseResp.errCode);

        ShareLogin.WeChatCallback weChatCallback = IMApplication.getApplication().getShareLogin().getWeChatCallback();
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:// 0
                // A successful share response (type 2) matches no branch, so it reaches no
                // callback before the activity finishes.
                if (baseResp.getType() == RETURN_MSG_TYPE_LOGIN) {
                    // 登录
                    SendAuth.Resp resp = ((SendAuth.Resp) baseResp);
                    String code = resp.code;
                    Logger.dd(Logger.LOG_SHARE_LOGIN, "onResp code = "+code);
                    weChatCallback.onSuccess(code, resp.state);
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                defaultOP(weChatCallback, baseResp);
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                // 微信版本不支持或者未安装微信
                defaultOP(weChatCallback, baseResp);
                break;
            case BaseResp.ErrCode.ERR_COMM:
                // 一般错误
                defaultOP(weChatCallback, baseResp);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 用户取消
                defaultOP(weChatCallback, baseResp);
                break;
            default:
                defaultOP(weChatCallback, baseResp);
                break;
        }
        // Closes the activity after every response, whatever its error code.
        finish();
    }

    /**
     * Every code other than ERR_OK lands here and reports onFail with the response state (null for
     * a share response, which has none); the failure is logged only for login responses.
     */
    private void defaultOP(ShareLogin.WeChatCallback weChatCallback, BaseResp baseResp) {
        if (baseResp.getType() == RETURN_MSG_TYPE_LOGIN) {
            Logger.dd(Logger.LOG_SHARE_LOGIN, "onResp 登录失败");
        }
        weChatCallback.onFail(baseResp instanceof SendAuth.Resp ? ((SendAuth.Resp) baseResp).state : null);
    }
}
