package com.norrirex.fire.net.bean;

/**
 * A patrol location of the company (/company/v1/getLocationList).
 */
public class CompanyAddressItem {
    private Long id;
    private String address;

    public Long getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }
}
