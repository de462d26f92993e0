package com.raldatec.xw.utils;

import okhttp3.MediaType;

/**
 * The media type of the JSON bodies posted to the account HTTP API.
 */
public class HttpUtil {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
}
