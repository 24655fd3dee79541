/*
 * Lets the user choose a coordinate and type an address, then posts both on RxBus and closes.
 * initView wires the bar, views and tap handling and then calls locate(), which takes a cached fix
 * or asks every enabled provider for one. The first fix that reaches onLocationChanged fixes the
 * map centre and sets hasPoint; after that, each tap moves the marker and converts its pixel
 * offset into degrees around that centre. onClick sends only once a fix exists and an address is
 * typed. Location updates are removed on the first fix and again in onDestroy.
 */
package com.norrirex.fire.fireui.firecallup;

import android.Manifest;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.blankj.rxbus.RxBus;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.net.bean.EventType;
import com.norrirex.fire.utils.ToastUtil;

import java.util.Locale;

/**
 * Picks a place: the map area (a plain stand-in, no tiles) starts at the device's position and a tap
 * moves the marker; the typed address names it. The place is posted as a PoiItem, type "1" to the
 * hazard report, "2" to the new company address.
 */
public class Fire2DMapActivity extends BaseActivity implements LocationListener {

    /** Degrees across the width of the map area. */
    private static final double SPAN = 0.01;

    private View mFlMap;
    private View mMarker;
    private TextView mTvPoint;
    private EditText mEtAddress;
    private LocationManager mLocationManager;
    /**
     * Latitude and longitude of the first fix. Taps are converted relative to this point, and it
     * is set only once.
     */
    private double centerLat;
    private double centerLng;
    /**
     * The coordinate that onClick sends. It starts at the centre and is replaced on each tap.
     */
    private double pickLat;
    private double pickLng;
    /**
     * Becomes true on the first fix and is never reset. Until then taps are ignored and confirm
     * shows the locating message.
     */
    private boolean hasPoint;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_2d_map;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initView() {
        showWhiteColor();
        ((TopBar) findViewById(R.id.topbar)).setCenterText(getString(R.string.map_pick_title))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_33))
                .setBarBackground(ContextCompat.getColor(this, R.color.white))
                .setLeftImage(R.drawable.ic_left_gray)
                .hideRight()
                .SetDefaultListenner();
        mFlMap = findViewById(R.id.fl_map);
        mMarker = findViewById(R.id.view_marker);
        mTvPoint = findViewById(R.id.tv_map_point);
        mEtAddress = findViewById(R.id.et_address);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        mFlMap.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger lift moves the marker, and only after a fix, because before that
                // there is no centre to measure from.
                if (event.getAction() == MotionEvent.ACTION_UP && hasPoint) {
                    float w = v.getWidth();
                    // The offsets are taken from the view's middle, so the marker is expected to
                    // sit at the centre before translation.
                    mMarker.setTranslationX(event.getX() - w / 2);
                    mMarker.setTranslationY(event.getY() - v.getHeight() / 2f);
                    // Both axes are divided by the width, so one pixel is the same step in degrees
                    // on each axis. Screen y grows downward, so it is subtracted from latitude.
                    // For example, on a view 1080 px wide, a tap 270 px right of centre gives 270
                    // / 1080 * 0.01 = 0.0025 degrees east.
                    showPoint(centerLat - (event.getY() - v.getHeight() / 2f) / w * SPAN,
                            centerLng + (event.getX() - w / 2) / w * SPAN);
                }
                // Every touch is consumed, including ACTION_DOWN; otherwise the view would not
                // receive the later ACTION_UP.
                return true;
            }
        });
        locate();
    }

    /** The last known position of any enabled provider, else the first fix that arrives. */
    private void locate() {
        mTvPoint.setText(R.string.map_locating);
        // Without either permission the method returns early and mLocationManager stays null, so
        // onDestroy skips removal and confirm keeps saying it is still locating.
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                && !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            showGrantDialog("应用需要定位权限，打开应用设置修改应用的权限");
            return;
        }
        mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // The first enabled provider with a cached fix wins, in the order getProviders returns
        // them. Providers are not compared by accuracy or age.
        for (String provider : mLocationManager.getProviders(true)) {
            Location location = mLocationManager.getLastKnownLocation(provider);
            if (location != null) {
                onLocationChanged(location);
                return;
            }
        }
        // Reached only when no cached fix exists. Updates are requested with zero minimum time and
        // distance so the first fix arrives as soon as possible. If no provider is enabled,
        // nothing is requested and the text stays on locating.
        for (String provider : mLocationManager.getProviders(true)) {
            mLocationManager.requestLocationUpdates(provider, 0, 0, this);
        }
    }

    private void showPoint(double lat, double lng) {
        pickLat = lat;
        pickLng = lng;
        // Locale.US keeps a dot as the decimal separator whatever the device locale is. Six
        // decimals are shown.
        mTvPoint.setText(String.format(Locale.US, "纬度：%.6f  经度：%.6f", lat, lng));
    }

    @Override
    public void onLocationChanged(Location location) {
        if (mLocationManager != null) {
            // Updates are removed on any fix, including the cached one passed in from locate(),
            // where none were registered.
            mLocationManager.removeUpdates(this);
        }
        // Later fixes are ignored so the centre used by tap conversion never shifts.
        if (!hasPoint) {
            hasPoint = true;
            centerLat = location.getLatitude();
            centerLng = location.getLongitude();
            showPoint(centerLat, centerLng);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onClick(View v) {
        // The text is trimmed, so an address of only spaces counts as empty.
        String address = mEtAddress.getText().toString().trim();
        if (!hasPoint) {
            ToastUtil.s("正在定位，请稍后再试！");
            return;
        }
        if (address.isEmpty()) {
            ToastUtil.s("请输入详细地址！");
            return;
        }
        // The typed address is used as both title and snippet, and the id is empty. Province, city
        // and district are set to empty strings below.
        PoiItem poiItem = new PoiItem("", new LatLonPoint(pickLat, pickLng), address, address);
        poiItem.setProvinceName("");
        poiItem.setCityName("");
        poiItem.setAdName("");
        // Any "type" other than "2", including a missing extra, posts to the hazard-report event.
        RxBus.getDefault().post(poiItem, "2".equals(getIntent().getStringExtra("type"))
                ? EventType.LocationNewAddAddress.getType() : EventType.LocationHiddenTrouble.getType());
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mLocationManager != null) {
            // Removing the listener here keeps pending update requests from calling back into a
            // finished activity.
            mLocationManager.removeUpdates(this);
        }
        super.onDestroy();
    }
}
