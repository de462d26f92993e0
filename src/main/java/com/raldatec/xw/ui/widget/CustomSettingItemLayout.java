/*
 * Inflates a setting row holding an icon, a caption and a divider line, then applies the icon,
 * text and divider visibility read from the SettingItemLayout XML attributes.
 */
package com.raldatec.xw.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldatec.xw.R;

public class CustomSettingItemLayout extends FrameLayout {

    private Context mContext;


    public CustomSettingItemLayout(Context context) {
        this(context, null);
    }

    public CustomSettingItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSettingItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.tt_setting_item_layout, this, true);

        ImageView imageView = (ImageView) findViewById(R.id.setting_item_icon);
        TextView textView = (TextView) findViewById(R.id.setting_item_text);
        View view = findViewById(R.id.divider_line);

        // Values are read by index into the styleable array: 0 is the icon drawable, 1 the
        // caption, and 2 the divider flag, which defaults to true; all three are extracted before
        // recycle.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SettingItemLayout);
        Drawable bg = attributes.getDrawable(0);
        String caption = attributes.getString(1);
        Boolean showDivider = attributes.getBoolean(2, true);
        attributes.recycle();


        // A missing icon or caption keeps whatever the inflated layout already shows, and only an
        // explicit false hides the divider.
        if (bg != null) {
            imageView.setImageDrawable(bg);
        }
        if (caption != null) {
            textView.setText(caption);
        }
        if (!showDivider) {
            view.setVisibility(GONE);
        }
    }
}
