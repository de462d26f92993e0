/*
 * A two-button message dialog with an optional title and message, set up through chained setters
 * that return the dialog. Each button reports to its listener as negative (left) or positive
 * (right) and then cancels the dialog, unless clickHide is off. As in LoadingDialog, the static
 * with, dismiss and cancel methods track at most one live dialog per context in a weak map; with
 * cancels the previous dialog first, and only cancel removes the entry.
 */
package com.raldatec.xw.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.raldatec.xw.R;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class NormalDialog extends Dialog {
    /**
     * Keys and values are both weak, so a tracked dialog can be collected once nothing refers to
     * it, after which get() returns null.
     */
    private static WeakHashMap<Context, WeakReference<NormalDialog>> mReferenceMap = new WeakHashMap<>();
    private TextView tvTitle, tvMessage, btnLeft, btnRight;
    private DialogInterface.OnClickListener mLeftOnClickListener, mRightOnClickListener;
    /**
     * Both default to true in every constructor and are read at event time, so setting them after
     * show still takes effect.
     */
    private boolean backable, clickHide;

    public NormalDialog(@NonNull Context context) {
        // Only this constructor forces the device-default no-action-bar dialog theme; the
        // themeResId constructor uses the theme it is given instead.
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        backable = true;
        clickHide = true;
        init();
    }

    public NormalDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        backable = true;
        clickHide = true;
        init();
    }

    protected NormalDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        backable = true;
        clickHide = true;
        init();
    }

    private void init() {
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        setContentView(R.layout.dialog_normal);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvMessage = (TextView) findViewById(R.id.tv_message);
        btnLeft = (TextView) findViewById(R.id.btn_left);
        btnRight = (TextView) findViewById(R.id.btn_right);
        // On both buttons the listener runs before the cancel, so it still sees the dialog
        // showing; with clickHide false, the caller must close the dialog itself.
        btnLeft.setOnClickListener(view -> {
            if (mLeftOnClickListener != null) {
                mLeftOnClickListener.onClick(NormalDialog.this, DialogInterface.BUTTON_NEGATIVE);
            }
            if (clickHide) {
                cancel();
            }
        });
        btnRight.setOnClickListener(view -> {
            if (mRightOnClickListener != null) {
                mRightOnClickListener.onClick(NormalDialog.this, DialogInterface.BUTTON_POSITIVE);
            }
            if (clickHide) {
                cancel();
            }
        });
        // Unlike LoadingDialog, a tap outside cancels by default; canceledOnTouchOutside changes
        // that.
        setCanceledOnTouchOutside(true);
        setOnKeyListener((dialog, keyCode, event) -> {
            // Consuming the first back event while backable is false keeps the dialog open;
            // onKeyListener replaces this listener and the backable check along with it.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return !backable;
            } else {
                return false;
            }
        });
    }

    public NormalDialog clickHide(boolean on) {
        clickHide = on;
        return this;
    }

    /**
     * This shares the left-button slot with setLeftClickListener, so whichever is called last
     * wins; passing false clears any left listener, including one set earlier through
     * setLeftClickListener.
     */
    public NormalDialog finishOnExit(boolean finish) {
        if (finish) {
            mLeftOnClickListener = (dialog, which) -> {
                // Ends the app's own process when the left button is pressed.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            };
        } else {
            mLeftOnClickListener = null;
        }
        return this;
    }

    public NormalDialog setLeftClickListener(DialogInterface.OnClickListener listener) {
        mLeftOnClickListener = listener;
        return this;
    }

    public NormalDialog setRightClickListener(DialogInterface.OnClickListener listener) {
        mRightOnClickListener = listener;
        return this;
    }

    private void showMessage() {
        // Each text setter reruns this, so an empty title or message collapses its view; for
        // example, title("") hides the title row.
        tvTitle.setVisibility(tvTitle.getText().length() > 0 ? View.VISIBLE : View.GONE);
        tvMessage.setVisibility(tvMessage.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    public NormalDialog title(CharSequence text) {
        tvTitle.setText(text);
        showMessage();
        return this;
    }

    public NormalDialog title(int resId) {
        tvTitle.setText(resId);
        showMessage();
        return this;
    }

    public NormalDialog message(CharSequence text) {
        tvMessage.setText(text);
        showMessage();
        return this;
    }

    public NormalDialog message(int resId) {
        tvMessage.setText(resId);
        showMessage();
        return this;
    }

    public NormalDialog left(CharSequence text) {
        btnLeft.setText(text);
        return this;
    }

    public NormalDialog left(int resId) {
        btnLeft.setText(resId);
        return this;
    }

    public NormalDialog right(CharSequence text) {
        btnRight.setText(text);
        return this;
    }

    public NormalDialog right(int resId) {
        btnRight.setText(resId);
        return this;
    }

    public NormalDialog canceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public NormalDialog backable(boolean on) {
        backable = on;
        return this;
    }

    public NormalDialog onKeyListener(@Nullable DialogInterface.OnKeyListener listener) {
        setOnKeyListener(listener);
        return this;
    }

    public NormalDialog onDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        setOnDismissListener(listener);
        return this;
    }

    public NormalDialog onCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        setOnCancelListener(listener);
        return this;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void cancel() {
        super.cancel();
        // Unwraps the context wrapper that Dialog made in its constructor, giving back the object
        // that with used as the key.
        Context context = ((ContextWrapper) getContext()).getBaseContext();
        if (mReferenceMap.containsKey(context)) {
            mReferenceMap.remove(context);
        }
    }

    /**
     * Replaces any live dialog for the same context: the old one is cancelled, which removes its
     * entry, before the new one is stored.
     */
    public static NormalDialog with(Context context) {
        NormalDialog dialog;
        if (mReferenceMap.containsKey(context)) {
            dialog = mReferenceMap.get(context).get();
            if (dialog != null) {
                dialog.cancel();
            }
        }
        dialog = new NormalDialog(context);
        mReferenceMap.put(context, new WeakReference<>(dialog));
        return dialog;
    }

    /**
     * Leaves the entry in the map. Returns null when no dialog is tracked for the context, or it is
     * no longer held anywhere else.
     */
    public static NormalDialog dismiss(Context context) {
        NormalDialog dialog = null;
        if (mReferenceMap.containsKey(context)) {
            dialog = mReferenceMap.get(context).get();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        return dialog;
    }

    /**
     * Goes through the instance cancel, so unlike dismiss(Context) it removes the map entry and
     * fires any cancel listener.
     */
    public static NormalDialog cancel(Context context) {
        NormalDialog dialog = null;
        if (mReferenceMap.containsKey(context)) {
            dialog = mReferenceMap.get(context).get();
            if (dialog != null) {
                dialog.cancel();
            }
        }
        return dialog;
    }
}
