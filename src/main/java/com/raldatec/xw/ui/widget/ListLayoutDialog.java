package com.raldatec.xw.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A list of text items in a dialog at the bottom or the centre of the screen. Callers show it
 * first and then add the items; a tap hands the item's index and the dialog to the listener.
 */
public class ListLayoutDialog {
    public final int GRAVITY_BOTTOM = Gravity.BOTTOM;
    public final int GRAVITY_CENTER = Gravity.CENTER;

    public interface onItemClickListener {
        void onClick(int which, Dialog dialog);
    }

    private Context context;
    private Dialog dialog;
    private LinearLayout itemLayout;
    private int textGravity = Gravity.CENTER_VERTICAL | Gravity.START;
    private int textColor = 0xFF222222;

    public ListLayoutDialog(Context context) {
        this.context = context;
    }

    public void showListLayoutDialog(int gravity) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        itemLayout = new LinearLayout(context);
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        itemLayout.setBackgroundColor(0xFFFFFFFF);
        dialog.setContentView(itemLayout);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setGravity(gravity);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /** Applies to the items added after it. */
    public void setTextGravity(int gravity) {
        textGravity = gravity;
    }

    /** Takes a colour resource id; applies to the items added after it. */
    public void setTextViewColor(int colorRes) {
        textColor = context.getResources().getColor(colorRes);
    }

    public void setItems(String[] items, final onItemClickListener listener) {
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.length; i++) {
            final int which = i;
            TextView item = new TextView(context);
            item.setText(items[i]);
            item.setTextSize(16);
            item.setTextColor(textColor);
            item.setGravity(textGravity);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(v -> listener.onClick(which, dialog));
            itemLayout.addView(item, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
