/*
 * Plays a recorded audio file through one MediaPlayer shared by every RecordPlayer, after first
 * asking AudioControlManager for audio focus. getInstance must run before playRecordFile, because
 * it sets the static focus manager that playRecordFile uses without a null check. Completion,
 * errors, clear and stopPalyer each notify the registered AudioListener so a caller can stop its
 * play animation. currentPlayPath records which file is active until playback completes or fails.
 */
package com.raldatec.xw.ui.helper;

import android.content.Context;
import android.media.MediaPlayer;

import com.raldatec.xw.utils.AudioControlManager;
import com.raldatec.xw.utils.ContextUtil;

import java.io.File;
import java.io.IOException;

public class RecordPlayer {
	private static RecordPlayer instance;
	/**
	 * Static, so one player is reused across calls and instances; it is created lazily on the
	 * first granted playback of an existing file.
	 */
	private static MediaPlayer mediaPlayer;
	private String currentPlayPath = null;
	private Context mcontext;
	private AudioListener audioListener;
	private static AudioControlManager audioControlManager;

	public RecordPlayer(Context context) {
		mcontext = context;
	}

	public RecordPlayer() {

	}

	public static RecordPlayer getInstance(Context context) {
		if (instance == null) {
			synchronized (AudioPlayerHandler.class) {
				instance = new RecordPlayer(context);
				audioControlManager = AudioControlManager.getInstance(context);
			}
		}
		return instance;
	}

	public void setAudioListener(AudioListener audioListener) {
		this.audioListener = audioListener;
	}

	private void stopAnimation() {
		if (null != audioListener) {
			audioListener.onStop();
		}
	}

	public interface AudioListener {
		void onStop();
	}

	public void playRecordFile(String path, Context context) {
		//获取音频焦点，获取失败时不播放
		int audioFocus = audioControlManager.requestTheAudioFocus();

		if (audioFocus == android.media.AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
			currentPlayPath = path;
			File file = new File(currentPlayPath);

			if (file == null || !file.exists()) {
			} else {
				if (mediaPlayer == null) {
					mediaPlayer = new MediaPlayer();
				}
				try {
					// reset returns the player to idle from any state, including the stopped state
					// left by clear, so setDataSource and the synchronous prepare are valid on
					// every call.
					mediaPlayer.reset();
					mediaPlayer.setDataSource(path);
					mediaPlayer.prepare();
				} catch (IOException e) {
					e.printStackTrace();
					stopAnimation();
					audioControlManager.abandonAudioFocus();
					return;
				}

				mediaPlayer.start();
				mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						stopAnimation();
						currentPlayPath = null;
						if (audioControlManager != null) {
							//用完后释放
							audioControlManager.abandonAudioFocus();
						}
					}
				});
				mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

					@Override
					public boolean onError(MediaPlayer arg0, int arg1, int arg2) {
						// Returning true marks the error as handled, so MediaPlayer does not also
						// call onCompletion.
						stopAnimation();
						currentPlayPath = null;
						return true;
					}

				});
			}
		} else {
			ContextUtil.showShort("资源获取异常，无法播放文件");
		}



	}

	public void clear() {
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			stopAnimation();
			mediaPlayer.stop();
		}
	}

	public void pausePalyer() {
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
		}
	}

	/**
	 * Unlike clear, this pauses and rewinds instead of stopping, which leaves the player prepared;
	 * focus is released even when nothing is playing.
	 */
	public void stopPalyer() {
		if (audioControlManager != null) {
			audioControlManager.abandonAudioFocus();
		}
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			stopAnimation();
			mediaPlayer.pause();
			mediaPlayer.seekTo(0);
		}
	}

	/**
	 * Set on each granted play request and cleared only by completion or error, not by clear or
	 * stopPalyer.
	 */
	public String getCurrentPlayPath() {
		return currentPlayPath;
	}

	public boolean isPlaying() {
		if (mediaPlayer != null) {
			return mediaPlayer.isPlaying();
		}
		return false;
	}

}
