/*
 * Read-only view of one lesson order: the class never assigns its fields and exposes each one
 * through a getter only.
 */
package com.norrirex.fire.net.bean;

/**
 * One lesson order of /order/v1/lessonOrderList; status 1 awaiting payment, 2 completed,
 * 3 cancelled.
 */
public class AllOrderModel {
    private long orderId;
    private String title;
    private String img;
    private String price;
    /**
     * Boxed, so a missing status reads as null rather than 0, and unboxing it without a null check
     * throws.
     */
    private Integer status;
    private String createTime;

    public long getOrderId() {
        return orderId;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public Integer getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }
}
