package com.raldatec.xw.app;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;
import com.raldatec.xw.DB.sp.SystemConfigSp;
import com.raldatec.xw.R;
import com.raldatec.xw.config.SysConstant;
import com.raldatec.xw.config.UrlConstant;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.utils.ContextUtil;
import com.raldatec.xw.utils.EmojiUtil;

/**
 * The application: reads the settings and starts IMService.
 */
public class IMApplication extends Application {
    /** Which map the screens show: AMap until MapSelActivity's broadcast picks Google's. */
    public static boolean isGoogleMap;

    private static IMApplication application;
    private static final SoundPlayer playSound = new SoundPlayer();
    private boolean vedioStats;
    private final WindowManager.LayoutParams mywmParams = new WindowManager.LayoutParams();

    public static IMApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        Utils.init(this);
        SystemConfigSp.instance().init(this);
        // The language ("auto" follows the phone) and font level that LanguageSetActivity and
        // SettingTypefaceActivity saved; AppBaseActivity applies them to every screen.
        String lang = getSharedPreferences("app_config", MODE_PRIVATE).getString("lang", "auto");
        AppContextWrapper.language = "auto".equals(lang) ? "" : lang;
        AppContextWrapper.fontLevel = getSharedPreferences("ziTing", MODE_PRIVATE).getInt("ziTing1", 1);
        ContextUtil.updateCustom();
        EmojiUtil.init(this, R.array.default_emo_res_ids, R.array.default_emo_phrase);
        UrlConstant.load(this);
        BroadcastReceiver mapSwitch = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                isGoogleMap = intent.getIntExtra(SysConstant.MAP_TYPE, SysConstant.AMAP_MAP) == SysConstant.GOOGLE_MAP;
            }
        };
        IntentFilter filter = new IntentFilter(SysConstant.SWTICH_APPLICATION_MAP_ACITON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mapSwitch, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mapSwitch, filter);
        }
        startService(new Intent(this, IMService.class));
    }

    /** Stops the IM service (DeveloperActivity, before it clears the data). */
    public void closeAllService() {
        stopService(new Intent(this, IMService.class));
    }

    /** The QQ/WeChat sign-in in progress. */
    public ShareLogin getShareLogin() {
        return ShareLogin.getInstance();
    }

    /** The call screens' ring tone. */
    public static SoundPlayer getPlaySound() {
        return playSound;
    }

    public VideoCall getVideoCall() {
        return VideoCall.getInstance();
    }

    /** Whether a video call screen is up. */
    public boolean getVedioStats() {
        return vedioStats;
    }

    public void setVedioStats(boolean vedioStats) {
        this.vedioStats = vedioStats;
    }

    /** The layout of the floating call window. */
    public WindowManager.LayoutParams getMywmParams() {
        return mywmParams;
    }
}
