package com.raldatec.xw.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.raldatec.xw.utils.ImageLoaderUtil;

/**
 * An avatar image loaded from a URL, with rounded corners and a default image while it loads or
 * when there is none.
 */
public class IMBaseImageView extends ImageView {
    private int corner;
    private int defaultImageRes;

    /** Told when an image has loaded. */
    public interface ImageLoaddingCallback {
        void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);
    }

    public IMBaseImageView(Context context) {
        super(context);
    }

    public IMBaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Corner radius in px of the images loaded after this call. */
    public void setCorner(int corner) {
        this.corner = corner;
    }

    public void setDefaultImageRes(int defaultImageRes) {
        this.defaultImageRes = defaultImageRes;
    }

    public void setImageUrl(String url) {
        ImageLoaderUtil.getImageLoaderInstance().displayImage(url, this,
                ImageLoaderUtil.getAvatarOptions(corner, defaultImageRes));
    }
}
