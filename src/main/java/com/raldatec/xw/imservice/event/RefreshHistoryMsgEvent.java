/*
 * Plain holder of a message list with its count, peer, session key, pull count and last message
 * id.
 */
package com.raldatec.xw.imservice.event;

import com.raldatec.xw.DB.entity.MessageEntity;

import java.util.List;

public class RefreshHistoryMsgEvent {
    public List<MessageEntity> listMsg;
    public int count;
    public int peerId;
    public int peerType;
    public String sessionKey;
    public int pullTimes;
    public int lastMsgId;
}
