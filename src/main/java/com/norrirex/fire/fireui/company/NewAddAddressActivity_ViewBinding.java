/*
 * Connects NewAddAddressActivity to its layout. The constructor finds the top bar, two text views
 * and the save button in a root view and stores them in the activity's fields. It also gives the
 * save button and the locate row click listeners that both call the activity's onClick. unbind
 * reverses all of this, so it must run once, after binding, on the same instance.
 */
package com.norrirex.fire.fireui.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrirex.fire.R;
import com.norrirex.fire.fireui.widget.TopBar;

public class NewAddAddressActivity_ViewBinding implements Unbinder {
  private NewAddAddressActivity target;

  /**
   * Kept so that unbind can remove the listeners; the locate row has no field of its own on the
   * activity.
   */
  private View tvSaveAddressView;
  private View rlLocateLocationView;

  @UiThread
  public NewAddAddressActivity_ViewBinding(NewAddAddressActivity target) {
    // With no root given, the activity window's decor view is searched, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddAddressActivity_ViewBinding(final NewAddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mTvLocateLocation = Utils.findRequiredViewAsType(source, R.id.tv_locate_location, "field 'mTvLocateLocation'", TextView.class);
    target.mEtRoomNumber = Utils.findRequiredViewAsType(source, R.id.et_room_number, "field 'mEtRoomNumber'", TextView.class);
    // The save button is looked up once as a plain View and then cast, so the field and the
    // listener are on the same view.
    view = Utils.findRequiredView(source, R.id.tv_save_address, "field 'mTvSaveAddress' and method 'onClick'");
    target.mTvSaveAddress = Utils.castView(view, R.id.tv_save_address, "field 'mTvSaveAddress'", TextView.class);
    tvSaveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_locate_location, "method 'onClick'");
    rlLocateLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddAddressActivity target = this.target;
    // The first call clears target before anything else, so a second call finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTvLocateLocation = null;
    target.mEtRoomNumber = null;
    target.mTvSaveAddress = null;

    tvSaveAddressView.setOnClickListener(null);
    tvSaveAddressView = null;
    rlLocateLocationView.setOnClickListener(null);
    rlLocateLocationView = null;
  }
}
