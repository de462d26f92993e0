package com.raldatec.xw.utils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * The app's image loader (Universal Image Loader) and the options avatars are shown with.
 */
public class ImageLoaderUtil {

    /** The shared loader, set up with the default configuration on first use. */
    public static ImageLoader getImageLoaderInstance() {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(ContextUtil.getBase()));
        }
        return loader;
    }

    /** Rounded corners of the given radius (px); the default image while loading, for no URL and
     * on failure. */
    public static DisplayImageOptions getAvatarOptions(int corner, int defaultRes) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultRes)
                .showImageForEmptyUri(defaultRes)
                .showImageOnFail(defaultRes)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new RoundedBitmapDisplayer(corner))
                .build();
    }
}
