/*
 * Grid adapter for recharge options that remembers one chosen position: setSelected stores it and
 * redraws, and convert marks the cell whose position matches, so at most one amount label shows as
 * selected at a time.
 */
package com.norrirex.fire.fireui.pay;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrirex.fire.R;
import com.norrirex.fire.net.bean.RechargeTypeModel;

import javax.inject.Inject;

/**
 * The server's recharge options; the chosen one is drawn selected.
 */
public class RechargeAmountAdapter extends BaseQuickAdapter<RechargeTypeModel, BaseViewHolder> {
    /** -1 until an option is chosen. */
    private int mSelected = -1;

    @Inject
    public RechargeAmountAdapter() {
        super(R.layout.item_recharge_amount, null);
    }

    public void setSelected(int position) {
        mSelected = position;
        // Rebinds every cell so the old choice loses and the new one gains the selected state.
        notifyDataSetChanged();
    }

    public RechargeTypeModel getSelected() {
        return getItem(mSelected);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeTypeModel item) {
        // An amount of 50 is shown as "50元".
        helper.setText(R.id.tv_amount, item.getAmount() + "元");
        helper.getView(R.id.tv_amount).setSelected(helper.getAdapterPosition() == mSelected);
        helper.addOnClickListener(R.id.tv_amount);
    }
}
