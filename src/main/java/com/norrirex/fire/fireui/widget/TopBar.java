/*
 * Inflates its own layout and hands clicks on the left icon, right icon and right text button to
 * one OnTopBarClickListener. Each setter returns this, so a bar can be configured in one chain.
 * SetDefaultListenner returns void, so it must end such a chain, and it replaces any listener set
 * before.
 */
package com.norrirex.fire.fireui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrirex.fire.R;

/**
 * 标题栏：左侧图标、居中标题、右侧图标、右侧文字按钮和底部分割线，设置方法可链式调用
 */
public class TopBar extends FrameLayout implements View.OnClickListener {
    private ImageView mIvLeft;
    private TextView mTvCenter;
    private ImageView mIvRight;
    private TextView mTvRightBtn;
    private View mDevider;
    /**
     * Holds at most one listener; both the setter and SetDefaultListenner overwrite it.
     */
    private OnTopBarClickListener mListener;

    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated straight into this FrameLayout. It must hold all five ids, or the
        // listener calls below fail on null.
        LayoutInflater.from(context).inflate(R.layout.layout_top_bar, this, true);
        mIvLeft = findViewById(R.id.iv_topbar_left);
        mTvCenter = findViewById(R.id.tv_topbar_center);
        mIvRight = findViewById(R.id.iv_topbar_right);
        mTvRightBtn = findViewById(R.id.tv_topbar_right_btn);
        mDevider = findViewById(R.id.v_topbar_devider);
        mIvLeft.setOnClickListener(this);
        mIvRight.setOnClickListener(this);
        mTvRightBtn.setOnClickListener(this);
    }

    public TopBar setCenterText(String text) {
        mTvCenter.setText(text);
        return this;
    }

    public TopBar setCenterTextColor(int color) {
        mTvCenter.setTextColor(color);
        return this;
    }

    public TopBar setBarBackground(int color) {
        setBackgroundColor(color);
        return this;
    }

    public TopBar setLeftImage(int resId) {
        mIvLeft.setImageResource(resId);
        // Showing the icon here undoes an earlier hideLeft.
        mIvLeft.setVisibility(VISIBLE);
        return this;
    }

    public TopBar hideLeft() {
        mIvLeft.setVisibility(GONE);
        return this;
    }

    public TopBar hideRight() {
        mIvRight.setVisibility(GONE);
        return this;
    }

    public TopBar showRightBtn() {
        mTvRightBtn.setVisibility(VISIBLE);
        return this;
    }

    public TopBar hideRightBtn() {
        mTvRightBtn.setVisibility(GONE);
        return this;
    }

    public TopBar setRighnBtnText(String text) {
        mTvRightBtn.setText(text);
        return this;
    }

    public TopBar setRighnBtnTextColor(int color) {
        mTvRightBtn.setTextColor(color);
        return this;
    }

    /** size in sp */
    public TopBar setRighnBtnTextSize(int size) {
        mTvRightBtn.setTextSize(size);
        return this;
    }

    public TopBar setRightBtnBg(int resId) {
        mTvRightBtn.setBackgroundResource(resId);
        return this;
    }

    public TopBar hideBarDevider() {
        mDevider.setVisibility(GONE);
        return this;
    }

    public TopBar setOnTopBarClickListener(OnTopBarClickListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 默认监听：左侧返回关闭所在页面
     */
    public void SetDefaultListenner() {
        // Only the left icon acts; clicks on the right icon and right button are swallowed.
        mListener = new OnTopBarClickListener() {
            @Override
            public void onTopBarLeftClick(View v) {
                // A context that is not itself an Activity, such as a wrapper, leaves the page
                // open.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }

            @Override
            public void onTopBarRightClick(View v) {
            }

            @Override
            public void onTopBarRightBtnClick(View v) {
            }
        };
    }

    @Override
    public void onClick(View v) {
        // With no listener every click is ignored.
        if (mListener == null) {
            return;
        }
        if (v == mIvLeft) {
            mListener.onTopBarLeftClick(v);
        } else if (v == mIvRight) {
            mListener.onTopBarRightClick(v);
        } else {
            mListener.onTopBarRightBtnClick(v);
        }
    }

    public interface OnTopBarClickListener {
        void onTopBarLeftClick(View v);

        void onTopBarRightClick(View v);

        void onTopBarRightBtnClick(View v);
    }
}
