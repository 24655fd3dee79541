// Stand-in for BGASwipeBackLayout (swipe-back gesture, not served): accepts its init; screens get no swipe-back gesture.
package cn.bingoogolapple.swipebacklayout;

import android.app.Application;
import android.view.View;

import java.util.List;

public class BGASwipeBackHelper {

    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
    }
}
