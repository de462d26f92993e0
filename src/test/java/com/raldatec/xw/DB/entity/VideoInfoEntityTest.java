/*
 * Checks that a video's avatar joins the file server address kept in SystemConfigSp with the
 * stored relative path, and that ConfigurationSp keeps string settings separate for each user id.
 */
package com.raldatec.xw.DB.entity;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.raldatec.xw.DB.sp.ConfigurationSp;
import com.raldatec.xw.DB.sp.SystemConfigSp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoInfoEntityTest {

    @Test
    public void avatarJoinsTheFileServerAddress() {
        SystemConfigSp.instance().init(RuntimeEnvironment.getApplication());
        SystemConfigSp.instance().setStrConfig(SystemConfigSp.SysCfgDimension.MSFSSERVER, "http://127.0.0.1:8700/");
        // The path "video/a.jpg" is appended directly to the configured address, which already
        // ends in a slash, with nothing added between them.
        VideoInfoEntity video = new VideoInfoEntity(null, "video/a.jpg", 2, 0, 1, "a.mp4", 10, 1000);
        assertEquals("http://127.0.0.1:8700/video/a.jpg", video.getAvatar());
    }

    @Test
    public void userSettingsAreKeptPerUser() {
        Context context = RuntimeEnvironment.getApplication();
        ConfigurationSp.instance(context, 1).setStrCfg("device_avatar_url", "/sdcard/qr1.png");
        assertEquals("/sdcard/qr1.png", ConfigurationSp.instance(context, 1).getStrCfg("device_avatar_url"));
        // User 2 never set the key, so it gets the empty string.
        assertEquals("", ConfigurationSp.instance(context, 2).getStrCfg("device_avatar_url"));
    }
}
