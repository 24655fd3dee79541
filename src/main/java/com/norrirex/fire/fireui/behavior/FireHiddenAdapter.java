/*
 * Binds each FireHiddenModel to one item_fire_message row and picks one of two sub-layouts by the
 * model's type. A row with type 1 shows the remark block. A row with any other type shows a
 * contact name and phone instead. Every row shows the time, address and image strip. Taps on the
 * row and on the image strip go through the adapter's child-click listener. Taps on extra images
 * go to the listener given to setMoreClick, which each row picks up when it is bound.
 */
package com.norrirex.fire.fireui.behavior;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrirex.fire.R;
import com.norrirex.fire.fireui.widget.SingleMultiImageView;
import com.norrirex.fire.net.bean.FireHiddenModel;

import javax.inject.Inject;

public class FireHiddenAdapter extends BaseQuickAdapter<FireHiddenModel, BaseViewHolder> {

    /**
     * -1 means no row is selected; setSelected stores the position and redraws every row through
     * notifyDataSetChanged.
     */
    private int selectedPosition = -1;

    public void setSelected(int position){
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Inject
    public FireHiddenAdapter() {
        // A null list makes the adapter start with no items; rows appear only once data is set on
        // it.
        super(R.layout.item_fire_message, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FireHiddenModel item) {
        // In this adapter library setGone(id, true) makes the view visible and false hides it, so
        // only one of the two sub-layouts is shown.
        if (item.getType()==1){ //隐患消息
            helper.setGone(R.id.ll_hidden_trouble,true);
            helper.setGone(R.id.ll_fir_message,false);
            helper.setText(R.id.tv_message,"隐患消息");
            helper.setText(R.id.tv_content,item.getRemark());
        }else{
            helper.setGone(R.id.ll_fir_message,true);
            helper.setGone(R.id.ll_hidden_trouble,false);
            helper.setText(R.id.tv_message,"火情消息");
            helper.setText(R.id.tv_fire_name,"联系人姓名："+item.getUsername());
            helper.setText(R.id.tv_phone,"电话："+item.getMobile());
        }

        // Adding "" turns the time value into a String whatever its type before it is set on the
        // text view.
        helper.setText(R.id.tv_time,item.getTime1()+"");
        helper.setText(R.id.tv_location, "位置：" + item.getAddress());
        helper.addOnClickListener(R.id.ll_message);
        helper.addOnClickListener(R.id.smiv_overthree);
        // The more-image listener is applied again on every bind, so a later setMoreClick reaches
        // only rows bound after it.
        SingleMultiImageView imgsView = helper.getView(R.id.smiv_overthree);
        imgsView.setList(item.getImgs());
        imgsView.setMoreImageClick(onMoreItemClickListener);

    }

    private SingleMultiImageView.OnMoreItemClickListener onMoreItemClickListener;

    public void setMoreClick(SingleMultiImageView.OnMoreItemClickListener onMoreItemClickListener){
        this.onMoreItemClickListener = onMoreItemClickListener;
    }
}
