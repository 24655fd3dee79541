/*
 * A hidden EditText holds the real input. After each edit its text is mirrored, one character per
 * box, into the first CODE_LENGTH children of ll_code_boxes. The listener hears every change and,
 * separately, each time the text reaches exactly that length.
 */
package com.norrirex.fire.fireui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrirex.fire.R;

/**
 * 验证码输入框：一排方框显示一个隐藏输入框里的数字，输满6位时回调onComplete
 */
public class VerificationCodeView extends FrameLayout {
    /** 短信验证码位数，与服务端发送的一致 */
    public static final int CODE_LENGTH = 6;
    /**
     * Filled from the container's children in order, so the layout needs at least CODE_LENGTH
     * TextView children.
     */
    private TextView[] mBoxes = new TextView[CODE_LENGTH];
    private EditText mEtCode;
    private OnCodeFinishListener mOnCodeFinishListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_verification_code, this, true);
        LinearLayout llBoxes = findViewById(R.id.ll_code_boxes);
        for (int i = 0; i < CODE_LENGTH; i++) {
            mBoxes[i] = (TextView) llBoxes.getChildAt(i);
        }
        mEtCode = findViewById(R.id.et_code);
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                showCode(content);
                // Without a listener the boxes still update.
                if (mOnCodeFinishListener != null) {
                    mOnCodeFinishListener.onTextChange(VerificationCodeView.this, content);
                    // Fires each time the length reaches 6, so deleting one digit and retyping it
                    // calls onComplete again. Text longer than 6 does not fire it.
                    if (content.length() == CODE_LENGTH) {
                        mOnCodeFinishListener.onComplete(VerificationCodeView.this, content);
                    }
                }
            }
        });
        // Starts with every box empty and the first one selected.
        showCode("");
    }

    private void showCode(String content) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            // For "123": boxes 1 to 3 show 1, 2 and 3, box 4 is selected, and boxes 5 and 6 are
            // empty. At six digits no box is selected.
            mBoxes[i].setText(i < content.length() ? String.valueOf(content.charAt(i)) : "");
            // 下一个待输入的方框高亮
            mBoxes[i].setSelected(i == content.length());
        }
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        mOnCodeFinishListener = listener;
    }

    public interface OnCodeFinishListener {
        void onComplete(View view, String content);

        void onTextChange(View view, String content);
    }
}
