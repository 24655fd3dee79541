package com.norrirex.fire.ui.tic;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The column of video tiles, one per user whose video is on, the own tile first. A tile is the
 * user's video view with the user's name at its foot.
 */
public class TICVideoRootView extends LinearLayout {
    private String userId;
    private final Map<String, TXCloudVideoView> views = new LinkedHashMap<>();

    public TICVideoRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The own user's id: that tile goes first and is labelled "我". */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** The user's tile, made on first use. */
    public TXCloudVideoView getCloudVideoViewByUseId(String userId) {
        TXCloudVideoView view = views.get(userId);
        if (view == null) {
            view = new TXCloudVideoView(getContext());
            view.setUserId(userId);
            TextView name = new TextView(getContext());
            name.setTextColor(Color.WHITE);
            name.setText(userId.equals(this.userId) ? "我" : userId);
            view.addView(name, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
            int height = (int) (100 * getResources().getDisplayMetrics().density);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, height);
            lp.bottomMargin = 2;
            addView(view, userId.equals(this.userId) ? 0 : getChildCount(), lp);
            views.put(userId, view);
        }
        return view;
    }

    /** The user's video came on: the tile shows. */
    public void onMemberEnter(String userId) {
        getCloudVideoViewByUseId(userId).setVisibility(VISIBLE);
    }

    /** The user's video went off or the user left: the tile goes. */
    public void onMemberLeave(String userId) {
        TXCloudVideoView view = views.remove(userId);
        if (view != null) {
            removeView(view);
        }
    }
}
