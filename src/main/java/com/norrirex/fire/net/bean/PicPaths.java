/*
 * Pairs two strings, picabsolutepath and add, behind accessors.
 */
package com.norrirex.fire.net.bean;

public class PicPaths {
    /**
     * Fields are package-private, so code in this package can read or write them without the
     * accessors.
     */
    String picabsolutepath;
    String add;

    public String getPicabsolutepath() {
        return picabsolutepath;
    }

    public void setPicabsolutepath(String picabsolutepath) {
        this.picabsolutepath = picabsolutepath;
    }

    public String getAdd() {
        return add;
    }

    public void setAdd(String add) {
        this.add = add;
    }
}
