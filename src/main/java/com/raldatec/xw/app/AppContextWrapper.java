/*
 * Builds a context whose configuration carries an app-chosen language and font scale. wrap reads
 * the current locale with the getter that suits the API level, then keeps it or replaces it with
 * the locale for the requested code, and may apply a font level. Finally it derives a new context
 * from the edited Configuration and wraps it. Language codes are strings shaped like the three
 * constants; getSupportLanguageCode maps a Locale to a code and getSupportLanguageLocale maps a
 * code back. The chosen locale is kept in the static field locale.
 */
package com.raldatec.xw.app;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Locale;

public class AppContextWrapper extends ContextWrapper {

    /**
     * 每种语言码的组成是 语言_国家#语言脚本
     */
    //英文  en_US#
    public static final String ENGLISH = "en_US#";
    //繁体中文  zh_TW#Hant
    public static final String TRADITIONAL_CHINESE = "zh_TW#Hant";
    //简体中文 zh_CN#Hans
    public static final String SIMPLIFIED_CHINESE = "zh_CN#Hans";
    public static int fontLevel;

    public static String language;

    public static Locale locale;

    public AppContextWrapper(Context base) {
        super(base);
    }

    /**
     * 重新定制语言
     */
    public static ContextWrapper wrap(Context context,String language,int fontLevel) {
        // The same Configuration is read for the system locale and then edited, so the edits below
        // start from the context's current settings.
        Configuration config = context.getResources().getConfiguration();
        Locale sysLocale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLocale = getSystemLocale(config);
        } else {
            sysLocale = getSystemLocaleLegacy(config);
        }
        if (TextUtils.isEmpty(language)) {
            //language为空时，引用系统值
            locale = sysLocale;
        } else if (getLanguageString(sysLocale).equals(getLanguageString(AppContextWrapper.getSupportLanguageLocale(language)))) {
            //修改的语言和当前系统语言相同
            locale = sysLocale;
        } else {
            //修改app内语言
            Locale selLocale = AppContextWrapper.getSupportLanguageLocale(language);
            // This changes the JVM default locale for the whole process, not just this context.
            Locale.setDefault(selLocale);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setSystemLocale(config, selLocale);
            } else {
                setSystemLocaleLegacy(config, selLocale);
            }
            locale = selLocale;
        }
        // A negative level skips the font change, keeping the current fontScale.
        if (fontLevel >= 0) {
            // 字体大小
            setFontScale(config, fontLevel);
        }
        // From 4.2 a new context is created from the edited configuration; older versions update
        // the base context's resources in place instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Android 4.2 及以上
            context = context.createConfigurationContext(config);
        } else {
            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        }
        return new AppContextWrapper(context);
    }

    @SuppressWarnings("deprecation")
    public static Locale getSystemLocaleLegacy(Configuration config) {
        return config.locale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getSystemLocale(Configuration config) {
        // Only the first entry in the locale list is taken as the active locale.
        return config.getLocales().get(0);
    }

    @SuppressWarnings("deprecation")
    public static void setSystemLocaleLegacy(Configuration config, Locale locale) {
        config.locale = locale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static void setSystemLocale(Configuration config, Locale locale) {
        config.setLocale(locale);
        // A one-entry LocaleList makes the chosen locale the only one, with no fallbacks.
        config.setLocales(new LocaleList(locale));
    }

    /**
     * Levels 0 to 5 map to scales 0.9 through 1.35, so level 3 gives 1.2. Any other value leaves
     * fontScale as it was.
     */
    public static void setFontScale(Configuration configuration, int fontLevel) {
        if (fontLevel == 0)
            configuration.fontScale = 0.9f;
        else if (fontLevel == 1)
            configuration.fontScale = 1.0f;
        else if (fontLevel == 2)
            configuration.fontScale = 1.1f;
        else if (fontLevel == 3)
            configuration.fontScale = 1.2f;
        else if (fontLevel == 4)
            configuration.fontScale = 1.3f;
        else if (fontLevel == 5)
            configuration.fontScale = 1.35f;
    }

    public static String getLanguageString(Locale locale) {
        // Before Lollipop the script is not read, so the string ends at "#".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return locale.getLanguage() + "_" + locale.getCountry() + "#";
        } else {
            return locale.getLanguage() + "_" + locale.getCountry() + "#" + locale.getScript();

        }
    }

    public static String getSupportLanguageCode(Locale locale) {
        String systemLocal = locale.getLanguage();
        switch (systemLocal) {
            case "zh": {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    if (locale.getCountry().equals("CN") || locale.getCountry().equals("SG"))
                        return AppContextWrapper.SIMPLIFIED_CHINESE;
                    else
                        return AppContextWrapper.TRADITIONAL_CHINESE;
                } else {
                    // A zh locale with no script counts as traditional unless the country is CN or
                    // SG. An explicit Hant script is always traditional. Example: zh_HK gives
                    // TRADITIONAL_CHINESE and zh_CN gives SIMPLIFIED_CHINESE.
                    if ((locale.getScript().equals("")
                            && !locale.getCountry().equals("CN")
                            && !locale.getCountry().equals("SG")) || locale.getScript().equalsIgnoreCase("hant"))
                        return AppContextWrapper.TRADITIONAL_CHINESE;
                    else
                        return AppContextWrapper.SIMPLIFIED_CHINESE;


                }

            }
        }
        // Every language other than zh, and every zh locale, reaches a return; non-zh ones get
        // ENGLISH.
        return AppContextWrapper.ENGLISH;
    }

    public static Locale getSupportLanguageLocale(String language) {
        // Switching on a null string throws NullPointerException; wrap calls this only after its
        // emptiness check. ENGLISH and unknown codes both fall to Locale.US.
        switch (language) {
            case AppContextWrapper.TRADITIONAL_CHINESE:
                return Locale.TRADITIONAL_CHINESE;

            case AppContextWrapper.SIMPLIFIED_CHINESE:
                return Locale.SIMPLIFIED_CHINESE;

            default:
                return Locale.US;
        }
    }
}
