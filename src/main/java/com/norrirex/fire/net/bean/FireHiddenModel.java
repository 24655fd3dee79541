/*
 * Read-only view of one report in the fireman's list: reporter, contact, time, address, remark and
 * image links. The class never assigns a field itself.
 */
package com.norrirex.fire.net.bean;

import java.util.List;

/**
 * One report of /report/v1/getReportListForFireMan; type 1 is a hidden danger, other types a
 * fire.
 */
public class FireHiddenModel {
    /**
     * A primitive int, so a missing id reads as 0 rather than null.
     */
    private int reportMessageId;
    private int type;
    private String remark;
    private String username;
    private String mobile;
    private String time1;
    private String address;
    /**
     * Null unless it is filled from outside the class, so check it before iterating.
     */
    private List<String> imgs;

    public int getReportMessageId() {
        return reportMessageId;
    }

    public int getType() {
        return type;
    }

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

    public String getAddress() {
        return address;
    }

    public List<String> getImgs() {
        return imgs;
    }
}
