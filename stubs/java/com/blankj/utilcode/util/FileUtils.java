// Stand-in for blankj utilcode's FileUtils (com.blankj:utilcode): file tests and deletion.
package com.blankj.utilcode.util;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    private static File file(String path) {
        return path == null || path.trim().isEmpty() ? null : new File(path);
    }

    public static boolean isFileExists(String path) {
        File f = file(path);
        return f != null && f.exists();
    }

    public static boolean isFile(String path) {
        File f = file(path);
        return f != null && f.isFile();
    }

    public static boolean isDir(String path) {
        File f = file(path);
        return f != null && f.isDirectory();
    }

    public static boolean deleteFile(String path) {
        return deleteFile(file(path));
    }

    /** True when the file is gone afterwards. */
    public static boolean deleteFile(File f) {
        return f != null && (!f.exists() || f.isFile() && f.delete());
    }

    public static boolean deleteDir(String path) {
        return deleteDir(file(path));
    }

    /** Deletes the directory and all it holds; true when it is gone afterwards. */
    public static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        if (!dir.isDirectory()) {
            return false;
        }
        return deleteFilesInDir(dir) && dir.delete();
    }

    /** Deletes what the directory holds and keeps the directory itself. */
    static boolean deleteFilesInDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return dir.isDirectory();
        }
        boolean ok = true;
        for (File child : children) {
            ok &= child.isDirectory() ? deleteDir(child) : child.delete();
        }
        return ok;
    }
}
