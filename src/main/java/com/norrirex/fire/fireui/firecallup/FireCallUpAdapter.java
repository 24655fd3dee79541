/*
 * Draws each PicPaths entry in the photo grid, either as the add button or as a photo tile loaded
 * with Glide.
 */
package com.norrirex.fire.fireui.firecallup;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrirex.fire.R;
import com.norrirex.fire.net.bean.PicPaths;

import java.io.File;

import javax.inject.Inject;

public class FireCallUpAdapter extends BaseQuickAdapter<PicPaths, BaseViewHolder> {

    @Inject
    public FireCallUpAdapter() {
        // Starts with no items; the activity supplies the list through setNewData.
        super(R.layout.item_opinion_pic, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PicPaths item) {
        // An add flag of "1" marks the placeholder, which shows only iv_add; every other entry
        // needs a non-null add flag and path.
        if (item.getAdd().equals("1")) {
            helper.setGone(R.id.iv_add, true);
            helper.setGone(R.id.rlItemShow, false);
        } else {
            helper.setGone(R.id.rlItemShow, true);
            helper.setGone(R.id.iv_add, false);
            // The extension check is case-sensitive, so "a.gif" animates while "a.GIF" loads as a
            // still image; a path containing "http" is loaded as a URL, anything else as a local
            // file.
            if (item.getPicabsolutepath().endsWith(".gif")) {
                if (item.getPicabsolutepath().contains("http")) {
                    Glide.with(mContext)
                            .asGif()
                            .load(item.getPicabsolutepath())
                            .apply(new RequestOptions().centerCrop())
                            .into((ImageView) helper.getView(R.id.iv_showimg));
                } else {
                    Glide.with(mContext)
                            .asGif()
                            .load(new File(item.getPicabsolutepath()))
                            .apply(new RequestOptions().centerCrop())
                            .into((ImageView) helper.getView(R.id.iv_showimg));
                }
            } else {
                if (item.getPicabsolutepath().contains("http")) {
                    Glide.with(mContext)
                            .asBitmap()
                            .load(item.getPicabsolutepath())
                            .apply(new RequestOptions().centerCrop())
                            .into((ImageView) helper.getView(R.id.iv_showimg));
                } else {
                    Glide.with(mContext)
                            .asBitmap()
                            .load(new File(item.getPicabsolutepath()))
                            .apply(new RequestOptions().centerCrop())
                            .into((ImageView) helper.getView(R.id.iv_showimg));
                }
            }
        }
        // Registers these child views so their clicks reach the activity's onItemChildClick with
        // the item position.
        helper.addOnClickListener(R.id.iv_add);
        helper.addOnClickListener(R.id.iv_showimg);
        helper.addOnClickListener(R.id.iv_deleteImg);
    }
}
