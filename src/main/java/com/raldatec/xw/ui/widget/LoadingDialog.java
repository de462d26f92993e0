/*
 * A borderless loading dialog with an optional image and tip text, set up through chained setters
 * that return the dialog. The static with, dismiss and cancel methods keep at most one live dialog
 * per context in a shared weak map: with cancels the previous one and stores a new one, the
 * instance cancel drops the entry, and dismiss leaves it.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.raldatec.xw.R;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class LoadingDialog extends Dialog {
    /**
     * Keys are the contexts passed to with, and values are weak too, so get() on a stored
     * reference returns null once the dialog has been collected.
     */
    private static WeakHashMap<Context, WeakReference<LoadingDialog>> mReferenceMap = new WeakHashMap<>();
    /**
     * The key listener from init reads this on every key event, so changing it after show still
     * takes effect; onKeyListener replaces that listener, and then this flag has no effect.
     */
    private boolean backable;
    private ImageView ivImage;
    private TextView tvTip;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        backable = true;
        init();
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        backable = true;
        init();
    }

    protected LoadingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        backable = true;
        init();
    }

    private void init() {
        // A fully transparent window background, so only the layout's own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        setContentView(R.layout.dialog_loading);
        ivImage = findViewById(R.id.iv_loading);
        ivImage.setVisibility(View.GONE);
        tvTip = findViewById(R.id.tv_loading);
        // A touch outside does not close it; it closes through back, while backable, or from code.
        setCanceledOnTouchOutside(false);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the event, which blocks the default back handling that
                // would cancel the dialog; other keys and auto-repeated back events fall through.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return !backable;
                } else {
                    return false;
                }
            }
        });
    }

    public LoadingDialog setMessage(CharSequence text) {
        tvTip.setText(text);
        return this;
    }

    public LoadingDialog setMessage(int resId) {
        tvTip.setText(resId);
        return this;
    }

    public LoadingDialog showImage(boolean show) {
        ivImage.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public LoadingDialog showMessage(boolean show) {
        tvTip.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public LoadingDialog backable(boolean on) {
        backable = on;
        return this;
    }

    public LoadingDialog onKeyListener(@Nullable DialogInterface.OnKeyListener listener) {
        setOnKeyListener(listener);
        return this;
    }

    public LoadingDialog onCancelListener(@Nullable DialogInterface.OnCancelListener cancelListener) {
        setOnCancelListener(cancelListener);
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
        // getContext returns the wrapper Dialog builds around the constructor's context, and
        // getBaseContext unwraps it back to the object that with used as the key.
        Context context = ((ContextWrapper) getContext()).getBaseContext();
        if (mReferenceMap.containsKey(context)) {
            mReferenceMap.remove(context);
        }
    }

    /**
     * Cancelling the tracked dialog also removes its entry, and put then stores the new one; for
     * example, two with(activity) calls leave only the second dialog registered.
     */
    public static LoadingDialog with(Context context) {
        LoadingDialog dialog;
        if (mReferenceMap.containsKey(context)) {
            dialog = mReferenceMap.get(context).get();
            if (dialog != null) {
                dialog.cancel();
            }
        }
        dialog = new LoadingDialog(context);
        mReferenceMap.put(context, new WeakReference<>(dialog));
        return dialog;
    }

    /**
     * Dismissing keeps the map entry in place. Returns null when no dialog is registered for the
     * context, or it is no longer held anywhere else.
     */
    public static LoadingDialog dismiss(Context context) {
        LoadingDialog dialog = null;
        if (mReferenceMap.containsKey(context)) {
            dialog = mReferenceMap.get(context).get();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        return dialog;
    }

    /**
     * Unlike dismiss(Context), this goes through the instance cancel, so the entry is removed and
     * any cancel listener runs.
     */
    public static LoadingDialog cancel(Context context) {
        LoadingDialog dialog = null;
        if (mReferenceMap.containsKey(context)) {
            dialog = mReferenceMap.get(context).get();
            if (dialog != null) {
                dialog.cancel();
            }
        }
        return dialog;
    }
}
