package com.raldatec.xw;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Makes the app_key of the account HTTP API: the lower-case hex MD5 of the text, as printable
 * bytes. The server computes the same to check a request.
 */
public class Security {
    private static final Security instance = new Security();

    public static Security getInstance() {
        return instance;
    }

    private Security() {
    }

    public byte[] EncryptPass(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString().getBytes(StandardCharsets.US_ASCII);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
