/*
 * Makes a GridView measure tall enough for all of its rows, so it does not scroll on its own
 * inside a scrolling parent.
 */
package com.norrirex.fire.fireui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class Scroll_GridView extends GridView {
    public Scroll_GridView(Context context) {
        super(context);
    }

    public Scroll_GridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Scroll_GridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 让GridView按全部内容的高度展开
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);

        // The top two bits of a measure spec hold the mode, so MAX_VALUE >> 2 is the largest size
        // that fits. It replaces the parent's height spec.
        super.onMeasure(widthMeasureSpec, expandSpec);

    }
}
