/*
 * Binds each change record to one item_detail row: the title, creation time and amount as given,
 * and the balance after a "余额：¥" label.
 */
package com.norrirex.fire.fireui.pay;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrirex.fire.R;
import com.norrirex.fire.net.bean.ChangeRecordsModel;

import javax.inject.Inject;

/**
 * Rows of the wallet's change records.
 */
public class DetailAdapter extends BaseQuickAdapter<ChangeRecordsModel, BaseViewHolder> {

    @Inject
    public DetailAdapter() {
        // Starts with no rows; rows arrive later through the paged results that DetailActivity
        // applies.
        super(R.layout.item_detail, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeRecordsModel item) {
        helper.setText(R.id.tv_detail_title, item.getTitle());
        helper.setText(R.id.tv_detail_time, item.getCreateTime());
        helper.setText(R.id.tv_detail_amount, item.getAmount());
        helper.setText(R.id.tv_detail_balance, "余额：¥" + item.getBalance());
    }
}
