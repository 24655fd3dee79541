/*
 * Binds each home-info item to an item_newhome_view row. Title and category go into the two text
 * views. The cover is loaded only when the item has both a picture type and a picture URL. A play
 * icon is shown for the video type. The adapter is created with no data, and items are added
 * through BaseQuickAdapter's data methods.
 */
package com.norrirex.fire.fireui.home;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrirex.fire.R;
import com.norrirex.fire.net.bean.HomeInfoItemModel;
import com.norrirex.fire.utils.ImageUtil;
import com.norrirex.fire.utils.StringUtil;

import javax.inject.Inject;

public class NewHomeAdapter extends BaseQuickAdapter<HomeInfoItemModel, BaseViewHolder> {

    @Inject
    public NewHomeAdapter() {
        // Passing null makes BaseQuickAdapter start with its own empty list.
        super(R.layout.item_newhome_view, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeInfoItemModel item) {
        baseViewHolder.setText(R.id.tv_new_title, item.getTitle());
        baseViewHolder.setText(R.id.tv_new_type, item.getCategoryName());
        ImageView imageView = baseViewHolder.getView(R.id.iv_new_cover);
        // A reused row drops the earlier row's cover and play icon first; without a picture type
        // neither is shown.
        Glide.with(mContext).clear(imageView);
        baseViewHolder.setGone(R.id.iv_paused, false);
        if (!StringUtil.isEmpty(item.getTitlePicType())) {
            // setGone(id, true) makes the view visible: VIDEO shows iv_paused, IMAGE hides it,
            // other types leave it hidden.
            switch (item.getTitlePicType()) {
                case "VIDEO":
                    baseViewHolder.setGone(R.id.iv_paused, true);
                    break;
                case "IMAGE":
                    baseViewHolder.setGone(R.id.iv_paused, false);
                    break;
            }
            // When a picture type has no URL, the cover stays cleared from the step above.
            if (!StringUtil.isEmpty(item.getTitlePic())) {
                ImageUtil.showImage(mContext,
                        item.getTitlePic(),
                        imageView,
                        4);
            }
        }


        // Registering these three ids sends their clicks to the adapter's item-child-click
        // listener, with the row position.
        baseViewHolder.addOnClickListener(R.id.ll_new_view);
        baseViewHolder.addOnClickListener(R.id.iv_new_cover);
        baseViewHolder.addOnClickListener(R.id.iv_paused);
    }
}
