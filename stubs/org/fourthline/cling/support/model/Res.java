/*
 * Stand-in for the Cling UPnP library (org.fourthline.cling), which no package registry serves:
 * the members the app uses, working against real UPnP/DLNA media servers.
 */
package org.fourthline.cling.support.model;

/** A resource of a media item: its URL and what the server says about it. */
public class Res {
    private final String value;
    private final String protocolInfo;
    private final Long size;
    private final String duration;
    private final Long bitrate;
    private final String resolution;

    public Res(String value, String protocolInfo, Long size, String duration, Long bitrate, String resolution) {
        this.value = value;
        this.protocolInfo = protocolInfo;
        this.size = size;
        this.duration = duration;
        this.bitrate = bitrate;
        this.resolution = resolution;
    }

    public String getValue() {
        return value;
    }

    public String getProtocolInfo() {
        return protocolInfo;
    }

    public Long getSize() {
        return size;
    }

    public String getDuration() {
        return duration;
    }

    public Long getBitrate() {
        return bitrate;
    }

    public String getResolution() {
        return resolution;
    }
}
