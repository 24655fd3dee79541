package com.norrirex.fire;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norrirex.billing.PayService;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Steps shared by the tests of the course, my-tab, order, wallet and pay screens. */
abstract class ScreenSteps {

    @Before
    public void server() {
        AppDriver.server();
    }

    @After
    public void unpaid() {
        PayService.setPaid(false);
    }

    /** Logs in with this mobile and starts the app from its launcher: the main window. */
    static Activity start(String mobile) {
        AppDriver.login(mobile);
        return AppDriver.launch();
    }

    /** Taps a view and lets the app run (the screen it opens is started); returns the top screen. */
    static Activity tap(View v) {
        v.performClick();
        return AppDriver.settle();
    }

    static Activity tap(Activity a, int id) {
        return tap(a.findViewById(id));
    }

    /** Runs the app until the condition holds (at most 15 s); screens asked for are not started. */
    static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not get there");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            AppDriver.sleep(20);
        }
    }

    /** Taps a view and waits for the screen the app asks for; returns its intent, not started. */
    static Intent tapToIntent(View v) {
        v.performClick();
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String className(Intent i) {
        return i.getComponent().getClassName();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The screen beneath comes back to the front, as when the one above it closes. */
    static Activity back(Activity beneath) {
        Instrumentation in = new Instrumentation();
        in.callActivityOnPause(beneath);
        in.callActivityOnResume(beneath);
        AppDriver.settle();
        return beneath;
    }

    /** The list with every row laid out, as on a tall screen. */
    static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, 20000);
        return rv;
    }

    static RecyclerView list(Activity a, int id) {
        return list(a.getWindow().getDecorView(), id);
    }

    /** The fragment of this type among the screen's fragments. */
    static <F extends Fragment> F fragment(Activity a, Class<F> type) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
