/*
 * Fills each order row from an AllOrderModel and registers the cancel and pay buttons so
 * AllOrderFragment receives their clicks.
 */
package com.norrirex.fire.fireui.my;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrirex.fire.R;
import com.norrirex.fire.net.bean.AllOrderModel;
import com.norrirex.fire.utils.ImageUtil;

import javax.inject.Inject;

/**
 * Rows of the order lists. Only an order awaiting payment (status 1) shows cancel and pay.
 */
public class AllOrderAdapter extends BaseQuickAdapter<AllOrderModel, BaseViewHolder> {

    @Inject
    public AllOrderAdapter() {
        // The adapter starts with no data. The fragment fills it through setLoadDataResult.
        super(R.layout.item_all_order, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllOrderModel item) {
        // A null status becomes 0, which gets an empty label and hidden actions.
        int status = item.getStatus() == null ? 0 : item.getStatus();
        helper.setText(R.id.tv_order_time, item.getCreateTime());
        // 1 awaiting payment, 2 completed, 3 cancelled. Any other value shows no text.
        helper.setText(R.id.tv_order_status, status == 1 ? "待付款" : status == 2 ? "已完成" : status == 3 ? "已取消" : "");
        helper.setText(R.id.tv_order_title, item.getTitle());
        helper.setText(R.id.tv_order_price, "¥" + item.getPrice());
        ImageUtil.showImage(mContext, item.getImg(), helper.getView(R.id.iv_order_cover));
        // The action row is visible only for status 1 and gone for every other status.
        helper.setGone(R.id.ll_order_action, status == 1);
        // The listeners are registered on every row, even where the buttons are hidden.
        helper.addOnClickListener(R.id.tv_cancel_order);
        helper.addOnClickListener(R.id.tv_pay_order);
    }
}
