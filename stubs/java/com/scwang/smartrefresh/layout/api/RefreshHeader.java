// Replacement part of SmartRefreshLayout 1.x (not served): a header view that shows the refresh state.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
    void onStateChanged(int state);
}
