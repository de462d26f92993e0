/*
 * Reuses the dialog_normal layout for text input by hiding the message view and showing the
 * et_input field in its place. Callers read the typed text through getEditText, and their ok
 * callback decides what happens next.
 */
package com.raldatec.xw.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.raldatec.xw.R;

/**
 * Rounded dialog with a title and a text field. The right button calls MyDialogOnClick.ok(), which
 * reads the field and decides whether to dismiss; the left one dismisses.
 */
public class PassDialog {

    public enum PASS_DIALOG_TYPE {
        PASS_DIALOG_WITHOUT_MESSAGE
    }

    public interface MyDialogOnClick {
        void ok();
    }

    public Dialog dialog;
    private TextView titleText;
    private EditText editText;
    private MyDialogOnClick myDialogOnClick;

    public PassDialog(Context context, PASS_DIALOG_TYPE type) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_normal);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        titleText = (TextView) dialog.findViewById(R.id.tv_title);
        dialog.findViewById(R.id.tv_message).setVisibility(View.GONE);
        editText = (EditText) dialog.findViewById(R.id.et_input);
        editText.setVisibility(View.VISIBLE);
        // The left button only dismisses; it does not clear the field.
        dialog.findViewById(R.id.btn_left).setOnClickListener(v -> dialog.dismiss());
        // The listener is read at click time, so it can be set after the dialog is shown; if none
        // is set, the right button does nothing and the dialog stays open.
        dialog.findViewById(R.id.btn_right).setOnClickListener(v -> {
            if (myDialogOnClick != null) {
                myDialogOnClick.ok();
            }
        });
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public EditText getEditText() {
        return editText;
    }

    public void setMyDialogOnClick(MyDialogOnClick myDialogOnClick) {
        this.myDialogOnClick = myDialogOnClick;
    }
}
