/*
 * One recharge option: its id, and its amount kept as a string.
 */
package com.norrirex.fire.net.bean;

/**
 * A recharge option of /common/v1/getRechargeType.
 */
public class RechargeTypeModel {
    private Long rechargeId;
    private String amount;

    public Long getRechargeId() {
        return rechargeId;
    }

    public String getAmount() {
        return amount;
    }
}
