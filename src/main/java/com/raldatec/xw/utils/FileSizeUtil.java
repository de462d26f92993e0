package com.raldatec.xw.utils;

import java.text.DecimalFormat;

/**
 * Sizes of files for display.
 */
public class FileSizeUtil {

    /** Bytes in B, KB, MB or GB with two decimals, e.g. 1572864 -> "1.50MB". */
    public static String formatFileSize(long size) {
        DecimalFormat format = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024)) + "MB";
        }
        return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
