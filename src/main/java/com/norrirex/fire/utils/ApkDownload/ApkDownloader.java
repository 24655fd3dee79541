/*
 * Downloads an APK into files/apk/update.apk and then starts the system installer on it.
 * downloadApk queues the request with OkHttp, and the callback copies the body to the file off the
 * main thread. install is then posted back to the UI thread. A network error, a bad response code
 * or a folder that can't be made all end in the same toast.
 */
package com.norrirex.fire.utils.ApkDownload;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.norrirex.fire.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the APK into the app's files (files/apk/) and then opens the system installer on it
 * through the FileProvider of authority "<package>.fileprovider".
 */
public class ApkDownloader {

    private final Activity mActivity;
    private final ApkInfo mApkInfo;

    public ApkDownloader(Activity activity, ApkInfo apkInfo) {
        mActivity = activity;
        mApkInfo = apkInfo;
    }

    public void downloadApk() {
        // The file name is fixed, so each download overwrites the one before.
        final File dir = new File(mActivity.getFilesDir(), "apk");
        final File apk = new File(dir, "update.apk");
        ToastUtil.s("开始下载" + mApkInfo.getAppName());
        // enqueue returns at once, and the request runs on OkHttp's own threads.
        new OkHttpClient().newCall(new Request.Builder().url(mApkInfo.getDownloadUrl()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.s("下载失败，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing this stream in try-with-resources also releases the response.
                try (InputStream in = response.body().byteStream()) {
                    // A non-2xx code, or a folder that is missing and can't be created, becomes an
                    // IOException so the catch below reports it.
                    if (!response.isSuccessful() || (!dir.isDirectory() && !dir.mkdirs())) {
                        throw new IOException("download " + response.code());
                    }
                    try (OutputStream out = new FileOutputStream(apk)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // Installing starts an activity, so it is posted to the UI thread, and only
                    // after the file is fully written and closed.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            install(apk);
                        }
                    });
                } catch (IOException e) {
                    ToastUtil.s("下载失败，请稍后重试");
                }
            }
        });
    }

    private void install(File apk) {
        // getUriForFile throws IllegalArgumentException unless the provider with this authority is
        // set up to share the files/apk folder.
        Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
    }
}
