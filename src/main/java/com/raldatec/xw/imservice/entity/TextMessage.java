package com.raldatec.xw.imservice.entity;

import com.raldatec.xw.DB.entity.MessageEntity;
import com.raldatec.xw.DB.entity.PeerEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.imservice.manager.IMMessageManager;

/** A text message to a user or a group. */
public class TextMessage extends MessageEntity {
    public static final int MSG_TYPE_SINGLE_TEXT = 1;
    public static final int MSG_TYPE_GROUP_TEXT = 17;
    public static final int DISPLAY_TYPE_TEXT = 1;
    /** A device's position: content is JSON with latitude and longitude. */
    public static final int DISPLAY_TYPE_POSITION = 11;

    public static TextMessage buildForSend(String content, UserEntity from, PeerEntity to) {
        TextMessage msg = new TextMessage();
        IMMessageManager.fillForSend(msg, content, from, to,
                to.getType() == 2 ? MSG_TYPE_GROUP_TEXT : MSG_TYPE_SINGLE_TEXT);
        msg.setDisplayType(DISPLAY_TYPE_TEXT);
        return msg;
    }
}
