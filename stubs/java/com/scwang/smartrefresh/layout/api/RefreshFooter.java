// Replacement part of SmartRefreshLayout 1.x (not served): a footer view that shows the load-more state.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
    void onStateChanged(int state);
}
