/*
 * Holds the new order's id. It is a boxed Long, so it is null when absent.
 */
package com.norrirex.fire.net.bean;

/**
 * Reply of /order/v1/createLessonOrder.
 */
public class CreateLessionOrderModel {
    private Long orderId;

    public Long getOrderId() {
        return orderId;
    }
}
