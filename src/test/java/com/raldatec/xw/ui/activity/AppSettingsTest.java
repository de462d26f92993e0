/*
 * Exercises the settings screens of the signed-in app against the local test server seeded from
 * seed-start.json. setUp signs in and polls until the login manager holds login info. The tests
 * open screens through Robolectric, click their views and read the next started intent to follow
 * the navigation. Language and font level live in static AppContextWrapper fields and the JVM
 * default locale, so tearDown puts all three back after each test.
 */
package com.raldatec.xw.ui.activity;

import static com.raldatec.xw.AppRun.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.raldatec.xw.AppRun;
import com.raldatec.xw.R;
import com.raldatec.xw.app.AppContextWrapper;
import com.raldatec.xw.config.UrlConstant;
import com.raldatec.xw.imservice.manager.IMLoginManager;
import com.raldatec.xw.ui.CustomerObject.UserRegion;
import com.raldatec.xw.ui.widget.TextSizeSettingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The app settings screens, signed in against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
    private AppRun run;
    /**
     * Captured when the test instance is built, before any test changes it, so tearDown can
     * restore the JVM default locale.
     */
    private final Locale defaultLocale = Locale.getDefault();

    @Before
    public void setUp() throws Exception {
        run = new AppRun("seed-start.json");
        run.service.getLoginManager().login(3, "{\"openid\":\"37F030B27868C1A695CCEB9E9B8E34AB\"}");
        // The sign-in finishes on the service's threads; polling for login info keeps the tests
        // from opening screens before it is done.
        AppRun.waitFor("the sign-in", () -> IMLoginManager.instance().getLoginInfo() != null);
    }

    @After
    public void tearDown() {
        run.stop();
        // These statics outlive the test, so they go back to "" and level 1 for the next one.
        AppContextWrapper.language = "";
        AppContextWrapper.fontLevel = 1;
        Locale.setDefault(defaultLocale);
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // setup() drives the activity through create, start and resume until it is visible, so its
        // views can be clicked at once.
        return Robolectric.buildActivity(screen, new Intent()).setup().get();
    }

    private static Intent next(Activity from) {
        // Each call takes the next started intent off the shadow's queue, so repeated calls walk
        // through the starts in order; it returns null when nothing was started.
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void theMainScreenOpensTheSettingsWhichOpenEachScreen() {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.btn_setting).performClick();
        // Built from the intent the main screen started, so the settings screen receives whatever
        // it was given.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next(main)).setup().get();
        // Parallel arrays: clicking entries[i] must start screens[i].
        int[] entries = {R.id.setting_language, R.id.setting_font_size, R.id.setting_region, R.id.setting_developer};
        Class<?>[] screens = {LanguageSetActivity.class, SettingTypefaceActivity.class, CountryListActivity.class, DeveloperActivity.class};
        for (int i = 0; i < entries.length; i++) {
            settings.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), next(settings).getComponent().getClassName());
        }
    }

    @Test
    public void aPickedLanguageIsSavedAndTheAppRestartsInIt() {
        LanguageSetActivity screen = open(LanguageSetActivity.class);
        // The English tick shows at first because the default locale is English.
        assertTrue(screen.findViewById(R.id.english_right).isShown());
        screen.findViewById(R.id.chinese_layout).performClick();
        // The choice is saved under "lang" in app_config as the locale's toString, script
        // included.
        assertEquals("zh_CN#Hans", screen.getSharedPreferences("app_config", 0).getString("lang", null));
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // the next screens are in Chinese, after the app starts again too; following the system
        // again goes back to the phone's English
        AppContextWrapper.language = null;
        run.app.onCreate();
        screen = open(LanguageSetActivity.class);
        assertEquals(Locale.SIMPLIFIED_CHINESE, screen.getResources().getConfiguration().getLocales().get(0));
        assertTrue(screen.findViewById(R.id.chinese_right).isShown());
        screen.findViewById(R.id.sys_layout).performClick();
        // Following the system saves "auto" and resolves the language to the phone's English.
        assertEquals("auto", screen.getSharedPreferences("app_config", 0).getString("lang", null));
        assertEquals(AppContextWrapper.ENGLISH, AppContextWrapper.language);
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());

        // picking the language in use changes nothing
        screen = open(LanguageSetActivity.class);
        // Picking the language already in use starts nothing and only finishes the screen.
        screen.findViewById(R.id.english_layout).performClick();
        assertNull(next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theFontLevelIsPreviewedSavedAndAppliedOnTheToolbarsBack() {
        SettingTypefaceActivity screen = open(SettingTypefaceActivity.class);
        TextSizeSettingView slider = (TextSizeSettingView) screen.findViewById(R.id.view_text_size_setting);
        // Level 1 is where tearDown leaves fontLevel.
        assertEquals(1, slider.getProgress());
        // the user drags it to level 3
        shadowOf(slider).getOnSeekBarChangeListener().onProgressChanged(slider, 3, true);
        SharedPreferences ziTing = screen.getSharedPreferences("ziTing", 0);
        // The level is saved during the drag, before leaving the screen.
        assertEquals(3, ziTing.getInt("ziTing1", -1));
        float text = screen.getResources().getDimension(R.dimen.setting_typeface_text);
        // Level 3 previews at 1.2 times the base dimension; a 20 px dimension would show as 24 px.
        assertEquals(text * 1.2f, ((TextView) screen.findViewById(R.id.message_content)).getTextSize(), 0.01f);

        // the toolbar's back arrow
        screen.findViewById(android.R.id.home).performClick();
        // Only the back arrow applies the level to the static and restarts at the main screen.
        assertEquals(3, AppContextWrapper.fontLevel);
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
        // the next screens, after the app starts again too
        AppContextWrapper.fontLevel = 1;
        run.app.onCreate();
        screen = open(SettingTypefaceActivity.class);
        assertEquals(1.2f, screen.getResources().getConfiguration().fontScale, 0.001f);
        // With nothing changed, back starts no screen and only finishes this one.
        screen.onBackPressed();
        assertNull(next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPickedRegionIsSentAndShown() {
        ActivityController<CountryListActivity> countries = Robolectric.buildActivity(CountryListActivity.class, new Intent()).setup();
        ListView list = (ListView) countries.get().findViewById(R.id.list);
        // The adapter is set only once the region list has loaded, hence the wait.
        AppRun.waitFor("the countries", () -> list.getAdapter() != null);
        // Row 0 offers the current location and row 1 shows the user's region; the countries
        // follow from row 2.
        assertEquals("Use the current location: not located yet", list.getAdapter().getItem(0));
        assertEquals("China", list.getAdapter().getItem(2));

        // a country with provinces, then a province with cities
        shadowOf(list).performItemClick(2);
        Intent intent = next(countries.get());
        assertTrue(intent.getBooleanExtra("key_is_province_data", false));
        assertEquals("1", ((UserRegion) intent.getSerializableExtra("key_country_name")).getRegionCode());
        ProvinceListActivity provinces = Robolectric.buildActivity(ProvinceListActivity.class, intent).setup().get();
        ListView provinceList = (ListView) provinces.findViewById(R.id.list);
        assertEquals("Guangdong", provinceList.getAdapter().getItem(1));
        shadowOf(provinceList).performItemClick(1);
        intent = next(provinces);
        // The second level is marked as not province data and carries the province's cities under
        // "province_list".
        assertFalse(intent.getBooleanExtra("key_is_province_data", true));
        assertEquals("Shenzhen", ((List<UserRegion>) intent.getSerializableExtra("province_list")).get(1).getRegionName());
        ProvinceListActivity cities = Robolectric.buildActivity(ProvinceListActivity.class, intent).setup().get();
        shadowOf((ListView) cities.findViewById(R.id.list)).performItemClick(1);

        // Picking a city finishes both list screens; the country list's row 1 changes only after
        // the server has taken the new region.
        assertTrue(cities.isFinishing() && provinces.isFinishing());
        AppRun.waitFor("the new region", () -> "Your region: China Guangdong Shenzhen".equals(list.getAdapter().getItem(1)));
        // The login info keeps the province as its code, "44", not as its name.
        assertEquals("44", IMLoginManager.instance().getLoginInfo().getProvince());

        // a country with neither
        shadowOf(list).performItemClick(4);
        assertTrue(countries.get().isFinishing());
        AppRun.waitFor("the country alone", () -> "SGP".equals(IMLoginManager.instance().getLoginInfo().getCountry()));
        assertEquals("NULL", IMLoginManager.instance().getLoginInfo().getCity());
    }

    private DeveloperActivity openDeveloper() {
        // the setting as the app read it at start
        DeveloperActivity.DeveloperBean.getInstance().serverAddress = "127.0.0.1:" + run.server.httpPort;
        return open(DeveloperActivity.class);
    }

    @Test
    public void anUpdateIsFoundDownloadedCheckedAndInstalled() throws Exception {
        // A stale update.apk is written first, so the test shows that the download replaces it.
        File apk = new File(run.app.getExternalCacheDir(), "update.apk");
        Files.write(apk.toPath(), "an older download".getBytes());
        DeveloperActivity screen = openDeveloper();
        Button update = (Button) screen.findViewById(R.id.btn_update);
        List<String> shown = new ArrayList<>();
        // Records every text the button takes, so progress texts that pass quickly can be checked
        // afterwards.
        update.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shown.add(s.toString());
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // a tap checks and downloads (or makes the check on opening do it); a tap during it is told so
        update.performClick();
        // The second tap comes while the first check is still running.
        update.performClick();
        AppRun.waitFor("the download", () -> shown.contains("点击安装新版本"));
        assertTrue(ShadowToast.showedToast("检查中...") && toast().startsWith("发现新版本:"));
        assertTrue(shown.toString(), shown.contains("发现新版本!") && shown.stream().anyMatch(s -> s.startsWith("100.00% ")));
        // The old file content is gone; the file now holds what the test server served.
        assertTrue(new String(Files.readAllBytes(apk.toPath())).startsWith("update "));
        // The installer is started on the application context once the check passes; peek leaves
        // the intent in the queue, and the get below takes it.
        AppRun.waitFor("the installer", () -> shadowOf(run.app).peekNextStartedActivity() != null);
        Intent install = shadowOf(run.app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void theServerAddressIsSetAndClearingItRestoresTheDefault() {
        DeveloperActivity screen = openDeveloper();
        String[] addresses = {":1234", ""};
        String[] urls = {"http://127.0.0.1:1234", "http://" + UrlConstant.DEFAULT_SERVER_ADDRESS};
        for (int i = 0; i < addresses.length; i++) {
            // A long press on the update button opens the address dialog, its field filled with
            // the address in use.
            screen.findViewById(R.id.btn_update).performLongClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            EditText edit = (EditText) shadowOf(dialog).getView();
            // The first round shows the address set by openDeveloper, the second the one saved by
            // the first round.
            assertEquals(i == 0 ? "127.0.0.1:" + run.server.httpPort : "127.0.0.1:1234", edit.getText().toString());
            edit.setText(addresses[i]);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            String url = urls[i];
            AppRun.waitFor("the toast", () -> toast().contains(url));
            // Reloading from the app proves the address was saved, not only shown in the toast.
            UrlConstant.load(run.app);
            assertEquals(url, UrlConstant.SERVER_URL);
        }
    }

    @Test
    public void switchingTheVersionWipesTheDataAndExits() throws Exception {
        // Kept so the finally block can put the shared singleton's version type back.
        DeveloperActivity.DeveloperBean bean = DeveloperActivity.DeveloperBean.getInstance();
        DeveloperActivity screen = openDeveloper();
        screen.findViewById(R.id.btn_setting).performClick();
        Intent settings = next(screen);
        // The settings button opens the system details screen for the app's own package.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.raldatec.xw", settings.getDataString());

        // A second open screen shows that the switch finishes the other screens too.
        LanguageSetActivity other = open(LanguageSetActivity.class);
        File file = new File(run.app.getFilesDir(), "kept");
        // A file in the files directory shows whether the data is wiped.
        Files.write(file.toPath(), new byte[1]);
        try {
            screen.findViewById(R.id.btn_dev).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Running the posted tasks finishes the screens and writes debug_config, next to the
            // files directory, with version type 0.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(other.isFinishing());
            String config = new String(Files.readAllBytes(new File(run.app.getFilesDir().getParentFile(), "debug_config").toPath()));
            assertTrue(config, config.contains("\"versionType\":0"));
            // After one more second the data is wiped but the process is not yet killed; only
            // after another second is it killed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertFalse(file.exists());
            assertFalse(ShadowProcess.wasKilled(Process.myPid()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        } finally {
            bean.versionType = 2;
            // ShadowProcess keeps killed pids statically, so they are cleared for the tests that
            // follow.
            ShadowProcess.clearKilledProcesses();
        }
    }
}
