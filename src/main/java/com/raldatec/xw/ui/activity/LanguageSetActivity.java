/*
 * Lets the user pick the app language from four rows (three fixed codes and an "auto" option that
 * follows the device) and applies the choice. initView reads the current resource locale and the
 * saved "lang" preference into fields. It then ticks one row and registers the activity as the
 * click listener for all four rows. onClick moves the tick with updateRihgtIcon and passes the
 * row's code to toggleLanguage. toggleLanguage checks the choice against both fields, stores it in
 * the "app_config" preferences and AppContextWrapper.language, and either restarts from
 * MainActivity or simply goes back.
 */
package com.raldatec.xw.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.raldatec.xw.R;
import com.raldatec.xw.app.AppContextWrapper;
import com.raldatec.xw.ui.base.ActivityManager;
import com.raldatec.xw.ui.base.TTBaseActivity;
import com.raldatec.xw.utils.ContextUtil;

import java.util.ArrayList;

public class LanguageSetActivity extends TTBaseActivity implements View.OnClickListener{
    private ImageView chineseIcon;
    private ImageView englishIcon;
    private ImageView traditionalIcon;
    private ImageView sysIcon;
    /**
     * Holds the four tick icons so that updateRihgtIcon can hide them all before showing one; it
     * is filled in initView in row order.
     */
    private ArrayList<ImageView> listIcon;
    /**
     * The stored preference, either a language code or "auto"; it reads "auto" when nothing has
     * been saved yet.
     */
    private String saveLang;
    /**
     * The language code the current resources were built with; it is later compared with the new
     * AppContextWrapper.language to decide whether a restart is needed.
     */
    private String lang;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_activity_app_language_setting);
        initView();
    }

    private void initView(){
        listIcon = new ArrayList<>();
        RelativeLayout chineseLayout = (RelativeLayout) findViewById(R.id.chinese_layout);
        RelativeLayout englishLayout = (RelativeLayout) findViewById(R.id.english_layout);
        RelativeLayout traditionalLayout = (RelativeLayout) findViewById(R.id.traditional_layout);
        RelativeLayout sysLayout = (RelativeLayout) findViewById(R.id.sys_layout);
        chineseIcon = (ImageView) findViewById(R.id.chinese_right);
        englishIcon = (ImageView) findViewById(R.id.english_right);
        traditionalIcon = (ImageView) findViewById(R.id.traditional_right);
        sysIcon = (ImageView) findViewById(R.id.sys_right);
        LinearLayout backLayout = (LinearLayout) findViewById(R.id.back_layout);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        listIcon.add(chineseIcon);
        listIcon.add(englishIcon);
        listIcon.add(traditionalIcon);
        listIcon.add(sysIcon);
        SharedPreferences sp = getSharedPreferences("app_config", MODE_PRIVATE);
        lang = AppContextWrapper.getSupportLanguageCode(getResources().getConfiguration().locale);
        saveLang = sp.getString("lang", "auto");

        // Tick the language currently in use; anything unknown falls back to English
        switch (lang){
            case "zh_CN#Hans":
                chineseIcon.setVisibility(View.VISIBLE);
                break;
            case "en_US#":
                englishIcon.setVisibility(View.VISIBLE);
                break;
            case "zh_TW#Hant":
                traditionalIcon.setVisibility(View.VISIBLE);
                break;

            default:
                englishIcon.setVisibility(View.VISIBLE);
                break;
        }

        chineseLayout.setOnClickListener(this);
        englishLayout.setOnClickListener(this);
        traditionalLayout.setOnClickListener(this);
        sysLayout.setOnClickListener(this);
    }

    /**
     * When "auto" is saved, only tapping the system row again counts as no change; when a fixed
     * code is saved, only tapping the language already shown does. For example, with "auto" saved
     * on an English device, tapping English stores "en_US#". That equals lang, so the screen just
     * goes back without a restart.
     */
    private void toggleLanguage(String language) {
        if ((saveLang.equals("auto") && saveLang.equals(language))
                || (!saveLang.equals("auto") && lang.equals(language))) {
            onBackPressed();
            return;
        }

        // "auto" is stored as is, so it keeps following the device, but the device locale is
        // applied now (the system's: the default locale is the app language that wrap set).
        if (language.equals("auto")) {
            AppContextWrapper.language = AppContextWrapper.getSupportLanguageCode(Resources.getSystem().getConfiguration().locale);
        } else {
            AppContextWrapper.language = language;
        }
        ContextUtil.updateCustom();
        SharedPreferences sp = getSharedPreferences("app_config", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("lang", language);
        // apply() writes to disk in the background, but later getString calls on these preferences
        // see the new value at once.
        edit.apply();

        // Restart from the main screen so every activity picks up the new language
        if (!lang.equals(AppContextWrapper.language)) {
            // Only this activity is kept alive. Starting MainActivity and then finishing this one
            // leaves the fresh main screen as the only one in the stack.
            ActivityManager.getInstance().finishAllActivityExcept(this);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the four row layouts route here, because the back row has its own listener; any
        // other id matches no case and does nothing.
        switch (view.getId()){
            case R.id.chinese_layout:
                updateRihgtIcon(R.id.chinese_layout);
                toggleLanguage("zh_CN#Hans");
                break;
            case R.id.english_layout:
                updateRihgtIcon(R.id.english_layout);
                toggleLanguage("en_US#");
                break;
            case R.id.traditional_layout:
                updateRihgtIcon(R.id.traditional_layout);
                toggleLanguage("zh_TW#Hant");
                break;
            case R.id.sys_layout:
                updateRihgtIcon(R.id.sys_layout);
                toggleLanguage("auto");
                break;
        }
    }

    /**
     * Hides every icon first so that exactly one tick shows; an id outside the four cases leaves
     * all of them hidden.
     */
    private void updateRihgtIcon(int resid){
        for (int i = 0; i < listIcon.size();i++){
            listIcon.get(i).setVisibility(View.GONE);
        }
        switch (resid){
            case R.id.chinese_layout:
                chineseIcon.setVisibility(View.VISIBLE);
                break;
            case R.id.english_layout:
                englishIcon.setVisibility(View.VISIBLE);
                break;
            case R.id.traditional_layout:
                traditionalIcon.setVisibility(View.VISIBLE);
                break;
            case R.id.sys_layout:
                sysIcon.setVisibility(View.VISIBLE);
                break;
        }
    }
}
