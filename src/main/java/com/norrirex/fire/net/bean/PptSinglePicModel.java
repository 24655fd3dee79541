/*
 * Describes one picture within a file: its URL, an item id, a sequence number and a wareId, all
 * set and read through plain accessors.
 */
package com.norrirex.fire.net.bean;

import java.io.Serializable;

/**
 *
 * 用于表明PPT中的图片信息
 *
 */

public class PptSinglePicModel implements Serializable {
    /**
     * The int fields default to 0, and itemSeq is stored as given with no ordering check across
     * items.
     */
    private String  itemUrl;
    private int  itemId;
    private int  itemSeq;
    private int wareId;
    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getItemSeq() {
        return itemSeq;
    }

    public void setItemSeq(int itemSeq) {
        this.itemSeq = itemSeq;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }
}
