/*
 * Read-only view of one patrol upload: company, user, upload time and address. Each is a string
 * that the class never assigns and only exposes through its getter.
 */
package com.norrirex.fire.net.bean;

/**
 * One patrol upload of /company/v1/getPatrolList.
 */
public class CompanyItemModel {
    private String companyName;
    private String username;
    private String uploadTime;
    private String address;

    public String getCompanyName() {
        return companyName;
    }

    public String getUsername() {
        return username;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public String getAddress() {
        return address;
    }
}
