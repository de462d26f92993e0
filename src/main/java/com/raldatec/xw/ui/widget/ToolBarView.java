/*
 * Builds a horizontal bar in code from a back label and a title label, with the title read from
 * the XML title attribute. The back label has no click handler until setOnToolBarClickListener is
 * called. OnToolBarSimpleClickListener is a ready-made handler that triggers Back on the hosting
 * activity.
 */
package com.raldatec.xw.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A screen's top bar: a back button and the title (android:title in XML).
 */
public class ToolBarView extends LinearLayout {
    private final TextView titleView;

    public interface OnToolBarClickListener {
        void onLeftClick(View v);
    }

    /** Back acts as the Back key on the screen the bar is on. */
    public static class OnToolBarSimpleClickListener implements OnToolBarClickListener {
        @Override
        public void onLeftClick(View v) {
            Context context = v.getContext();
            // A view's context may be a wrapper such as a theme wrapper; unwrapping stops at the
            // first Activity, and if none is found the click does nothing.
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        }
    }

    public ToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // Converts 12 dp to pixels; at density 2.0 this gives 24 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        TextView back = new TextView(context);
        back.setText("\u2190");
        back.setTextSize(20);
        back.setPadding(padding, padding, padding, padding);
        // The fixed id lets setOnToolBarClickListener find this label later.
        back.setId(android.R.id.home);
        addView(back);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        // Only android:title is requested, so it sits at index 0; if the attribute is missing, the
        // title text is null.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
        titleView.setText(a.getString(0));
        a.recycle();
        addView(titleView);
    }

    public void setOnToolBarClickListener(final OnToolBarClickListener listener) {
        findViewById(android.R.id.home).setOnClickListener(listener::onLeftClick);
    }

    /**
     * unit is a TypedValue unit such as COMPLEX_UNIT_SP.
     */
    public void setTitleSize(int unit, float size) {
        titleView.setTextSize(unit, size);
    }
}
