package com.norrirex.fire.ui.tic.ppt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrirex.fire.R;
import com.norrirex.fire.net.bean.PptModel;

import javax.inject.Inject;

/**
 * One row per courseware file: name, pages and whether it can be opened yet. The picked one shows
 * in the theme colour.
 */
public class CoursePptListAdapter extends BaseQuickAdapter<PptModel, BaseViewHolder> {

    @Inject
    public CoursePptListAdapter() {
        super(R.layout.item_course_ppt, null);
    }

    /** Picks the file at position only; returns it. */
    public PptModel select(int position) {
        for (PptModel model : getData()) {
            model.setSelected(false);
        }
        PptModel model = getItem(position);
        model.setSelected(true);
        notifyDataSetChanged();
        return model;
    }

    public PptModel getSelected() {
        for (PptModel model : getData()) {
            if (model.isSelected()) return model;
        }
        return null;
    }

    @Override
    protected void convert(BaseViewHolder helper, PptModel item) {
        helper.setText(R.id.tv_ppt_name, item.getWareName());
        helper.setText(R.id.tv_ppt_pages, item.getStatus() == 1 ? "共" + item.getPages() + "页" : "处理中");
        helper.getView(R.id.tv_ppt_name).setSelected(item.isSelected());
        helper.addOnClickListener(R.id.ll_ppt);
    }
}
