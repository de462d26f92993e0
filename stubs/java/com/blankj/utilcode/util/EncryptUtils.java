// Stand-in for blankj utilcode's EncryptUtils (com.blankj:utilcode): MD5 as upper-case hex.
package com.blankj.utilcode.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class EncryptUtils {

    private EncryptUtils() {
    }

    public static String encryptMD5ToString(byte[] data) {
        if (data == null || data.length == 0) {
            return "";
        }
        MessageDigest md = md5();
        return hex(md.digest(data));
    }

    /** MD5 of the file's bytes, or "" if it can't be read. */
    public static String encryptMD5File2String(String path) {
        if (!FileUtils.isFile(path)) {
            return "";
        }
        MessageDigest md = md5();
        try (InputStream in = new FileInputStream(path)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                md.update(buf, 0, n);
            }
        } catch (IOException e) {
            return "";
        }
        return hex(md.digest());
    }

    private static MessageDigest md5() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
