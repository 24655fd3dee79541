package com.norrirex.fire.fireui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norrirex.fire.AppDriver;
import com.norrirex.fire.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Finds the tab fragments of the main window and the rows of their lists; plays the device (permissions, position, photos). */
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
        return count(view(f, listId));
    }

    static int count(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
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

    static void allow(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The device's position as the location service reports it. */
    static void position(double lat, double lng) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** A camera-sized photo (noise, well above Luban's 200 KB), or a file that is no image. */
    static File file(String name, boolean image, int kb) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            if (image) {
                int[] px = new int[800 * 800];
                Random r = new Random(1);
                for (int i = 0; i < px.length; i++) {
                    px[i] = 0xff000000 | r.nextInt(0xffffff);
                }
                Bitmap.createBitmap(px, 800, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                out.write(new byte[kb * 1024]);
            }
        }
        return f;
    }

    /** Taps the grid's add tile and hands the picker's result back as the system picker would. */
    static void pick(Activity form, int gridId, File... files) {
        // As on a phone, the public Pictures folder (the camera's) lies inside external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // FileProvider keeps the roots it read in a static cache; each test has new folders.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        View grid = form.findViewById(gridId);
        click(row(grid, count(grid) - 1, R.id.iv_add));
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        Intent result = new Intent();
        result.setClipData(ClipData.newRawUri("", Uri.fromFile(files[0])));
        for (int i = 1; i < files.length; i++) {
            result.getClipData().addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, result);
        AppDriver.settle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
