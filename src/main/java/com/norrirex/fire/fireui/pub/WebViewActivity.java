/*
 * General web page screen driven by intent extras: initView sets the bar title, configures the
 * WebView with JavaScript and DOM storage, then loads either a remote address or an inline HTML
 * string, and back presses walk the page history before leaving.
 */
package com.norrirex.fire.fireui.pub;

import android.annotation.SuppressLint;
import android.support.v4.content.ContextCompat;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.utils.StringUtil;

/**
 * 网页：标题栏显示title，加载url（url为空时显示html）
 */
@Route(path = "/pub/webview")
public class WebViewActivity extends BaseActivity {
    @Autowired
    public int productId;
    /** 文字缩放百分比，100为原始大小 */
    @Autowired
    public int zoom;
    @Autowired
    public String html;
    @Autowired
    public String title;
    @Autowired
    public String url;
    @Autowired
    public String productName;

    private WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    /**
     * Left empty: unlike the other screens here, it calls no component inject method.
     */
    @Override
    protected void initInjector() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        showWhiteColor();
        TopBar topBar = findViewById(R.id.topbar);
        topBar.setCenterText(title)
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_21))
                .setLeftImage(R.drawable.ic_left_gray)
                .hideRight()
                .SetDefaultListenner();
        mWebView = findViewById(R.id.web_view);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Only a positive zoom is applied: 150 draws text at 150 percent, while 0, the value when
        // no zoom extra was passed, keeps the WebView's own text size.
        if (zoom > 0) {
            webSettings.setTextZoom(zoom);
        }
        // 页面内的链接在本页打开
        mWebView.setWebViewClient(new WebViewClient());
        // A non-empty url wins; html is loaded only when url is empty or null, with no base
        // address for its relative links.
        if (!StringUtil.isEmpty(url)) {
            mWebView.loadUrl(url);
        } else {
            mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages visited inside the view; only with no history left does
        // the screen close.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
