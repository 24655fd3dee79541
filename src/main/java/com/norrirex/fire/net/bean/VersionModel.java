package com.norrirex.fire.net.bean;

/**
 * Reply of /pub/v1/checkVersion: ifUpgrade 1 offers the update, forced 1 makes it compulsory.
 */
public class VersionModel {
    private Integer ifUpgrade;
    private int forced;
    private String content;
    private String downloadUrl;

    public Integer getIfUpgrade() {
        return ifUpgrade;
    }

    public int getForced() {
        return forced;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
