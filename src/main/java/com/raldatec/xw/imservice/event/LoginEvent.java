package com.raldatec.xw.imservice.event;

/**
 * Posted by IMLoginManager on the default EventBus.
 */
public enum LoginEvent {
    /** The login user's database is open: the managers load their caches from it. */
    LOCAL_LOGIN_SUCCESS,
    /** Signed in: IMLoginManager holds the login user. */
    LOGIN_OK,
    /** The server refused the saved session or the share account. */
    LOGIN_AUTH_FAILED,
    /** No answer: the server could not be reached or did not answer in time. */
    LOGIN_INNER_FAILED,
    LOGIN_OUT,
    REGIST_OK,
    REGIST_INNER_FAILED,
    /** The login user's country, province and city were saved. */
    INFO_PROVINCE_SUCCESS,
}
