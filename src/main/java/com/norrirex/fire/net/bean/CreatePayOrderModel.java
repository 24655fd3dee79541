/*
 * Holds the pay order's id. It is a boxed Long, so it is null when the reply lacks it.
 */
package com.norrirex.fire.net.bean;

/**
 * Reply of /pay/v1/createPayOrder.
 */
public class CreatePayOrderModel {
    private Long orderId;

    public Long getOrderId() {
        return orderId;
    }
}
