/*
 * Builds a vertical, centred tab from two styled attributes, with the icon view above the caption
 * view; an attribute left out gives an empty icon or caption.
 */
package com.raldatec.xw.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldatec.xw.R;

/**
 * A tab of a screen's bottom bar: an icon over a caption, both from XML (itemIcon, itemText).
 */
public class NaviTabButton extends LinearLayout {

    public NaviTabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NaviTabButton);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(a.getDrawable(R.styleable.NaviTabButton_itemIcon));
        addView(icon);
        TextView text = new TextView(context);
        text.setText(a.getString(R.styleable.NaviTabButton_itemText));
        text.setTextSize(12);
        addView(text);
        // The TypedArray must be recycled after its last read, so both values are taken before
        // this line.
        a.recycle();
    }
}
