/*
 * Shows a protocol page in a WebView under the title from setData and makes the user pick reject
 * or aggree. Outside taps are disabled and the key listener swallows Back, so only the two buttons
 * close it, each reporting its choice to the listener before dismissing.
 */
package com.norrirex.fire.fireui.widget.dlg;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.norrirex.fire.R;

public class FirstLoginProtocolDialog extends DialogFragment {
    private lisn listener;
    private String title;
    private Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_firstloginprotocol_dialog);
        dialog.setCanceledOnTouchOutside(false);
        // Returning true for KEYCODE_BACK consumes the key, so Back never cancels the dialog;
        // every other key is left to default handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        InitView();
        super.onActivityCreated(savedInstanceState);
        // A dialog that the system restored has lost its caller's listener: it closes.
        if (listener == null) dismiss();
    }

    public void setData(String title, lisn listener) {
        this.title = title;
        this.listener = listener;
    }

    /**
     * Reads its views from the dialog created in onCreateDialog, so it can run only after that;
     * the title is read once here, so setData must come before the dialog is shown.
     */
    public void InitView() {
        TextView tv_protocol_title = dialog.findViewById(R.id.tv_protocol_title);
        WebView webView_protocol = dialog.findViewById(R.id.webView_protocol);
        TextView tv_protocol_reject = dialog.findViewById(R.id.tv_protocol_reject);
        TextView tv_protocol_aggree = dialog.findViewById(R.id.tv_protocol_aggree);
        tv_protocol_title.setText(title);
        initWebView(webView_protocol);
        // The first call loads empty HTML with the page's address as base, then loadUrl replaces
        // it by fetching the page itself.
        webView_protocol.loadDataWithBaseURL("https://app.example/static/protocol.html", "", "text/html", "utf-8", null);
        webView_protocol.loadUrl("https://app.example/static/protocol.html");
        tv_protocol_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.reject();
                dismiss();
            }
        });
        tv_protocol_aggree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.aggree();
                dismiss();
            }
        });
    }

    /**
     * Configures the WebView for the protocol page: scripts and DOM storage on, page scaled to the
     * screen width and laid out in a single column.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置可以运行JS脚本
        webSettings.setJavaScriptEnabled(true);
        //设置支持缩放
        webSettings.setSupportZoom(true);
        //使页面自适应
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        // Text renders at 300 percent of the default size, on top of the wide-viewport and
        // overview scaling above.
        webSettings.setTextZoom(300);
        // setMixedContentMode exists only from API 21, so older devices skip it and keep their
        // default mixed-content handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    public interface lisn {
        void reject();

        void aggree();
    }
}
