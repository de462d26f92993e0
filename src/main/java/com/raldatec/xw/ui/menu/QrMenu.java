/*
 * Shows a bottom list dialog for a QR bitmap and either writes that bitmap to a PNG file or
 * decodes it with ZXing, depending on the row tapped. The caller supplies the row labels with
 * addItems before showBottomDia. Row 0 runs save, row 1 runs scan, and any other row only closes
 * the dialog. setBitmap swaps the image used by later taps.
 */
package com.raldatec.xw.ui.menu;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.event.UserInfoEvent;
import com.raldatec.xw.ui.widget.ListLayoutDialog;
import com.raldatec.xw.utils.ContextUtil;

import java.io.File;
import java.io.FileOutputStream;

import de.greenrobot.event.EventBus;

/**
 * The bottom menu of a device's QR code: item 0 saves the code as a picture on the phone (then
 * posts UserInfoEvent.USER_QR_CODE_SAVE), item 1 reads the code and shows what it says.
 */
public class QrMenu {
    private final Context context;
    private Bitmap bitmap;
    private final int peerId;
    private final String name;
    /**
     * Empty until addItems, so a menu shown without labels has no rows.
     */
    private String[] items = new String[0];

    public QrMenu(Context context, Bitmap bitmap, int peerId, String name) {
        this.context = context;
        this.bitmap = bitmap;
        this.peerId = peerId;
        this.name = name;
    }

    public void addItems(String[] items) {
        this.items = items;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void showBottomDia() {
        final ListLayoutDialog dialog = new ListLayoutDialog(context);
        // The dialog must be shown before setItems, because setItems adds rows to the layout that
        // showing creates.
        dialog.showListLayoutDialog(dialog.GRAVITY_BOTTOM);
        dialog.setItems(items, (which, d) -> {
            d.dismiss();
            if (which == 0) {
                save();
            } else if (which == 1) {
                scan();
            }
        });
    }

    private void save() {
        // The name comes from the display name and the peer id: name "Door" and peerId 42 give
        // Door_42.png in the app's external pictures folder, and saving the same device again
        // overwrites it.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name + "_" + peerId + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Any exception while opening or writing the file skips the event and shows the
            // failure toast.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            EventBus.getDefault().post(UserInfoEvent.USER_QR_CODE_SAVE);
        } catch (Exception e) {
            ContextUtil.showShort(R.string.qr_code_save_fail);
        }
    }

    private void scan() {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // Copies the ARGB pixels row by row, with a stride of width, into the array that ZXing's
        // luminance source takes; a 200 x 200 code fills 40,000 ints.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            // The binarizer reduces the pixels to black and white before the reader searches them;
            // no code found, or a code that fails to decode, ends in the catch.
            ContextUtil.showShort(new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText());
        } catch (Exception e) {
            ContextUtil.showShort(R.string.qr_code_unreadable);
        }
    }
}
