package com.raldatec.xw.ui.helper;

/**
 * Audio playback handler type; RecordPlayer creates its single instance while holding this class's
 * lock.
 */
public class AudioPlayerHandler {
}
