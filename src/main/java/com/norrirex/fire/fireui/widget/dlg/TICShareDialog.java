/*
 * Offers three share rows and a cancel button. Each share row calls its own listener method,
 * shareWechat, shareMoments or shareCopyUrl, and then dismisses; cancel and outside taps dismiss
 * without a callback, so the listener learns only of a chosen target.
 */
package com.norrirex.fire.fireui.widget.dlg;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrirex.fire.R;

public class TICShareDialog extends DialogFragment {
    private lisn listener;
    private Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_ticshare_dialog);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        InitView();
        super.onActivityCreated(savedInstanceState);
        // A dialog that the system restored has lost its caller's listener: it closes.
        if (listener == null) dismiss();
    }

    public void setData(lisn listener) {
        this.listener = listener;
    }

    /**
     * Runs after onCreateDialog, since every view comes from the dialog field. The listener is
     * read at tap time, yet it must be set through setData before onActivityCreated, where a null
     * listener makes the dialog close right away.
     */
    public void InitView() {
        LinearLayout ll_share_wechat = dialog.findViewById(R.id.ll_share_wechat);
        LinearLayout ll_share_moments = dialog.findViewById(R.id.ll_share_moments);
        LinearLayout ll_share_copyurl = dialog.findViewById(R.id.ll_share_copyurl);
        TextView tv_cancel_share = dialog.findViewById(R.id.tv_cancel_share);
        ll_share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.shareWechat();
                dismiss();
            }
        });
        ll_share_moments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.shareMoments();
                dismiss();
            }
        });
        ll_share_copyurl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.shareCopyUrl();
                dismiss();
            }
        });
        // Cancel has no listener method, so closing this way looks the same to the caller as an
        // outside tap.
        tv_cancel_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface lisn {
        void shareWechat();
        void shareMoments();
        void shareCopyUrl();
    }
}
