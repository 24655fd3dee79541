/*
 * Lets the user add an address by picking a point on a map screen and typing a room number, then
 * sends the combined text and coordinates through the presenter. The map result arrives as a
 * PoiItem on the RxBus LocationNewAddAddress tag and sets the address text, lat and lng. Text
 * edits and map results both call setBtnClickable, which enables saving only when both the room
 * number and the location are non-empty. After a successful save the activity posts
 * RefreshNewAddress and closes.
 */
package com.norrirex.fire.fireui.company;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.PoiItem;
import com.blankj.rxbus.RxBus;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.fireui.firecallup.Fire2DMapActivity;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.net.bean.EventType;
import com.norrirex.fire.utils.StringUtil;

/**
 * @ClassName NewAddAddressActivity
 * @Description 新增位置
 **/
@Route(path = "/new/add/address")
public class NewAddAddressActivity extends BaseActivity<NewAddAddressPresenter> implements NewAddAddressContract.View {

    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.tv_locate_location)
    TextView mTvLocateLocation;
    @BindView(R.id.et_room_number)
    TextView mEtRoomNumber;
    @BindView(R.id.tv_save_address)
    TextView mTvSaveAddress;

    /**
     * Mirrors the save button's state; onClick checks it again before saving.
     */
    private boolean canSave;
    private String roomNumber = "";
    /**
     * The text fields start as empty strings, not null, so the concatenation and the isEmpty
     * checks never meet null.
     */
    private String locationAddress = "";

    private String lat = "";
    private String lng = "";

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        showWhiteColor();
        mTopBar.setCenterText(getString(R.string.add_new_location))
                .setCenterTextColor(ContextCompat.getColor(this ,R.color.color_33))
                .setBarBackground(ContextCompat.getColor(this ,R.color.white))
                .setLeftImage(R.drawable.ic_left_gray)
                .SetDefaultListenner();
        // watcher is a field initializer, so it is already assigned when initView runs.
        mEtRoomNumber.addTextChangedListener(watcher);

        RxBus.getDefault().subscribe(this, EventType.LocationNewAddAddress.getType(), new RxBus.Callback<PoiItem>() {
            @Override
            public void onEvent(PoiItem t) {
                // The parts are joined with no separators, so province P, city C, district D and
                // snippet S give "PCDS".
                locationAddress = t.getProvinceName() + t.getCityName() + t.getAdName() + t.getSnippet();
                mTvLocateLocation.setText(locationAddress);
                // Coordinates are kept as decimal strings, for example a latitude of 30.5 becomes
                // "30.5".
                lat = String.valueOf(t.getLatLonPoint().getLatitude());
                lng = String.valueOf(t.getLatLonPoint().getLongitude());
                setBtnClickable();
            }
        });
    }

    @OnClick({R.id.rl_locate_location ,R.id.tv_save_address})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_locate_location://跳转到地图
                Intent intent = new Intent(NewAddAddressActivity.this ,Fire2DMapActivity.class);
                // The picked point comes back through the RxBus subscription in initView, not as
                // an activity result.
                intent.putExtra("type" ,"2");
                startActivity(intent);
                break;
            case R.id.tv_save_address:
                // A click can still arrive here while saving is disabled, so the flag is checked
                // again.
                if (!canSave) {
                    return;
                }
                // The room number is appended directly, so location "PCDS" and room "301" give
                // "PCDS301".
                String resultAddress = locationAddress + roomNumber;
                if (StringUtil.isEmpty(resultAddress)) {
                    return;
                }
                // Saving also needs coordinates, and only the map callback sets them.
                if (StringUtil.isEmpty(lat)) {
                    return;
                }
                if (StringUtil.isEmpty(lng)) {
                    return;
                }
                // Longitude is passed before latitude.
                mPresenter.addAddress(resultAddress ,lng ,lat);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_add_address;
    }



    /**
     * Only afterTextChanged changes state; the other two callbacks just log.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            roomNumber = s.toString();
            setBtnClickable();
        }
    };

    private void setBtnClickable() {
        // Both inputs must be non-empty: room "301" with no map pick yet leaves saving disabled,
        // and a map pick later enables it through the RxBus callback.
        if (StringUtil.isEmpty(roomNumber)) {
            canSave = false;
            mTvSaveAddress.setClickable(false);
            // The same drawable marks the button as disabled in both failing branches.
            mTvSaveAddress.setBackgroundResource(R.drawable.shape_bg_theme_r25_30p);
            return;
        } else {
            if (StringUtil.isEmpty(locationAddress)) {
                canSave = false;
                mTvSaveAddress.setClickable(false);
                mTvSaveAddress.setBackgroundResource(R.drawable.shape_bg_theme_r25_30p);
                return;
            } else {
                canSave = true;
                mTvSaveAddress.setClickable(true);
                mTvSaveAddress.setBackgroundResource(R.drawable.shape_bg_theme_r25);
                return;
            }
        }
    }

    @Override
    public void onAddAddressResp(boolean success) {
        // On failure the activity stays open with the inputs kept, so saving can be tried again.
        if (success) {
            // The payload is an empty string; subscribers react to the tag alone.
            RxBus.getDefault().post("" ,EventType.RefreshNewAddress.getType());
            finish();
        }
    }
}
