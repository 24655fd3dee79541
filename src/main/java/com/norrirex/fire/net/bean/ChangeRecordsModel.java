/*
 * Read-only view of one wallet change with four string fields and a getter for each. amount and
 * balance are text, so any sum must parse them first.
 */
package com.norrirex.fire.net.bean;

/**
 * One wallet change of /wallet/v1/getChangeRecords.
 */
public class ChangeRecordsModel {
    private String title;
    private String createTime;
    private String amount;
    private String balance;

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }
}
