/*
 * A text view that always reports itself as focused, so a marquee ellipsize, if set, keeps
 * scrolling without real focus.
 */
package com.raldatec.xw.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 强制获取焦点
 */
public class MarqueeView extends AppCompatTextView {
    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only this query is overridden; the real input focus handling in the view hierarchy is
     * unchanged.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
