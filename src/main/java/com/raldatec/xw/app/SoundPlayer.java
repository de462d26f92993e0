package com.raldatec.xw.app;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one raw sound in a loop (the call screens' ring tone) until stopped.
 */
public class SoundPlayer {
    private MediaPlayer player;

    public synchronized void playSoundLoop(Context context, int rawRes) {
        stop();
        player = MediaPlayer.create(context.getApplicationContext(), rawRes);
        if (player != null) {
            player.setLooping(true);
            player.start();
        }
    }

    public synchronized void stop() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }
}
