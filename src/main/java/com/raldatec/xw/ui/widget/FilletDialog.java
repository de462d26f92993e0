package com.raldatec.xw.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.raldatec.xw.R;

/**
 * Rounded dialog with a title, an optional message and one or two buttons. The right button calls
 * MyDialogOnClick.ok(), which decides whether to dismiss; the left one dismisses.
 */
public class FilletDialog {

    public enum FILLET_DIALOG_TYPE {
        FILLET_DIALOG_WITH_MESSAGE,
        /** Firmware upgrade notice: a longer message, aligned to the start. */
        FILLET_DIALOG_WITH_MESSAGE_FOTA,
        FILLET_DIALOG_WITHOUT_MESSAGE,
        FILLET_DIALOG_WITH_MESSAGE_ONE_BTN
    }

    public interface MyDialogOnClick {
        void ok();
    }

    public Dialog dialog;
    private TextView titleText, messageText;
    private MyDialogOnClick myDialogOnClick;

    public FilletDialog(Context context, FILLET_DIALOG_TYPE type) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_normal);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        titleText = (TextView) dialog.findViewById(R.id.tv_title);
        messageText = (TextView) dialog.findViewById(R.id.tv_message);
        View cancel = dialog.findViewById(R.id.btn_left);
        if (type == FILLET_DIALOG_TYPE.FILLET_DIALOG_WITHOUT_MESSAGE) {
            messageText.setVisibility(View.GONE);
        } else if (type == FILLET_DIALOG_TYPE.FILLET_DIALOG_WITH_MESSAGE_FOTA) {
            messageText.setGravity(Gravity.START);
        } else if (type == FILLET_DIALOG_TYPE.FILLET_DIALOG_WITH_MESSAGE_ONE_BTN) {
            cancel.setVisibility(View.GONE);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        // Callers set the listener after show(), so it is read at click time.
        dialog.findViewById(R.id.btn_right).setOnClickListener(v -> {
            if (myDialogOnClick != null) {
                myDialogOnClick.ok();
            }
        });
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }

    public TextView getTitleText() {
        return titleText;
    }

    public TextView getMessageText() {
        return messageText;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setMyDialogOnClick(MyDialogOnClick myDialogOnClick) {
        this.myDialogOnClick = myDialogOnClick;
    }
}
