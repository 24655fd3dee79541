package com.norrirex.fire.utils.ApkDownload;

/**
 * What to download: the app's name (shown while downloading) and the APK address; the first
 * number is kept as given.
 */
public class ApkInfo {

    private final int id;
    private final String appName;
    private final String downloadUrl;

    public ApkInfo(int id, String appName, String downloadUrl) {
        this.id = id;
        this.appName = appName;
        this.downloadUrl = downloadUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
