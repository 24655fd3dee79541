/*
 * Lays its items out as rows of COLUMNS text views inside a vertical layout, and each view's tag
 * holds the item's value. A click is routed by whether the view is one of the tool views: a tool
 * click updates the selected tool and then reaches onToolSelected, and any other click goes to
 * onAction. The action views are kept by value, so setUndoRedo and showActions can reach them
 * directly.
 */
package com.norrirex.fire.ui.tic.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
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
 * The board menu: the drawing tools of Constants.mToolMap, then the actions. Picks go to the
 * OnMenuListener; the screen marks the current tool and whether undo and redo can act.
 */
public class MenuView extends LinearLayout implements View.OnClickListener {
    /**
     * These values are the keys of actionViews and the tags of the action views; setActionEnabled
     * and showActions look views up by them.
     */
    public static final int ACTION_UNDO = 1;
    public static final int ACTION_REDO = 2;
    public static final int ACTION_CLEAR = 3;
    public static final int ACTION_ADD_BOARD = 4;
    public static final int ACTION_DELETE_BOARD = 5;
    public static final int ACTION_PAINT_OPTIONS = 6;
    public static final int ACTION_INSERT_FILE = 7;
    public static final int ACTION_CAMERA = 8;
    public static final int ACTION_INVITE = 9;
    public static final int ACTION_SHARE = 10;

    /** The actions in menu order. */
    private static final ToolType[] ACTIONS = {
            new ToolType("撤销", ACTION_UNDO),
            new ToolType("重做", ACTION_REDO),
            new ToolType("清空", ACTION_CLEAR),
            new ToolType("画笔设置", ACTION_PAINT_OPTIONS),
            new ToolType("摄像头", ACTION_CAMERA),
            new ToolType("加页", ACTION_ADD_BOARD),
            new ToolType("删页", ACTION_DELETE_BOARD),
            new ToolType("插入文件", ACTION_INSERT_FILE),
            new ToolType("邀请码", ACTION_INVITE),
            new ToolType("分享", ACTION_SHARE),
    };
    private static final int COLUMNS = 4;

    private final List<TextView> toolViews = new ArrayList<>();
    private final SparseArray<TextView> actionViews = new SparseArray<>();
    private LinearLayout row;
    private OnMenuListener listener;

    public MenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.colorDark);
        for (ToolType tool : Constants.mToolMap) {
            toolViews.add(addItem(tool));
        }
        // Resetting row makes the actions start on a fresh row instead of filling the last row of
        // tools.
        row = null;
        for (ToolType action : ACTIONS) {
            actionViews.put(action.getValue(), addItem(action));
        }
    }

    private TextView addItem(ToolType item) {
        // A new row starts when none exists or the current one holds COLUMNS items; for example
        // the ten actions fill rows of 4, 4 and 2.
        if (row == null || row.getChildCount() == COLUMNS) {
            row = new LinearLayout(getContext());
            addView(row);
        }
        TextView tv = new TextView(getContext());
        // The padding is 6dp turned into pixels; at density 2 that is 12px above and below and
        // 24px at the sides.
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad * 2, pad, pad * 2, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.WHITE);
        tv.setBackgroundResource(R.drawable.tic_selector_item);
        tv.setText(item.getName());
        tv.setTag(item.getValue());
        tv.setOnClickListener(this);
        row.addView(tv);
        return tv;
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing until a listener is set, and a disabled item, such as an undo that
        // cannot act, is ignored.
        if (listener == null || !v.isEnabled()) return;
        int value = (Integer) v.getTag();
        // Tools and actions are told apart by list membership, not by value, so a tool and an
        // action that share a value are still routed apart.
        if (toolViews.contains(v)) {
            // The tool is marked before the listener hears of it, so the menu already shows the
            // pick while onToolSelected runs.
            setToolType(value);
            listener.onToolSelected(value);
        } else {
            listener.onAction(value);
        }
    }

    public void setOnMenuListener(OnMenuListener listener) {
        this.listener = listener;
    }

    /** Marks the tool of this value as the current one. */
    public void setToolType(int toolType) {
        for (TextView tv : toolViews) {
            // Each tool whose tag equals the value is marked and all others are cleared; a value
            // that matches no tool leaves none marked.
            tv.setSelected((Integer) tv.getTag() == toolType);
        }
    }

    public void setUndoRedo(boolean canUndo, boolean canRedo) {
        setActionEnabled(ACTION_UNDO, canUndo);
        setActionEnabled(ACTION_REDO, canRedo);
    }

    private void setActionEnabled(int action, boolean enabled) {
        // action must be one of the values in ACTIONS, since only those have a view in
        // actionViews.
        TextView tv = actionViews.get(action);
        tv.setEnabled(enabled);
        // Disabled items are dimmed to 40% opacity so they read as inactive.
        tv.setAlpha(enabled ? 1f : 0.4f);
    }

    /** Shows these actions only (the screen's own ones). */
    public void showActions(int... actions) {
        for (ToolType action : ACTIONS) {
            // Every action is hidden first, so a call with no arguments hides them all; tool views
            // are never affected.
            actionViews.get(action.getValue()).setVisibility(GONE);
        }
        for (int action : actions) {
            actionViews.get(action).setVisibility(VISIBLE);
        }
    }

    public interface OnMenuListener {
        void onToolSelected(int toolType);

        void onAction(int action);
    }
}
