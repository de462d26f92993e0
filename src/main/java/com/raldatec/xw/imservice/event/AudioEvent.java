/*
 * Enum with a single constant, AUDIO_STOP_PLAY, and no data.
 */
package com.raldatec.xw.imservice.event;

public enum AudioEvent {
	AUDIO_STOP_PLAY;
}
