package com.norrirex.fire.global.handler;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A modal progress dialog with a fixed message. show() and hide() may be called from any thread;
 * the dialog is shown and dismissed on the main thread. hide() does nothing when nothing shows.
 */
public class ProgressDialogHandler extends Handler {

    private static final int SHOW = 1;
    private static final int DISMISS = 2;
    private final Context mContext;
    private final String mMessage;
    private ProgressDialog mDialog;

    public ProgressDialogHandler(Context context, String message) {
        super(Looper.getMainLooper());
        mContext = context;
        mMessage = message;
    }

    public void show() {
        obtainMessage(SHOW).sendToTarget();
    }

    public void hide() {
        obtainMessage(DISMISS).sendToTarget();
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == SHOW) {
            if (mDialog == null) {
                mDialog = new ProgressDialog(mContext);
                mDialog.setMessage(mMessage);
                mDialog.setCancelable(false);
            }
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
        } else if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
