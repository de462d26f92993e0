package com.raldatec.xw.ui.adapter.album;

/**
 * One image of an ImageBucket; nothing reads its members yet.
 */
public class ImageItem {
}
