/*
 * Pairs the company address list presenter with its view: the presenter pages, reloads and
 * deletes, and the view receives each page with a state code and the delete outcome.
 */
package com.norrirex.fire.fireui.company;

import com.norrirex.fire.base.BaseContract;
import com.norrirex.fire.net.bean.CompanyAddressItem;

import java.util.List;

public class CompanyLocationListContract {

  interface Presenter extends BaseContract.Presenter<View> {

    void refresh();

    void load();

    void deleteLocation(Long locationId);
  }

  interface View extends BaseContract.View {

    void setAddress(List<CompanyAddressItem> lists, int state);

    void onDeleteResp(boolean result);
  }
}
