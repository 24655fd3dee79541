// Replacement of SmartRefreshLayout 1.x (not served): a container for one content view with pull-down refresh and pull-up load-more.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** States shown by a header or footer. */
    public static final int STATE_PULL = 0, STATE_RELEASE = 1, STATE_LOADING = 2, STATE_SUCCESS = 3,
            STATE_FAILED = 4;
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private static final int FINISH_DELAY = 300;

    private static DefaultRefreshInitializer sInitializer;
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private int mHeaderHeight;
    private int mFooterHeight;
    private int mReboundDuration = 300;
    private int mState = IDLE;
    private float mOffset;
    private float mDownY;
    private boolean mDragging;
    private ValueAnimator mAnimator;
    private final int mTouchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        // XML attributes go only to FrameLayout; SmartRefreshLayout's srl attributes, such as
        // srlEnableLoadMore or srlPrimaryColor, are not read in this stub.
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = dp(60);
        mFooterHeight = dp(60);
        setRefreshHeader(sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(context, this) : new ClassicsHeader(context));
        mFooter = sFooterCreator != null ? sFooterCreator.createRefreshFooter(context, this) : new ClassicsFooter(context);
        addView(mFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight, Gravity.BOTTOM));
        if (sInitializer != null) {
            sInitializer.initialize(context, this);
        }
        offset(0);
    }

    public static void setDefaultRefreshInitializer(DefaultRefreshInitializer initializer) {
        sInitializer = initializer;
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The one child that is neither header nor footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader.getView() && (mFooter == null || child != mFooter.getView())) {
                return child;
            }
        }
        return null;
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight, Gravity.TOP));
        offset(mOffset);
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setReboundDuration(int duration) {
        mReboundDuration = duration;
        return this;
    }

    @Override
    public RefreshLayout setFooterHeight(float dp) {
        mFooterHeight = dp(dp);
        mFooter.getView().getLayoutParams().height = mFooterHeight;
        mFooter.getView().requestLayout();
        offset(mOffset);
        return this;
    }

    /** The first colour becomes the background of header and footer. */
    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        // Colours after the first are ignored here, whereas the library passes them to header and
        // footer, which take the second as their accent colour.
        if (primaryColorId.length > 0) {
            int color = ContextCompat.getColor(getContext(), primaryColorId[0]);
            mHeader.getView().setBackgroundColor(color);
            mFooter.getView().setBackgroundColor(color);
        }
        return this;
    }

    // The settings below name modes this layout does not have (auto load at the list end,
    // over-scroll, content locking); they are accepted and leave it as it is.
    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenLoading(boolean disable) {
        return this;
    }

    /** Starts a refresh as a full pull-down would; false if one cannot start now. */
    public boolean autoRefresh() {
        if (mState != IDLE || !mEnableRefresh) {
            return false;
        }
        startRefresh();
        return true;
    }

    /** Starts a load-more as a full pull-up would; false if one cannot start now. */
    public boolean autoLoadMore() {
        if (mState != IDLE || !mEnableLoadMore) {
            return false;
        }
        startLoadMore();
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    public SmartRefreshLayout finishRefresh(boolean success) {
        if (mState == REFRESHING) {
            mState = IDLE;
            mHeader.onStateChanged(success ? STATE_SUCCESS : STATE_FAILED);
            animateTo(0, FINISH_DELAY);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    public SmartRefreshLayout finishLoadMore(boolean success) {
        if (mState == LOADING) {
            mState = IDLE;
            mFooter.onStateChanged(success ? STATE_SUCCESS : STATE_FAILED);
            animateTo(0, FINISH_DELAY);
        }
        return this;
    }

    private void startRefresh() {
        mState = REFRESHING;
        mHeader.onStateChanged(STATE_LOADING);
        animateTo(mHeaderHeight, 0);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mState = LOADING;
        mFooter.onStateChanged(STATE_LOADING);
        animateTo(-mFooterHeight, 0);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    /** Moves the content by offset px (down > 0, up < 0), the header and footer with it. */
    private void offset(float offset) {
        mOffset = offset;
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        mHeader.getView().setTranslationY(offset - mHeaderHeight);
        mHeader.getView().setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        if (mFooter != null) {
            mFooter.getView().setTranslationY(offset + mFooterHeight);
            mFooter.getView().setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
        }
    }

    private void animateTo(float offset, long delay) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, offset);
        mAnimator.setDuration(mReboundDuration);
        mAnimator.setStartDelay(delay);
        mAnimator.addUpdateListener(animation -> offset((Float) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private boolean canPull(float dy) {
        View content = content();
        if (dy > mTouchSlop) {
            return mEnableRefresh && (content == null || !content.canScrollVertically(-1));
        }
        if (dy < -mTouchSlop) {
            return mEnableLoadMore && (content == null || !content.canScrollVertically(1));
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mState != IDLE) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging) {
            mDragging = canPull(ev.getY() - mDownY);
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mState != IDLE) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && !(mDragging = canPull(ev.getY() - mDownY))) {
                    return true;
                }
                // The content follows half the finger distance with no upper limit, while the
                // library damps the drag and caps it at a maximum drag rate.
                float offset = (ev.getY() - mDownY) / 2;
                if (offset > 0 && !mEnableRefresh || offset < 0 && !mEnableLoadMore) {
                    offset = 0;
                }
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                offset(offset);
                if (offset > 0) {
                    mHeader.onStateChanged(offset >= mHeaderHeight ? STATE_RELEASE : STATE_PULL);
                } else if (offset < 0) {
                    mFooter.onStateChanged(-offset >= mFooterHeight ? STATE_RELEASE : STATE_PULL);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mOffset >= mHeaderHeight) {
                        startRefresh();
                    } else if (-mOffset >= mFooterHeight) {
                        startLoadMore();
                    } else {
                        animateTo(0, 0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
