/*
 * Holds process-wide video call state: one of four state constants, the peer user id, a register
 * flag, one timer for the accept timeout, and an external camera's RTMP URL with the set of users
 * monitoring it. Setters return this so calls can be chained, and resetIdle returns everything to
 * idle.
 */
package com.raldatec.xw.app;

import java.util.HashSet;
import java.util.Timer;
import java.util.TimerTask;

public class VideoCall {
    private static final VideoCall instance = new VideoCall();
    public static VideoCall getInstance() {
        return instance;
    }

    private VideoCall() { }

    public static final int CALL_STATE_IDLE = 0; // 空闲
    public static final int CALL_STATE_CALL = 1; // 邀请
    public static final int CALL_STATE_ACCEPT = 2; // 接听
    public static final int CALL_STATE_MONITOR = 3; // 推送
    private int mState;
    /**
     * Peer for the current call; ableCall checks it together with the state.
     */
    private int mUserId;
    private Timer mAcceptTimer;
    private boolean isRegister;

    private String mOuterRtmpUrl;
    private HashSet<Integer> mOuterMonitorUserIds = new HashSet<>();

    public boolean isIdle() {
        return mState == CALL_STATE_IDLE;
    }
    public boolean isMonitor() {
        return mState == CALL_STATE_MONITOR;
    }
    /**
     * True only while an invitation to this exact user is pending.
     */
    public boolean ableCall(int user) { return mState == CALL_STATE_CALL && mUserId == user; }
    /**
     * Monitoring can start from idle or continue while already monitoring.
     */
    public boolean ableMonitor() { return mState == CALL_STATE_IDLE || mState == CALL_STATE_MONITOR; }

    public VideoCall resetIdle() {
        // Cancelled first so a pending timeout task cannot run after the reset.
        cancelAcceptTimer(); // 取消自动断开

        mState = CALL_STATE_IDLE;
        mUserId = 0;
        mOuterRtmpUrl = null;
        // Cleared in place, so a set passed to setOuterMonitorUserIds is emptied too.
        mOuterMonitorUserIds.clear();
        return this;
    }

    public int getState() {
        return mState;
    }
    public VideoCall setState(int mState) {
        this.mState = mState;
        return this;
    }

    public int getUserId() {
        return mUserId;
    }
    public VideoCall setUserId(int userId) {
        this.mUserId = userId;
        return this;
    }

    public boolean isRegister() {
        return isRegister;
    }
    public VideoCall setRegister(boolean register) {
        isRegister = register;
        return this;
    }

    // 接听定时器
    public VideoCall startAcceptTimer(TimerTask task, long delay) {
        // Any earlier timer is cancelled, so at most one timeout is pending; delay is in
        // milliseconds.
        cancelAcceptTimer();
        // A fresh Timer is needed because a cancelled Timer cannot schedule again.
        mAcceptTimer = new Timer();
        mAcceptTimer.schedule(task, delay);
        return this;
    }
    public VideoCall cancelAcceptTimer() {
        if (mAcceptTimer != null) {
            // Timer.cancel discards the scheduled task and ends the timer thread.
            mAcceptTimer.cancel();
            mAcceptTimer = null;
        }
        return this;
    }

    // 外部摄像机
    public String getOuterRtmpUrl() {
        return mOuterRtmpUrl;
    }
    public VideoCall setOuterRtmpUrl(String mOuterRtmpUrl) {
        this.mOuterRtmpUrl = mOuterRtmpUrl;
        return this;
    }
    public HashSet<Integer> getOuterMonitorUserIds() {
        // The live set is returned, so changes by the caller change this state.
        return mOuterMonitorUserIds;
    }
    public VideoCall setOuterMonitorUserIds(HashSet<Integer> mOuterMonitorUserIds) {
        this.mOuterMonitorUserIds = mOuterMonitorUserIds;
        return this;
    }
}
