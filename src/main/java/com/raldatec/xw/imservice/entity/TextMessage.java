package com.raldatec.xw.imservice.entity;

import com.raldatec.xw.DB.entity.MessageEntity;
import com.raldatec.xw.DB.entity.PeerEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.imservice.manager.IMMessageManager;

/**
 * A message of the chat to a user or a group: a text, a picture (content: its URL on the app's
 * server), a place (JSON latitude, longitude, title, info) or a name card (JSON id, name). Each
 * kind's type to a group is its single type plus GROUP_OFFSET.
 */
public class TextMessage extends MessageEntity {
    public static final int MSG_TYPE_SINGLE_TEXT = 1;
    public static final int MSG_TYPE_SINGLE_IMAGE = 3;
    public static final int MSG_TYPE_SINGLE_POSITION = 4;
    public static final int MSG_TYPE_SINGLE_CARD = 5;
    public static final int MSG_TYPE_GROUP_TEXT = 17;
    private static final int GROUP_OFFSET = MSG_TYPE_GROUP_TEXT - MSG_TYPE_SINGLE_TEXT;
    public static final int DISPLAY_TYPE_TEXT = 1;
    /** A device's position: content is JSON with latitude and longitude. */
    public static final int DISPLAY_TYPE_POSITION = 11;

    public static TextMessage buildForSend(String content, UserEntity from, PeerEntity to) {
        return buildForSend(MSG_TYPE_SINGLE_TEXT, content, from, to);
    }

    /** kind: the single type of the message's kind. */
    public static TextMessage buildForSend(int kind, String content, UserEntity from, PeerEntity to) {
        TextMessage msg = new TextMessage();
        IMMessageManager.fillForSend(msg, content, from, to, to.getType() == 2 ? kind + GROUP_OFFSET : kind);
        msg.setDisplayType(DISPLAY_TYPE_TEXT);
        return msg;
    }

    /** The single type of a chat message's kind, or 0 for a message of another kind. */
    public static int kind(int msgType) {
        int kind = msgType > GROUP_OFFSET ? msgType - GROUP_OFFSET : msgType;
        return kind == MSG_TYPE_SINGLE_TEXT || kind >= MSG_TYPE_SINGLE_IMAGE && kind <= MSG_TYPE_SINGLE_CARD ? kind : 0;
    }
}
