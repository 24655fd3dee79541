/*
 * Read-only view of one report's details: reporter, two times, address, coordinates, images,
 * handling status and the asker's duty flag.
 */
package com.norrirex.fire.net.bean;

import java.util.List;

/**
 * Reply of /report/v1/reportDetail. status 0 is unhandled; onDuty 1 means the asking fireman
 * is on duty.
 */
public class HiddenDetailsModel {
    private String remark;
    private String username;
    private String mobile;
    private String time1;
    private String time2;
    private String address;
    /**
     * The coordinates are strings, so parse them before any map or distance use.
     */
    private String latitude;
    private String longitude;
    private List<String> imgs;
    /**
     * status and onDuty are primitive ints, so absent values read as 0. A missing status therefore
     * looks the same as unhandled.
     */
    private int status;
    private int onDuty;

    public String getRemark() {
        return remark;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public int getStatus() {
        return status;
    }

    public int getOnDuty() {
        return onDuty;
    }
}
