/*
 * Plain holder for a named group of image items with a separately kept count.
 */
package com.raldatec.xw.ui.adapter.album;

import java.util.List;

public class ImageBucket {
    public int count = 0;
    public String bucketName;
    public List<ImageItem> imageList;
}
