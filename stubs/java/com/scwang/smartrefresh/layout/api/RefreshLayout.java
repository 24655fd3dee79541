// Replacement part of SmartRefreshLayout 1.x (not served): the settings a default initializer applies.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorRes;

/**
 * Only these setters; the library's RefreshLayout also declares finishRefresh and more.
 */
public interface RefreshLayout {
    RefreshLayout setEnableLoadMore(boolean enabled);
    RefreshLayout setEnableAutoLoadMore(boolean enabled);
    RefreshLayout setEnableOverScrollDrag(boolean enabled);
    RefreshLayout setEnableOverScrollBounce(boolean enabled);
    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);
    RefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled);
    RefreshLayout setReboundDuration(int duration);
    RefreshLayout setFooterHeight(float dp);
    RefreshLayout setDisableContentWhenLoading(boolean disable);
    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);
}
