/*
 * Binds each LessonMemberModle to an item_class_user row: it shows or hides an offline marker,
 * fills name and class text, and for members other than the one SysInfo reports as self shows
 * speak and write icons picked by their permissions. Taps on both icons reach the adapter's
 * child-click listener.
 */
package com.norrirex.fire.ui.tic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrirex.fire.R;
import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.ui.tic.bean.LessonMemberModle;

import javax.inject.Inject;

public class ClassUserAdapter extends BaseQuickAdapter<LessonMemberModle, BaseViewHolder> {
    private int lessonType;
    @Inject
    public ClassUserAdapter() {
        super(R.layout.item_class_user, null);
    }

    /**
     * Stores the type without redrawing; call refreshData afterward to rebind visible rows.
     */
    public void setLessionType(int lessionType) {
        this.lessonType = lessionType;
    }

    public void refreshData() {
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LessonMemberModle item) {

        // setGone(id, true) makes a view visible and false makes it GONE, so a non-zero online
        // value hides the offline marker and 0 shows it.
        if (item.getOnLine() != 0) {
            helper.setGone(R.id.view_offline, false);
        }else {
            helper.setGone(R.id.view_offline, true);
        }
        if (lessonType == 1) {
            helper.setText(R.id.tv_name, item.getUsername());
        }else {
            helper.setText(R.id.tv_name, item.getUsername());
        }
        helper.setText(R.id.tv_class, item.getClassName());

        // Each branch sets visibility explicitly because a recycled row view keeps the state left
        // by its previous member.
        if (SysInfo.getInstance().isUserSelf(item.getUserId())) {
            helper.setGone(R.id.iv_user_speak, false);
            helper.setGone(R.id.iv_user_write, false);
        }else {
            helper.setGone(R.id.iv_user_speak, true);
            helper.setGone(R.id.iv_user_write, true);

            if (item.isCanSpeak()) {
                helper.setImageResource(R.id.iv_user_speak, R.drawable.icon_microphone_open);
            }else {
                helper.setImageResource(R.id.iv_user_speak, R.drawable.icon_microphone_close);
            }
            if (item.isCanWrite()) {
                helper.setImageResource(R.id.iv_user_write, R.drawable.icon_write_light);
            }else {
                helper.setImageResource(R.id.iv_user_write, R.drawable.icon_write_dark);
            }

        }
        // Listeners are attached on every bind, including the self row where both icons are gone
        // and cannot be tapped.
        helper.addOnClickListener(R.id.iv_user_write);
        helper.addOnClickListener(R.id.iv_user_speak);
    }
}
