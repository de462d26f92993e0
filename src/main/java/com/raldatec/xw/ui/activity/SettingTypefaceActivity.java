/*
 * Lets the user choose a chat font level on a slider and previews it on sample message bubbles and
 * the toolbar title. The level is stored under "ziTing"/"ziTing1" in shared preferences. On entry
 * it is read into both fntLevel and tempLevel, and each slider change saves a new fntLevel. On
 * back, a changed level is pushed to AppContextWrapper, every other activity is finished and
 * MainActivity is restarted. An IM service connection, opened in onCreate and closed in onDestroy,
 * supplies the avatar shown in the preview.
 */
package com.raldatec.xw.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import com.raldatec.xw.R;
import com.raldatec.xw.app.AppContextWrapper;
import com.raldatec.xw.imservice.event.LoginEvent;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.ui.base.ActivityManager;
import com.raldatec.xw.ui.base.AppBaseActivity;
import com.raldatec.xw.ui.widget.IMBaseImageView;
import com.raldatec.xw.ui.widget.TextSizeSettingView;
import com.raldatec.xw.ui.widget.ToolBarView;
import com.raldatec.xw.utils.ContextUtil;

public class SettingTypefaceActivity extends AppBaseActivity {

    private ToolBarView toolBarView;
    private IMBaseImageView ivAvatar;
    private TextView tvMessageOther1;
    private TextView tvMessageOther;
    private TextView tvMessageMine;

    private IMService imService;
    private TextSizeSettingView mTextSizeSettingView;
    private int fntLevel;
    private int tempLevel;

    /**
     * The avatar is set here rather than in initView because its URL comes from the service's
     * login info, which exists only once connected.
     */
    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            logger.d("login#onIMServiceConnected");
            imService = imServiceConnector.getIMService();
            // 当前界面的数据的渲染
            ivAvatar.setDefaultImageRes(R.drawable.tt_default_user_portrait_corner);
            ivAvatar.setImageResource(R.drawable.tt_default_user_portrait_corner);
            ivAvatar.setImageUrl(imService.getLoginManager()
                    .getLoginInfo().getAvatar());
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_setting_typeface);

        // With nothing stored, the level defaults to 1, which maps to scale 1.0.
        fntLevel = getApplication().getSharedPreferences("ziTing", MODE_PRIVATE).getInt("ziTing1",1);
        // tempLevel keeps the level in effect when the screen opened. Both the preview ratio and
        // the back-press comparison use it.
        tempLevel = fntLevel;

        initView();
        imServiceConnector.connect(this);
    }

    private void initView() {
        toolBarView = (ToolBarView) findViewById(R.id.toolbar);
        toolBarView.setOnToolBarClickListener(new ToolBarView.OnToolBarSimpleClickListener());
        ivAvatar = (IMBaseImageView) findViewById(R.id.user_portrait);
        tvMessageOther1 = (TextView) findViewById(R.id.message_content_left1);
        tvMessageOther = (TextView) findViewById(R.id.message_content_left);
        tvMessageMine = (TextView) findViewById(R.id.message_content);
        mTextSizeSettingView = (TextSizeSettingView) findViewById(R.id.view_text_size_setting);
        mTextSizeSettingView.setOnPointResultListener(level -> {
            saveFntLevel(level);
            // 文本大小
            float textSize = getResources().getDimension(R.dimen.setting_typeface_text) * getFontScale(fntLevel) / getFontScale(tempLevel);
            float titleTextSize = getResources().getDimension(R.dimen.setting_typeface_title) * getFontScale(fntLevel) /getFontScale(tempLevel);
            tvMessageMine.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tvMessageOther1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tvMessageOther.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            toolBarView.setTitleSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        });

        // A negative stored level leaves the slider at its own initial position.
        if(fntLevel>=0){
            mTextSizeSettingView.setProgress(fntLevel);
        }



    }
    @Override
    public void onBackPressed() {
        // 要比较跟之前有没有差
        if (tempLevel != fntLevel){
            AppContextWrapper.fontLevel = fntLevel;
            ContextUtil.updateCustom();
            // This activity is kept alive so it can start MainActivity. super.onBackPressed then
            // finishes it.
            ActivityManager.getInstance().finishAllActivityExcept(this);
            startActivity(new Intent(this, MainActivity.class));
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with connect in onCreate.
        imServiceConnector.disconnect(this);
    }

    public void onEventMainThread(LoginEvent event) {
    }

    /**
     * apply writes to disk asynchronously but updates the in-memory preferences at once. The
     * read-back therefore returns the value just written.
     */
    private void saveFntLevel(int fntLevel) {
        SharedPreferences spfs = getSharedPreferences("ziTing", MODE_PRIVATE);
        SharedPreferences.Editor editor = spfs.edit();
        editor.putInt("ziTing1", fntLevel);
        editor.apply();
        this.fntLevel = spfs.getInt("ziTing1",1);
    }

    /**
     * Maps levels 0 to 5 onto scales 0.9 to 1.35. Any other level yields 0.
     */
    private float getFontScale(int fntLevel) {
        if (0 == fntLevel) {
            return 0.9f;
        } else if (1 == fntLevel) {
            return 1.0f;
        }else if (2 == fntLevel) {
            return 1.1f;
        }else if (3 == fntLevel){
            return 1.2f;
        }else if (4 == fntLevel){
            return 1.3f;
        }else if (5 == fntLevel){
            return 1.35f;
        }
        return 0;
    }

}
