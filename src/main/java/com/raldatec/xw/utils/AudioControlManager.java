/*
 * Keeps one shared object that requests transient audio focus on the music stream and later
 * releases it. requestTheAudioFocus fetches the AudioManager and a single focus listener on first
 * use, then stores the request result in requestFocusResult. The listener later overwrites that
 * field with 0 on any gain and 1 on any loss. abandonAudioFocus acts only after a request has
 * fetched the AudioManager, and it passes the same listener used for the request.
 */
package com.raldatec.xw.utils;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

public class AudioControlManager {
    private static AudioControlManager instance = null;
    private Context mContext;
    private AudioManager mAudioManager;
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener;
    int requestFocusResult = 0;

    private AudioControlManager(Context ctx) {
        this.mContext = ctx;
    }

    /**
     * The first caller's context is kept; later calls return the same object and ignore their
     * argument.
     */
    public static AudioControlManager getInstance(Context ctx) {
        if (instance == null) {
            instance = new AudioControlManager(ctx);
        }
        return instance;
    }

    /**
     * 请求得到系统音频焦点。
     *
     * @return requestAudioFocus 的结果；SDK 低于 8 时返回当前记录的值
     */
    public int requestTheAudioFocus() {
        // Below API 8 no request is made and no listener exists, so the field is returned
        // unchanged, which stays 0 there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            return requestFocusResult;
        }
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        }
        if (mAudioFocusChangeListener == null) {
            mAudioFocusChangeListener = new AudioFocusChangeListener();
        }
        // The one listener instance is reused, so abandonAudioFocus can later hand the platform
        // the same object.
        requestFocusResult = mAudioManager.requestAudioFocus(mAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        return requestFocusResult;
    }

    /**
     * 音频焦点改变监听器：失去焦点时记为 1，获得焦点时记为 0
     */
    private class AudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
        public void onAudioFocusChange(int focusChange) {
            Log.i("aaa", "onAudioFocusChange: " + focusChange);
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                    requestFocusResult = 0;
                    break;

                case AudioManager.AUDIOFOCUS_LOSS:
                    requestFocusResult = 1;
                    break;

                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    requestFocusResult = 1;
                    break;

                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    requestFocusResult = 1;
                    break;
            }
        }
    }

    /**
     * 释放音频焦点
     */
    public void abandonAudioFocus() {
        // Skipped when no request has run, since mAudioManager is only assigned inside
        // requestTheAudioFocus.
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(mAudioFocusChangeListener);
        }
    }


}
