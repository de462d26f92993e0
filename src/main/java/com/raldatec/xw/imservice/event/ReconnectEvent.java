/*
 * Reconnect states: no reconnect action, success, or reconnect disabled.
 */
package com.raldatec.xw.imservice.event;

public enum ReconnectEvent {
	/**
	 * 没有重连动作
	 */
	NONE,
	SUCCESS,
	/**
	 * 禁止重连
	 */
	DISABLE
	;
}
