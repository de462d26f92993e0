package com.raldatec.xw.imservice.entity;

import com.raldatec.xw.DB.entity.GroupEntity;
import com.raldatec.xw.DB.entity.MessageEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.imservice.manager.IMMessageManager;

import org.json.JSONObject;

import java.util.Locale;

/**
 * A video-call message: a one-to-one call entry or signal (type 23), a group meeting invitation
 * (type 25, content {"metting_id"}) or a call status reply (type 37, content {"status"}, 5 = busy).
 * Content may carry the stream addresses "pushUrl" and "pullUrl".
 */
public class OnLineVideoMessage extends MessageEntity {
    public static final int MSG_TYPE_VIDEO = 23;
    public static final int MSG_TYPE_GROUP_VIDEO = 25;
    public static final int MSG_TYPE_VIDEO_STATUS = 37;

    private int vedioStatus;
    private String pushUrl = "";
    private String pullUrl = "";

    public static OnLineVideoMessage buildForSend(String content, UserEntity from, GroupEntity to, int msgType) {
        OnLineVideoMessage msg = new OnLineVideoMessage();
        IMMessageManager.fillForSend(msg, content, from, to, msgType);
        return msg;
    }

    /** The message with its content's fields read. */
    public static OnLineVideoMessage parseFromNet(MessageEntity entity) {
        OnLineVideoMessage msg = new OnLineVideoMessage();
        msg.setId(entity.getId());
        msg.setMsgId(entity.getMsgId());
        msg.setFromId(entity.getFromId());
        msg.setToId(entity.getToId());
        msg.setSessionKey(entity.getSessionKey());
        msg.setContent(entity.getContent());
        msg.setMsgType(entity.getMsgType());
        msg.setDisplayType(entity.getDisplayType());
        msg.setStatus(entity.getStatus());
        msg.setCreated(entity.getCreated());
        msg.setUpdated(entity.getUpdated());
        try {
            JSONObject json = new JSONObject(entity.getContent());
            msg.vedioStatus = json.optInt("status");
            msg.pushUrl = json.optString("pushUrl");
            msg.pullUrl = json.optString("pullUrl");
        } catch (Exception e) {
            // plain text: no fields
        }
        return msg;
    }

    /** A call's length, "mm:ss", or "h:mm:ss" from an hour on. */
    public static String getTimeFormat(int seconds) {
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public String getMsgContent() {
        return content;
    }

    public int getVedioStatus() {
        return vedioStatus;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getPullUrl() {
        return pullUrl;
    }
}
