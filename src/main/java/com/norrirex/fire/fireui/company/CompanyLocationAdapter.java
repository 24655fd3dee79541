/*
 * Shows each company address as one text row in item_company_address and registers the text for
 * both click and long-click, which CompanyLocationListActivity handles to select or delete the
 * address.
 */
package com.norrirex.fire.fireui.company;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrirex.fire.R;
import com.norrirex.fire.net.bean.CompanyAddressItem;

import javax.inject.Inject;

public class CompanyLocationAdapter extends BaseQuickAdapter<CompanyAddressItem, BaseViewHolder> {

  @Inject
  public CompanyLocationAdapter() {
    super(R.layout.item_company_address, null);
  }

  @Override
  protected void convert(BaseViewHolder helper, CompanyAddressItem item) {
    helper.setText(R.id.tv_address, item.getAddress());
    helper.addOnClickListener(R.id.tv_address);
    helper.addOnLongClickListener(R.id.tv_address);
  }

}
