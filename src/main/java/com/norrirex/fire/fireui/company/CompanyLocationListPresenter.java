/*
 * Loads company addresses eight per page from HttpApi and deletes them, reporting back to the
 * view. refresh resets to page 1 and load moves to the next page. Both share getLists, which reads
 * mIsRefresh to choose the state code passed to setAddress. Requests run through RxSchedulers and
 * are bound to the view's lifecycle.
 */
package com.norrirex.fire.fireui.company;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.net.bean.CompanyAddressItem;
import com.norrirex.fire.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CompanyLocationListPresenter extends BasePresenter<CompanyLocationListContract.View>
    implements CompanyLocationListContract.Presenter {

  /**
   * Set by refresh or load just before each request and read in its callbacks, so requests that
   * overlap share one value.
   */
  private boolean mIsRefresh;
  private int mPage = 1;

  @Inject public CompanyLocationListPresenter() {
  }

  @Override public void refresh() {
    mIsRefresh = true;
    mPage = 1;
    getLists();
  }

  @Override public void load() {
    mIsRefresh = false;
    mPage++;
    getLists();
  }

  @Override
  public void deleteLocation(Long locationId) {
    BaseSubscriber subscriber = new BaseSubscriber<HttpResponse>(this) {
      @Override
      protected void onSuccess(Object o) {
        // The view reloads the list only on true.
        mView.onDeleteResp(true);
      }

      @Override
      protected void onFailure(int errorCode, String errorMsg) {
        showMessage(errorMsg);
        mView.onDeleteResp(false);
      }
    };

    HttpApi.api().deleteCompanyLocation(locationId)
        .compose(RxSchedulers.applySchedulers())
        .compose(mView.bindToLife())
        .subscribe(subscriber);
  }

  private void getLists() {
    BaseSubscriber subscriber = new BaseSubscriber<HttpResponse>(this) {
      @Override
      protected void onSuccess(Object o) {
        // The response body is cast unchecked to a list of addresses.
        List<CompanyAddressItem> data = (List<CompanyAddressItem>) o;
        // Success codes are 1 for the first page and 3 for any later page.
        int state = mIsRefresh ? 1 : 3;
        mView.setAddress(data, state);
      }

      @Override
      protected void onFailure(int errorCode, String errorMsg) {
        showMessage(errorMsg);
        // A failed next page is asked for again by the next load.
        if (!mIsRefresh) {
          mPage--;
        }
        // Failure codes are 2 and 4, always sent with an empty list; for example, a failed load of
        // page 3 sets mPage back to 2 and sends state 4.
        int state = mIsRefresh ? 2 : 4;
        mView.setAddress(new ArrayList<CompanyAddressItem>(), state);
      }
    };

    HttpApi.api()
        .getLocationList(mPage, 8)
        .compose(RxSchedulers.applySchedulers())
        .compose(mView.bindToLife())
        .subscribe(subscriber);
  }
}
