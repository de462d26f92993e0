/*
 * Wraps a SeekBar so that user drags report the current position, as a font level, to one optional
 * listener.
 */
package com.raldatec.xw.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A slider over the font levels 0 to 5; the level the user moves it to goes to the listener.
 */
public class TextSizeSettingView extends SeekBar {

    public interface OnPointResultListener {
        void onPointResult(int level);
    }

    private OnPointResultListener onPointResultListener;

    public TextSizeSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A max of 5 gives six positions, levels 0 to 5.
        setMax(5);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser filters out setProgress calls, so restoring a saved level does not echo
                // back; during a drag the listener fires at each step, not only on release.
                if (fromUser && onPointResultListener != null) {
                    onPointResultListener.onPointResult(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setOnPointResultListener(OnPointResultListener listener) {
        onPointResultListener = listener;
    }
}
