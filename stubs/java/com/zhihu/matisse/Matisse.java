// Replacement of Matisse (not served): picks images through the system picker (and camera) and returns their paths.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    static Context sContext;
    /** The file a camera photo of the last pick goes to, or null. */
    static String sCapturePath;
    static int sMaxSelectable = Integer.MAX_VALUE;

    private final WeakReference<Activity> mActivity;

    private Matisse(Activity activity) {
        mActivity = new WeakReference<>(activity);
        sContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return mActivity.get();
    }

    /** The picked images of a result Intent (null allowed), else the camera photo; at most maxSelectable. */
    public static List<Uri> obtainResult(Intent data) {
        // Matisse itself reads its selection from an extra filled by its own gallery screen; here
        // the picker's ClipData comes first, then its single data Uri, then the camera file if
        // non-empty.
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data != null ? data.getClipData() : null;
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (sCapturePath != null && new File(sCapturePath).length() > 0) {
            uris.add(Uri.fromFile(new File(sCapturePath)));
        }
        // Matisse's screen stops the user at the limit; the system picker does not, so extra picks
        // are dropped here.
        return uris.size() > sMaxSelectable ? uris.subList(0, sMaxSelectable) : uris;
    }

    /** As obtainResult, as file paths; content is copied to the cache folder first. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            if ("file".equals(uri.getScheme())) {
                paths.add(uri.getPath());
            } else if (sContext != null) {
                String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(sContext.getContentResolver().getType(uri));
                File dir = new File(sContext.getCacheDir(), "matisse");
                dir.mkdirs();
                File file = new File(dir, System.currentTimeMillis() + "_" + paths.size() + "." + (extension != null ? extension : "jpg"));
                try (InputStream in = sContext.getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                    paths.add(file.getAbsolutePath());
                } catch (IOException | RuntimeException e) {
                    Log.w("Matisse", "Cannot read " + uri, e);
                }
            }
        }
        return paths;
    }
}
