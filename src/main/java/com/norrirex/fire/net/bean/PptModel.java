/*
 * Describes one file with its lesson id, status, ids, type, URL, name, page count, resolution text
 * and a list of per-picture entries, plus a selected flag. It implements Serializable, and
 * itemList holds PptSinglePicModel, which is Serializable too, so an instance with its pictures
 * can be written with Java serialization provided the list implementation is serializable.
 */
package com.norrirex.fire.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * lessonId		教案Id （课程id）
 * status		状态
 * wareId		文件id
 * wareUrl		文件地址
 * wareName		文件名
 * pages		文件页数
 * resolution	文件分辨率
 * itemType	    类型
 * itemList		文件中的图片列表
 */
public class PptModel implements Serializable {
    /**
     * lessonId is a boxed Long and may be null, while the other numeric fields are primitives that
     * default to 0 when unset.
     */
    private Long  lessonId;
    private int status;
    private int wareId;
    private int itemType;
    private String wareUrl;
    private String wareName;
    /**
     * pages is stored independently of itemList's size; nothing here keeps the two in step.
     */
    private int pages;
    private String resolution;//分辨率：100*100
    private List<PptSinglePicModel> itemList;
    /**
     * Defaults to false; changed only through setSelected.
     */
    private boolean isSelected;


    public Long getLessonId() {
        return lessonId;
    }

    public void setLessonId(Long lessonId) {
        this.lessonId = lessonId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getWareUrl() {
        return wareUrl;
    }

    public void setWareUrl(String wareUrl) {
        this.wareUrl = wareUrl;
    }

    public String getWareName() {
        return wareName;
    }

    public void setWareName(String wareName) {
        this.wareName = wareName;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public List<PptSinglePicModel> getItemList() {
        return itemList;
    }

    public void setItemList(List<PptSinglePicModel> itemList) {
        this.itemList = itemList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
