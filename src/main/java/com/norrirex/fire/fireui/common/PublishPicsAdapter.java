/*
 * Binds picture paths to item_publish_pic cells, where a cell shows either an add button or a
 * loaded image with a delete control.
 */
package com.norrirex.fire.fireui.common;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrirex.fire.R;
import com.norrirex.fire.net.bean.PicPaths;
import com.norrirex.fire.utils.ImageUtil;

import javax.inject.Inject;

public class PublishPicsAdapter extends BaseQuickAdapter<PicPaths, BaseViewHolder> {
  @Inject
  public PublishPicsAdapter() {
    super(R.layout.item_publish_pic, null);
  }

  @Override
  protected void convert(BaseViewHolder helper, PicPaths item) {
    // When getAdd() equals "1", only iv_add is shown; any other value shows the image cell and
    // loads the absolute path into it. A null getAdd() throws here.
    if(item.getAdd().equals("1")){
      helper.setGone(R.id.iv_add,true);
      helper.setGone(R.id.rlItemShow,false);
    } else{
      helper.setGone(R.id.rlItemShow,true);
      helper.setGone(R.id.iv_add,false);
      ImageUtil.showImage(mContext,item.getPicabsolutepath(),helper.getView(R.id.iv_showimg));
    }
    // All three click targets are registered on every cell, so the click handler has to check
    // which view fired.
    helper.addOnClickListener(R.id.iv_add);
    helper.addOnClickListener(R.id.iv_showimg);
    helper.addOnClickListener(R.id.iv_deleteImg);
  }
}
