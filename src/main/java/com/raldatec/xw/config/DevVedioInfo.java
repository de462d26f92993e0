package com.raldatec.xw.config;

/**
 * The start of a call: the peer (the called one, or the caller of an incoming call), the SIP
 * server both register with, and the call type (0 video, 3 voice).
 */
public class DevVedioInfo {
    private final int userID;
    private final String serverAddress;
    private final String serverPort;
    private final int type;

    public DevVedioInfo(int userID, String serverAddress, String serverPort, int type) {
        this.userID = userID;
        this.serverAddress = serverAddress;
        this.serverPort = serverPort;
        this.type = type;
    }

    public int getUserID() {
        return userID;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public String getServerPort() {
        return serverPort;
    }

    public int getType() {
        return type;
    }
}
