package com.norrirex.fire;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.bean.LoginModel;
import com.norrirex.fire.stubserver.FireServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the app under Robolectric the way a phone would: starts the stand-in server and points the
 * app at it, launches the launcher activity, lets the main looper and the network threads run, and
 * starts each activity that the app asks for.
 */
public final class AppDriver {
    private static FireServer server;
    private static final List<Activity> started = new ArrayList<>();

    private AppDriver() {
    }

    /** The stand-in backend of this sandbox; the app's host setting points at it. */
    public static synchronized FireServer server() {
        if (server == null) {
            server = FireServer.start(0);
        }
        System.setProperty("fire.server", server.url());
        return server;
    }

    /** Replaces the backend with a fresh one in its seeded state (for tests that change seeded data). */
    public static synchronized FireServer freshServer() {
        if (server != null) {
            server.stop();
        }
        server = null;
        return server();
    }

    /**
     * Logs in through the app's own net layer with the SMS code that stubs/server sent, and stores the
     * login as the code screen does; the next launch then opens the main window.
     */
    public static LoginModel login(String mobile) {
        server();
        HttpApi.api().getCode(mobile, "LOGIN").blockingFirst();
        LoginModel login = HttpApi.api().accountLoginSms(mobile, server.smsCode(mobile)).blockingFirst().data;
        SysInfo.getInstance().setLoginInfo(login);
        return login;
    }

    /** Starts the app as the launcher does and runs it until it rests; returns the screen on top. */
    public static Activity launch() {
        server();
        started.clear();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(launcher);
    }

    /** Starts one activity from an explicit intent, then runs the app until it rests. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            started.add(Robolectric.buildActivity(cls, intent).setup().get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return settle();
    }

    /** Runs the step with no session, so that the server refuses it; then the session is back. */
    public static void refused(Runnable step) {
        LoginModel me = SysInfo.getInstance().getLoginInfo();
        SysInfo.getInstance().setLoginInfo(null);
        step.run();
        settle();
        SysInfo.getInstance().setLoginInfo(me);
    }

    /** Lets the app run: idles the main looper, waits for network threads, starts asked-for screens. */
    public static Activity settle() {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 15000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            // An intent with no component (web, share, install) stays in the list for the test.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            }
            if (busy()) {
                quietSince = System.currentTimeMillis();
            }
            sleep(40);
        }
        return top();
    }

    private static boolean busy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            String name = t.getName();
            if ((name.startsWith("RxCachedThreadScheduler") || name.startsWith("OkHttp ")) && t.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /** The newest started activity that is not finishing. */
    public static Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).isFinishing()) {
                return started.get(i);
            }
        }
        return started.isEmpty() ? null : started.get(started.size() - 1);
    }

    /** The texts of the shown TextViews (and their subclasses) of a screen, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Draws the screen into target/screens/name.png. */
    public static File png(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            canvas.translate((decor.getWidth() - top.getWidth()) / 2f, (decor.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File out = new File(System.getProperty("user.dir"), "target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
