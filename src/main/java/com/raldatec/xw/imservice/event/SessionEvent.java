/*
 * Enum of recent-session list results and session setting changes such as top, no-disturb and
 * message removal.
 */
package com.raldatec.xw.imservice.event;

public enum SessionEvent {
	RECENT_SESSION_LIST_SUCCESS,
	RECENT_SESSION_LIST_FAILURE,
	RECENT_SESSION_LIST_UPDATE,
	RECENT_SESSION_GRPUP_LIST_UPDATE,
	SET_SESSION_TOP,
	SET_SESSION_NO_DISTURB,
	SET_REMOVE_MESSAGE_SUCCESS,
	SET_REMOVE_MESSAGE_FAIL,
	SET_SESSION_MUTE_TOP,
	;
}
