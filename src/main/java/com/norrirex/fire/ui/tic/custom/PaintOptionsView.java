/*
 * Builds its two rows in the constructor from Constants.ColorMap and THIN, tagging each view with
 * its value, and routes a click by whether the view is a colour swatch. A click first marks the
 * pick and then tells the listener, so the view's state stays current even with no listener set.
 * setBrushColor and setBrushThin can also be called directly to mark a value without notifying the
 * listener.
 */
package com.norrirex.fire.ui.tic.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrirex.fire.R;
import com.norrirex.fire.ui.tic.Constants;
import com.norrirex.fire.ui.tic.bean.ToolType;

import java.util.ArrayList;
import java.util.List;

/**
 * Brush options: a row of the colours of Constants.ColorMap and a row of thicknesses. A pick goes to
 * the listener as (Constants.PintColor, ARGB colour) or (Constants.PintFontWeight, thickness).
 */
public class PaintOptionsView extends LinearLayout implements View.OnClickListener {
    /**
     * The thickness choices in display order; each value goes unchanged to the listener and is
     * what setBrushThin compares tags against.
     */
    public static final ToolType[] THIN = {
            new ToolType("细", 50),
            new ToolType("中", 100),
            new ToolType("粗", 200),
            new ToolType("特粗", 400),
    };

    private final List<View> colorViews = new ArrayList<>();
    private final List<View> thinViews = new ArrayList<>();
    private OnPaintOptionListener listener;

    public PaintOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.colorDark);
        float density = getResources().getDisplayMetrics().density;
        // Swatches are 28dp square with 4dp margins all round; the thickness labels reuse the
        // margin as padding, 12dp at the sides and 4dp above and below.
        int size = (int) (28 * density);
        int margin = (int) (4 * density);
        LinearLayout colors = new LinearLayout(context);
        for (ToolType color : Constants.ColorMap) {
            View v = new View(context);
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(margin, margin, margin, margin);
            v.setTag(color.getValue());
            v.setContentDescription(color.getName());
            v.setOnClickListener(this);
            colors.addView(v, lp);
            colorViews.add(v);
        }
        addView(colors);
        LinearLayout thins = new LinearLayout(context);
        for (ToolType thin : THIN) {
            TextView tv = new TextView(context);
            tv.setPadding(margin * 3, margin, margin * 3, margin);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.WHITE);
            tv.setBackgroundResource(R.drawable.tic_selector_item);
            tv.setText(thin.getName());
            tv.setTag(thin.getValue());
            tv.setOnClickListener(this);
            thins.addView(tv);
            thinViews.add(tv);
        }
        addView(thins);
        // Swatches get their look only from setBrushColor, so this call is what paints them;
        // colour 0 is marked only if the colour map holds it.
        setBrushColor(0);
    }

    @Override
    public void onClick(View v) {
        int value = (Integer) v.getTag();
        if (colorViews.contains(v)) {
            setBrushColor(value);
            if (listener != null) listener.onPaintOption(Constants.PintColor, value);
        } else {
            setBrushThin(value);
            if (listener != null) listener.onPaintOption(Constants.PintFontWeight, value);
        }
    }

    public void setOnPaintOptionListener(OnPaintOptionListener listener) {
        this.listener = listener;
    }

    /** Marks the colour in use: its swatch gets a ring. */
    public void setBrushColor(int color) {
        for (View v : colorViews) {
            // A new oval drawable is built for every swatch on each call, filled with the swatch's
            // own colour from its tag.
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor((Integer) v.getTag());
            boolean selected = (Integer) v.getTag() == color;
            // The stroke widths are pixels, not dp: 6px black for the picked swatch and 1px grey
            // for the rest.
            d.setStroke(selected ? 6 : 1, selected ? Color.BLACK : Color.GRAY);
            v.setBackground(d);
            v.setSelected(selected);
        }
    }

    public void setBrushThin(int thin) {
        for (View v : thinViews) {
            // Marks each label whose tag equals thin; a value outside THIN, such as 75, leaves
            // none marked.
            v.setSelected((Integer) v.getTag() == thin);
        }
    }

    public interface OnPaintOptionListener {
        void onPaintOption(int key, int value);
    }
}
