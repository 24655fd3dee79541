package com.norrirex.fire.fireui;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norrirex.fire.AppDriver;

import java.util.ArrayList;
import java.util.List;

/** Finds the tab fragments of the main window and the rows of their lists. */
final class Ui {
    private Ui() {
    }

    /** The fragment of this class anywhere in the activity (tabs and their pages). */
    static <T extends Fragment> T fragment(Activity activity, Class<T> cls) {
        List<Fragment> all = new ArrayList<>(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static <T extends View> T view(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    static int rows(Fragment f, int listId) {
        return ((RecyclerView) view(f, listId)).getAdapter().getItemCount();
    }

    /** The view with this id in the row at this position, laid out first. */
    static View row(View list, int position, int id) {
        RecyclerView rv = (RecyclerView) list;
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return id == 0 ? holder.itemView : holder.itemView.findViewById(id);
    }

    /** Clicks the view and lets the app run; returns the screen then on top. */
    static Activity click(View v) {
        v.performClick();
        return AppDriver.settle();
    }

    interface Check {
        boolean ok() throws Exception;
    }

    /** Waits up to 5 s for work the app does on its own threads (fire-and-forget requests). */
    static void await(Check check) {
        long end = System.currentTimeMillis() + 5000;
        try {
            while (!check.ok()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("not reached in 5 s");
                }
                AppDriver.sleep(50);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
