/*
 * Builds in code a frame whose full-size preview image is covered by two caption labels pinned to
 * its bottom corners, filled in through the three setters.
 */
package com.raldatec.xw.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A camera clip in a list: its preview image with the time it was made and its length over it.
 */
public class CameraNetVideoItemView extends FrameLayout {
    private final IMBaseImageView preview;
    private final TextView createdText;
    private final TextView durationText;

    public CameraNetVideoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        preview = new IMBaseImageView(context);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added first so that the labels added after it are drawn on top.
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        createdText = label(context, Gravity.BOTTOM | Gravity.START);
        // In left-to-right layouts, start and end gravity put the creation time at the bottom left
        // and the length at the bottom right.
        durationText = label(context, Gravity.BOTTOM | Gravity.END);
    }

    private TextView label(Context context, int gravity) {
        TextView text = new TextView(context);
        text.setTextColor(0xFFFFFFFF);
        // A translucent dark backing keeps the white text readable over bright images; the padding
        // is in raw pixels and is not scaled by density.
        text.setBackgroundColor(0x88000000);
        text.setPadding(6, 2, 6, 2);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return text;
    }

    public void setImageUrl(String url) {
        preview.setImageUrl(url);
    }

    public void setVideoCreate(String created) {
        createdText.setText(created);
    }

    public void setVideoDuration(String duration) {
        durationText.setText(duration);
    }
}
