/*
 * Plays recordings through the RecordPlayer singleton on top of Robolectric's ShadowMediaPlayer
 * and AudioManager shadows, checking playback state, the current path, the stop callback and audio
 * focus. One test walks through a decode failure, a full playback that runs out on the main
 * looper, and a load failure. The stop list is cleared between steps, and each step starts from
 * the player state the one before left behind.
 */
package com.raldatec.xw.ui.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordPlayerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> stops = new ArrayList<>();

    /**
     * Creates an empty file in the cache dir and returns its path; an existing file is simply
     * reused.
     */
    private String recording(String name) throws IOException {
        File file = new File(app.getCacheDir(), name);
        file.createNewFile();
        return file.getPath();
    }

    @Test
    public void playsARecordingWithAudioFocusAndReleasesBothWhenDone() throws IOException {
        // Every data source reports a 1000 ms duration and no preparation delay, which is why 1100
        // ms of looper time below reaches completion.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        RecordPlayer player = RecordPlayer.getInstance(app);
        player.setAudioListener(() -> stops.add("stop"));
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // A first recording that cannot be decoded is not played, and the audio focus is given back.
        String unreadable = recording("unreadable.amr");
        // The failure is registered for both the plain path and the file Uri form, so loading
        // fails whichever way the player sets its source.
        ShadowMediaPlayer.addException(DataSource.toDataSource(unreadable), new IOException("unreadable"));
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, Uri.fromFile(new File(unreadable))), new IOException("unreadable"));
        player.playRecordFile(unreadable, app);
        assertFalse(player.isPlaying());
        assertEquals("[stop]", stops.toString());
        assertNotNull(shadowOf(audio).getLastAbandonedAudioFocusListener());
        stops.clear();

        String path = recording("voice.amr");
        player.playRecordFile(path, app);
        assertTrue(player.isPlaying());
        assertEquals(path, player.getCurrentPlayPath());
        assertNotNull(shadowOf(audio).getLastAudioFocusRequest());

        // Runs the main looper past the 1000 ms duration so completion fires; after that the path
        // is cleared, the listener is told, and focus is abandoned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(player.isPlaying());
        assertNull(player.getCurrentPlayPath());
        assertEquals("[stop]", stops.toString());
        assertNotNull(shadowOf(audio).getLastAbandonedAudioFocusListener());

        // A file that fails to load is not played; the listener hears that it stopped.
        String bad = recording("broken.amr");
        ShadowMediaPlayer.addException(DataSource.toDataSource(bad), new IOException("unreadable"));
        player.playRecordFile(bad, app);
        // Runs queued main-looper work so the stop for the failed load is delivered before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.isPlaying());
        assertEquals("[stop, stop]", stops.toString());
    }
}
