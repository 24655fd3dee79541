/*
 * Shows a single place read from the intent, using the same layout as the place picker. The input
 * and confirm controls are hidden, and the address and coordinates are written into the point
 * label, so the screen is read-only.
 */
package com.norrirex.fire.fireui.map;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.fireui.widget.TopBar;

/**
 * Shows one place: its address and coordinates on the map area (a plain stand-in, no tiles) with
 * the marker at its centre.
 */
public class Location2DMapActivity extends BaseActivity {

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
        ((TopBar) findViewById(R.id.topbar)).setCenterText(getString(R.string.map_location_title))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_33))
                .setBarBackground(ContextCompat.getColor(this, R.color.white))
                .setLeftImage(R.drawable.ic_left_gray)
                .hideRight()
                .SetDefaultListenner();
        // activity_2d_map also holds the picker's address field and confirm button. Hiding them
        // leaves only the display.
        findViewById(R.id.et_address).setVisibility(View.GONE);
        findViewById(R.id.tv_sure).setVisibility(View.GONE);
        // When there is no address extra, that line is left out entirely; otherwise it is followed
        // by a line break. The coordinates are read as string extras, so a missing one prints as
        // "null".
        String address = getIntent().getStringExtra("mAddress");
        ((TextView) findViewById(R.id.tv_map_point)).setText((address == null ? "" : address + "\n")
                + "纬度：" + getIntent().getStringExtra("latitude")
                + "  经度：" + getIntent().getStringExtra("longitude"));
    }
}
