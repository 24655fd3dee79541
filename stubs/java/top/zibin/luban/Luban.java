// Replacement of Luban (not served): scales images down and writes them as JPEG into a target folder, off the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Luban {

    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    /** Longest side of a compressed image, at most about twice this. */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;
    private static int sCount;

    private final Context mContext;
    private final List<Object> mItems = new ArrayList<>();
    private int mIgnoreBy = 100;
    private String mTargetDir;
    private boolean mFocusAlpha;
    private CompressionPredicate mPredicate;
    private OnCompressListener mListener;

    private Luban(Context context) {
        mContext = context.getApplicationContext();
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    /** Paths (String) or Files. */
    public <T> Luban load(List<T> list) {
        mItems.addAll(list);
        return this;
    }

    /** Files of at most this many KB are handed back unchanged. */
    public Luban ignoreBy(int size) {
        mIgnoreBy = size;
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        mTargetDir = targetDir;
        return this;
    }

    /** true keeps transparency by writing PNG instead of JPEG. */
    public Luban setFocusAlpha(boolean focusAlpha) {
        mFocusAlpha = focusAlpha;
        return this;
    }

    /** Paths it refuses are handed back unchanged. */
    public Luban filter(CompressionPredicate predicate) {
        mPredicate = predicate;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        mListener = listener;
        return this;
    }

    /** Compresses each item in turn; onSuccess or onError once per item. */
    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        if (mListener != null) {
            mListener.onStart();
        }
        for (final Object item : mItems) {
            EXECUTOR.execute(() -> {
                try {
                    final File file = compress(item);
                    main.post(() -> {
                        if (mListener != null) mListener.onSuccess(file);
                    });
                } catch (final Exception e) {
                    main.post(() -> {
                        if (mListener != null) mListener.onError(e);
                    });
                }
            });
        }
    }

    private File compress(Object item) throws IOException {
        // Luban accepts Uri items and rejects other types already in load; here any item that is
        // not a String or File, Uri included, fails at this point and reaches the listener as
        // onError.
        if (!(item instanceof String) && !(item instanceof File)) {
            throw new IllegalArgumentException("Not a path or file: " + item);
        }
        File source = item instanceof File ? (File) item : new File((String) item);
        String path = source.getPath();
        if (mPredicate != null && !mPredicate.apply(path)) {
            return source;
        }
        if (!source.isFile()) {
            throw new FileNotFoundException(path);
        }
        if (source.length() <= mIgnoreBy * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(source, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not an image: " + path);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(source, options);
        if (bitmap == null) {
            throw new IOException("Cannot decode: " + path);
        }
        int degrees = rotation(path);
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        File dir = mTargetDir != null ? new File(mTargetDir) : new File(mContext.getCacheDir(), "luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + (sCount++) + (mFocusAlpha ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(mFocusAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }

    private static Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private static int rotation(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
