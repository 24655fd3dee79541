/*
 * The dim colour is drawn after super.onDraw, so on every draw it lies over the whole view, image
 * and padding alike.
 */
package com.norrirex.fire.fireui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.norrirex.fire.R;

/**
 * 带半透明遮罩的ImageView，盖在图片上让上面的文字（如"+N"）看得清
 */
public class MLImageView extends AppCompatImageView {

    public MLImageView(Context context) {
        super(context);
    }

    public MLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(getResources().getColor(R.color.color_dim));
    }
}
