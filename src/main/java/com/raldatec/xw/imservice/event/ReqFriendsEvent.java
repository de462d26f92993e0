/*
 * Enum of friend request states: none, success or failure.
 */
package com.raldatec.xw.imservice.event;

public enum ReqFriendsEvent {
	NONE,
	REQ_FRIEND_SUCCESS,
	REQ_FRIENDS_FAILED;
}
