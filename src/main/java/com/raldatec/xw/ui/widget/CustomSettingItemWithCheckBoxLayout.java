/*
 * Inflates a setting row with a caption, a check box and a divider, configured from
 * SettingItemWithCheckBoxLayout attributes. Check changes are forwarded together with the id given
 * to setOnCheckedChangeListener, so one listener can serve several rows. setCheckStatus and
 * setCheckBoxEnable act directly on the inner check box.
 */
package com.raldatec.xw.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.raldatec.xw.R;

public class CustomSettingItemWithCheckBoxLayout extends FrameLayout {

    private Context mContext;
    private CheckBox checkBox;
    /**
     * Caller-chosen key passed back with each check change; it stays 0 until
     * setOnCheckedChangeListener is called.
     */
    private int id;

    public interface OnCheckedChangeListener {
        void OnCheckedChange(int id, Boolean isChecked);
    }
    private OnCheckedChangeListener onCheckedChangeListener;

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener, int id) {
        this.onCheckedChangeListener=onCheckedChangeListener;
        this.id=id;
    }

    /**
     * When the value actually changes, setChecked fires the forwarding listener, so the registered
     * listener also hears programmatic changes.
     */
    public void setCheckStatus(Boolean b) {
        checkBox.setChecked(b);
    }

    public CustomSettingItemWithCheckBoxLayout(Context context) {
        this(context, null);
    }

    public CustomSettingItemWithCheckBoxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSettingItemWithCheckBoxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.tt_setting_item_with_check_box_layout, this, true);

        TextView textView = (TextView) findViewById(R.id.setting_item_text);
        checkBox = (CheckBox) findViewById(R.id.setting_item_Checkbox);
        View view = findViewById(R.id.divider_line);
        // Index 0 is the caption and index 1 the divider flag, which defaults to true.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SettingItemWithCheckBoxLayout);
        String caption = attributes.getString(0);
        Boolean showDivider = attributes.getBoolean(1, true);
        // Registered in the constructor before any outside listener exists, so changes are dropped
        // until setOnCheckedChangeListener supplies one.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onCheckedChangeListener != null)
                onCheckedChangeListener.OnCheckedChange(id,isChecked);
            }
        });

        if (caption != null) {
            textView.setText(caption);
        }
        if (!showDivider) {
            view.setVisibility(GONE);
        }
    }


    /**
     * Only disables the check box; passing true leaves its current enabled state unchanged.
     */
    public void setCheckBoxEnable(Boolean b) {
        if (!b) {
            checkBox.setEnabled(false);
        }

    }
}
