/*
 * Read-only view of the user's company certification: status plus company name, social code,
 * contact and image link. Each is exposed only by a getter.
 */
package com.norrirex.fire.net.bean;

/**
 * Company certification of the user: status -1 none, 0 pending, 1 approved, 2 rejected.
 */
public class IdentityResultModel {
    /**
     * Boxed, so null is a separate case from the documented -1 for none.
     */
    private Integer status;
    private String companyName;
    private String socialCode;
    private String contactName;
    private String contactMobile;
    private String img;

    public Integer getStatus() {
        return status;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getSocialCode() {
        return socialCode;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getImg() {
        return img;
    }
}
