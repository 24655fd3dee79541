/*
 * Binds TrainCourseModel items to rows of the train view layout. For each row, convert first
 * clears the cover image and text fields. It then fills in the image, title, start time,
 * organization and fee, each only when its value is non-empty. A type flag decides whether the
 * start time row is visible.
 */
package com.norrirex.fire.fireui.train;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrirex.fire.R;
import com.norrirex.fire.net.bean.TrainCourseModel;
import com.norrirex.fire.utils.ImageUtil;
import com.norrirex.fire.utils.StringUtil;

import javax.inject.Inject;

public class TrainCourseAdapter extends BaseQuickAdapter<TrainCourseModel, BaseViewHolder> {
    /**
     * 0 hides the start time row and any other value shows it. It stays 0 until setType is called.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Inject
    public TrainCourseAdapter() {
        // Starts with no data list. Rows come from whatever data the base adapter is later given.
        super(R.layout.item_train_view, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainCourseModel item) {
        // Registers the row container as a child click target, which sends taps to the registered
        // onItemChildClick listener.
        helper.addOnClickListener(R.id.ll_train_view);
        // Only non-empty values are written, over a row cleared first: a reused row keeps nothing
        // of the course it showed before.
        Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_train_title, "");
        helper.setText(R.id.tv_train_time, "");
        helper.setText(R.id.tv_train_organization, "");
        if(!StringUtil.isEmpty(item.getImg())){
            ImageUtil.showImage(mContext, item.getImg(), helper.getView(R.id.iv_cover));
        }

        if(!StringUtil.isEmpty(item.getTitle())){
            helper.setText(R.id.tv_train_title,item.getTitle() );
        }

        // The time row is shown whenever type is nonzero, even when the start time is empty; in
        // that case it keeps the empty text set above.
        if(type != 0){
            helper.setGone(R.id.tv_train_time, true);
            if( !StringUtil.isEmpty( item.getStartTime() )){
                helper.setText(R.id.tv_train_time, mContext.getString(R.string.course_start_time)+": "+ item.getStartTime());
            }
        }else{
            helper.setGone(R.id.tv_train_time, false);
        }

        if( !StringUtil.isEmpty( item.getOrgName()  )){
            helper.setText(R.id.tv_train_organization, mContext.getString(R.string.course_publish_originazation) +": "+ item.getOrgName());
        }

        // The fee follows the same rule as the live card: a price that equalZero accepts shows the
        // free label, other non-empty prices get the rmb string in front, and an empty price gives
        // an empty string. The fee view is not cleared above, but this line always overwrites it.
        String feeText = "";
        if(StringUtil.equalZero(item.getPrice())){//显示的是RMB 0 展示为 免费
            feeText = mContext.getString(R.string.for_free);
        }else if( !StringUtil.isEmpty( item.getPrice() )){
            feeText = mContext.getString(R.string.rmb)+ item.getPrice();
        }
        helper.setText(R.id.tv_train_fee, feeText);
        helper.addOnClickListener(R.id.ll_train_view);
    }
}
