// Stand-in part of the JShare SDK (social sharing, not served): what one share sends.
package cn.jiguang.share.android.api;

import android.graphics.Bitmap;

public class ShareParams {

    private String title;
    private String text;
    String url;
    private Bitmap imageData;
    private int shareType;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }
}
