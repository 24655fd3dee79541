// Replacement part of SmartRefreshLayout 1.x (not served): the spinner-and-text look of ClassicsHeader/ClassicsFooter.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class InternalClassics<T extends InternalClassics> extends LinearLayout {

    private final String[] mTexts;
    private final TextView mTitleText;
    private final ProgressBar mProgress;

    /** texts: one per SmartRefreshLayout.STATE_* value. */
    protected InternalClassics(Context context, String[] texts) {
        super(context);
        mTexts = texts;
        setGravity(Gravity.CENTER);
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgress.setVisibility(GONE);
        addView(mProgress);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(14);
        mTitleText.setTextColor(0xFF666666);
        mTitleText.setPadding(dp(8), 0, 0, 0);
        addView(mTitleText);
        setDrawableSize(20);
        onStateChanged(SmartRefreshLayout.STATE_PULL);
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public T setDrawableSize(float dp) {
        mProgress.setLayoutParams(new LayoutParams(dp(dp), dp(dp)));
        return (T) this;
    }

    /**
     * Recolours only the title here; the library also tints its arrow and progress drawables.
     */
    public T setAccentColor(@ColorInt int color) {
        mTitleText.setTextColor(color);
        return (T) this;
    }

    public T setPrimaryColor(@ColorInt int color) {
        setBackgroundColor(color);
        return (T) this;
    }

    public View getView() {
        return this;
    }

    /**
     * Takes a state index here; the library passes the layout and the old and new RefreshState.
     */
    public void onStateChanged(int state) {
        mTitleText.setText(mTexts[state]);
        mProgress.setVisibility(state == SmartRefreshLayout.STATE_LOADING ? VISIBLE : GONE);
    }
}
