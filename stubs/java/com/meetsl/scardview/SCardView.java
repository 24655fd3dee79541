// Replacement of SCardView (not served): a card container, the support CardView.
package com.meetsl.scardview;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

public class SCardView extends CardView {

    public SCardView(Context context) {
        super(context);
    }

    public SCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
