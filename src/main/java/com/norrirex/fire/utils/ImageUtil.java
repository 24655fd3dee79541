package com.norrirex.fire.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norrirex.fire.fireui.widget.showimage.ImagePagerActivity;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ImageUtil {

    private static final Map<String, Bitmap> bitmaps = new HashMap<>();
    private static final Set<String> loading = new HashSet<>();

    public static void showImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Centre-cropped with rounded corners of radius dp.
     */
    public static void showImage(Context context, String url, ImageView imageView, int radius) {
        int px = Math.max(1, (int) (radius * context.getResources().getDisplayMetrics().density));
        Glide.with(context).load(url)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(px)))
                .into(imageView);
    }

    /**
     * The picture at url if it has been fetched already, else null. It is called on the main
     * thread, so the first call only starts the download in the background; a later call returns
     * the picture.
     */
    public static Bitmap returnBitMap(final String url) {
        synchronized (bitmaps) {
            if (bitmaps.containsKey(url) || !loading.add(url)) {
                return bitmaps.get(url);
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    MyLogger.e("ImageUtil", "returnBitMap " + e);
                }
                synchronized (bitmaps) {
                    loading.remove(url);
                    if (bitmap != null) {
                        bitmaps.put(url, bitmap);
                    }
                }
            }
        }).start();
        return null;
    }

    /**
     * A frame of the video at url, or null when none can be read.
     */
    public static Bitmap getVideoThumb(String url) {
        if (StringUtil.isEmpty(url)) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url, new HashMap<String, String>());
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Opens the full-screen pager on local image files, at position.
     */
    public static void showLocalBigImage(Activity activity, ArrayList<String> paths, int position) {
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        intent.putExtra("image_urls", paths);
        intent.putExtra("image_index", position);
        // Any type other than 0 means local paths.
        intent.putExtra("image_type", 1);
        activity.startActivity(intent);
    }
}
