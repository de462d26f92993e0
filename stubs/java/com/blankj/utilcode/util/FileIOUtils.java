// Stand-in for blankj utilcode's FileIOUtils (com.blankj:utilcode): whole-file text read and write (UTF-8).
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FileIOUtils {

    private FileIOUtils() {
    }

    /** The file's text, or null if it can't be read. */
    public static String readFile2String(String path) {
        if (!FileUtils.isFile(path)) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Replaces the file's content with the text, making its folders; true on success. */
    public static boolean writeFileFromString(String path, String content) {
        if (path == null || content == null) {
            return false;
        }
        File f = new File(path);
        File parent = f.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(f, false)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
