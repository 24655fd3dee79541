/*
 * Binds each CompanyItemModel to one row of the item_company_verify layout. Each row shows the
 * company name and three labelled fields: uploader, upload time and address. BaseQuickAdapter
 * calls convert once for each row it binds.
 */
package com.norrirex.fire.fireui.company;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrirex.fire.R;
import com.norrirex.fire.net.bean.CompanyItemModel;

import javax.inject.Inject;

public class CompanyOnlineAdapter extends BaseQuickAdapter<CompanyItemModel, BaseViewHolder> {
    @Inject
    public CompanyOnlineAdapter() {
        // Passing null as the initial data starts the adapter with no rows.
        super(R.layout.item_company_verify, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyItemModel item) {
        holder.setText(R.id.tv_company_name, item.getCompanyName());
        // Each label is a localized string, a full-width colon and the value, for example the
        // uploader label + "：" + the username.
        holder.setText(R.id.tv_upload_person, mContext.getString(R.string.company_uploader) +
                "：" + item.getUsername());
        holder.setText(R.id.tv_upload_time, mContext.getString(R.string.company_upload_time) +
                "：" + item.getUploadTime());
        holder.setText(R.id.tv_company_location ,mContext.getString(R.string.company_address) +
                "：" + item.getAddress());
    }
}
