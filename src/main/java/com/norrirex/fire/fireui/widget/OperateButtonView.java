/*
 * Acts as a toggle button made of an icon and a label, tracking an on/off state and a counter,
 * with a separate icon, text colour and text size for each state taken from XML attributes.
 * Callers set the type, id, count and state through chainable setters, then call show() to apply
 * them. Each tap flips the state, moves the count by one and redraws. When an id is set, the tap
 * also sends the new state as "1" or "0" to HttpAsyncService, as a like or a collection depending
 * on the operate type.
 */
package com.norrirex.fire.fireui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrirex.fire.R;
import com.norrirex.fire.net.HttpAsyncService;

public class OperateButtonView extends LinearLayout{
    /**
     * Values of the operateType attribute that pick which service call a tap sends; other values
     * send nothing.
     */
    private static final int OPERATE_TYPE_LIKE = 0;
    private static final int OPERATE_TYPE_COLLECTION = 1;
    private Context mContext;
    private View mView;
    ImageView mIvOperateButtonIcon;
    TextView mTvOperateButtonText;

    private int mOperateType;
    private String mOperateTvText;
    private boolean mOperateIsLight;
    private int mSrcLight;
    private int mSrcDark;
    private int mTextColorLight;
    private int mTextColorDark;
    private float mTextSizeLight;
    private float mTextSizeDark;


    private String mType;
    private String mId;
    private int mTvNum;

    public OperateButtonView(Context context) {
        this(context, null);
    }

    public OperateButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.OperationButtonView);
        mOperateType = ta.getInteger(R.styleable.OperationButtonView_operateType,OPERATE_TYPE_LIKE);
        // The operateIcon boolean sets the initial lit state.
        mOperateIsLight = ta.getBoolean(R.styleable.OperationButtonView_operateIcon,mOperateIsLight);
        mOperateTvText = ta.getString(R.styleable.OperationButtonView_operateTvText);
        mTextColorDark = ta.getColor(R.styleable.OperationButtonView_operateTextColorDark,Color.GRAY);
        mTextColorLight = ta.getColor(R.styleable.OperationButtonView_operateTextColorLight,Color.RED);
        // 14sp converted to pixels, used when a size attribute is absent. Both sizes are later
        // applied as raw px.
        int defaultTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        mTextSizeLight = ta.getDimensionPixelSize(R.styleable.OperationButtonView_operateTextSizeLight,defaultTextSize);
        mTextSizeDark = ta.getDimensionPixelSize(R.styleable.OperationButtonView_operateTextSizeDark,defaultTextSize);
        mSrcLight = ta.getResourceId(R.styleable.OperationButtonView_operateSrcLight,R.drawable.ic_launcher_foreground);
        mSrcDark = ta.getResourceId(R.styleable.OperationButtonView_operateSrcDark,R.drawable.ic_launcher_foreground);
        ta.recycle();
        setContentView();
    }

    private void setContentView(){
        // Inflating with this view as the attached root returns this view itself, so the click
        // listener covers the whole button.
        mView = View.inflate(mContext,R.layout.operatebuttonview_layout_view, this);
        mIvOperateButtonIcon = mView.findViewById(R.id.iv_operate);
        mTvOperateButtonText = mView.findViewById(R.id.tv_operate);
        this.mView.setOnClickListener(new OperateOnClickListener());
    }

    private void initView(){
        if (mOperateIsLight){
            mIvOperateButtonIcon.setImageResource(mSrcLight);
            mTvOperateButtonText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizeLight);
            mTvOperateButtonText.setTextColor(mTextColorLight);
        }else{
            mIvOperateButtonIcon.setImageResource(mSrcDark);
            mTvOperateButtonText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizeDark);
            mTvOperateButtonText.setTextColor(mTextColorDark);
        }
        // A count of 0 shows the attribute text instead of a number: count 0 shows the label,
        // count 12 shows "12".
        String number = (mTvNum == 0) ? mOperateTvText : mTvNum + "";
        mTvOperateButtonText.setText(number);
    }

    /**
     * 设置类型
     */
    public OperateButtonView setType(String type) {
        this.mType = type;
        return this;
    }

    /**
     * 设置ID
     */
    public OperateButtonView setId(String id) {
        // Overloads View.setId(int) rather than overriding it. This string is used only for the
        // service call.
        this.mId = id;
        return this;
    }

    /**
     * 设置数字
     */
    public OperateButtonView setText(int count) {
        // Stores the count only; the label changes on the next show().
        this.mTvNum = count;
        return this;
    }

    /**
     * 设置是否点亮状态
     */
    public OperateButtonView isLight(boolean isLight) {
        this.mOperateIsLight = isLight;
        return this;
    }

    /**
     * 显示当前布局
     */
    public OperateButtonView show(){
        initView();
        return this;
    }

    /**
     * 点赞 取消点赞 收藏 取消收藏
     */
    public OperateButtonView operate() {
        // Turning on adds one. Turning off subtracts one but never goes below 0, so a lit button
        // at 0 goes dark at 0.
        mOperateIsLight = !mOperateIsLight;
        if(mOperateIsLight){
            mTvNum = mTvNum + 1;
        }else{
            mTvNum = (mTvNum == 0) ? 0 : mTvNum - 1;
        }
        this.show();
        return this;
    }
    private boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    private class OperateOnClickListener implements OnClickListener{
        @Override
        public void onClick(View v) {
            // The local toggle happens even without an id; only the service call is skipped.
            operate();
            if (isEmpty(mId)){
                return;
            }
            switch (mOperateType){
                case OPERATE_TYPE_LIKE:
                    // Sends the state as it is after the toggle.
                    HttpAsyncService.operateLikes(mType,mId,mOperateIsLight ? "1" : "0");
                    break;
                case OPERATE_TYPE_COLLECTION:
                    HttpAsyncService.operateCollections(mType,mId,mOperateIsLight ? "1" : "0");
                    break;
                default:
                    break;
            }
        }
    }
}
