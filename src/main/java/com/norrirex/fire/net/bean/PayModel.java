package com.norrirex.fire.net.bean;

/**
 * Payment parameters of /pay/v1/pay.
 */
public class PayModel {
    private String prepayId;

    public String getPrepayId() {
        return prepayId;
    }
}
