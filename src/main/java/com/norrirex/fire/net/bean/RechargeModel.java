package com.norrirex.fire.net.bean;

/**
 * Reply of /wallet/v1/recharge: the wallet log to pay for.
 */
public class RechargeModel {
    private Long logWalletId;

    public Long getLogWalletId() {
        return logWalletId;
    }
}
