/*
 * Shows a message with an ensure button and two optional ways to decline: a close icon controlled
 * by showCancle and a cancel button hidden when single is true. Both decline paths call the
 * listener's cancel, ensure calls ensure, and every button dismisses afterwards; an outside tap
 * dismisses with no callback.
 */
package com.norrirex.fire.fireui.widget.dlg;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrirex.fire.R;

public class WarnningDialog extends DialogFragment {
    private CharSequence applyContent;
    private boolean showCancle;
    private boolean single;
    private lisn listener;
    private Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_warnning_dialog);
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

    /**
     * The flags combine like this: showCancle false and single true leave only ensure, plus
     * outside taps; showCancle true and single false show both decline paths, which report the
     * same cancel.
     */
    public void setData(CharSequence applyContent, boolean showCancle, boolean single, lisn listener) {
        this.applyContent = applyContent;
        this.showCancle = showCancle;
        this.single = single;
        this.listener = listener;
    }

    /**
     * Reads views through the dialog from onCreateDialog and copies the text and flags once, so
     * setData changes after show do not alter what is visible.
     */
    public void InitView() {
        ImageView iv_close_warnning = dialog.findViewById(R.id.iv_close_warnning);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        TextView tv_ensure = dialog.findViewById(R.id.tv_ensure);
        tv_content.setText(applyContent);
        if (showCancle) {
            iv_close_warnning.setVisibility(View.VISIBLE);
        } else {
            iv_close_warnning.setVisibility(View.GONE);
        }
        if (single) {
            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_cancel.setVisibility(View.VISIBLE);
        }
        // The icon and the cancel button behave the same, so the listener cannot tell which one
        // was tapped.
        iv_close_warnning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancel();
                dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancel();
                dismiss();
            }
        });
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ensure();
                dismiss();
            }
        });
    }

    public interface lisn {
        void cancel();

        void ensure();
    }
}
