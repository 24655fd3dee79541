/*
 * Keeps the picked classes as a set of class ids beside the adapter's list. toggle flips one id
 * and redraws its row, convert marks the name view selected from that set, and getSelected walks
 * the current data to return the picked models in list order. Loading new data through setNewData
 * drops every pick.
 */
package com.norrirex.fire.ui.tic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrirex.fire.R;
import com.norrirex.fire.net.bean.ClassesModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Classes that may still join the lesson, each one picked or not by a tap on its name.
 */
public class ClassesAdapter extends BaseQuickAdapter<ClassesModel, BaseViewHolder> {
    private final Set<Long> selected = new HashSet<>();

    @Inject
    public ClassesAdapter() {
        super(R.layout.item_tic_class, null);
    }

    /** Picks the class at position, or drops it when it was picked. */
    public void toggle(int position) {
        // Picks are keyed by class id, not by position, so a pick stays with its class if rows
        // move.
        long classId = getItem(position).getClassId();
        // remove returns false when the id was absent, and only then is it added; so one call
        // picks a class and the next call drops it.
        if (!selected.remove(classId)) {
            selected.add(classId);
        }
        notifyItemChanged(position);
    }

    public List<ClassesModel> getSelected() {
        List<ClassesModel> list = new ArrayList<>();
        for (ClassesModel model : getData()) {
            // Ids with no model in the current data are not returned.
            if (selected.contains(model.getClassId())) list.add(model);
        }
        return list;
    }

    @Override
    public void setNewData(List<ClassesModel> data) {
        selected.clear();
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassesModel item) {
        helper.setText(R.id.tv_class_name, item.getClassName());
        // The selected state drawn here comes only from the set, so the child click on the name
        // must reach toggle for the mark to change.
        helper.getView(R.id.tv_class_name).setSelected(selected.contains(item.getClassId()));
        helper.addOnClickListener(R.id.tv_class_name);
    }
}
