package com.raldatec.xw.imservice.event;

/**
 * NONE is the state before any server request. The other constants name address lookup, SMS and
 * connect results.
 */
public enum SocketEvent {
	NONE,
	/**
	 * 请求Msg Server
	 */
	REQING_MSG_SERVER_ADDRS,
	/**
	 * 请求Msg Server 失败
	 */
	REQ_MSG_SERVER_ADDRS_FAILED,
	/**
	 * 请求Msg Server 成功
	 */
	REQ_MSG_SERVER_ADDRS_SUCCESS,
	/**
	 * 请求短信验证码失败
	 */
	REQ_MSG_SERVER_SMS_FAILED,
	/**
	 * 请求短信验证码成功
	 */
	REQ_MSG_SERVER_SMS_SUCCESS,
	/**
	 * 正在连接Msg Server
	 */
	CONNECTING_MSG_SERVER,
	/**
	 * 连接 Msg Server 成功
	 */
	CONNECT_MSG_SERVER_SUCCESS,
	/**
	 * 连接 Msg Server 失败
	 */
	CONNECT_MSG_SERVER_FAILED,
	/**
	 * The trailing comma before the semicolon lets constants be appended without editing this
	 * line.
	 */
	MSG_SERVER_DISCONNECTED,
	;
}
