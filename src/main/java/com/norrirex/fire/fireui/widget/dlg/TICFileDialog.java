/*
 * Offers three choices, insert an image, insert a ppt or cancel, each of which closes the dialog.
 * The two insert rows call the matching listener method first; cancel and outside taps close it
 * with no callback, so the listener hears nothing when the user backs out.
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

public class TICFileDialog extends DialogFragment {
    private lisn listener;
    private Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_ticfile_dialog);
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
     * Needs the dialog built in onCreateDialog for its lookups. Since only the listener is
     * configurable, setData just has to run before onActivityCreated, whose null check would
     * otherwise dismiss the dialog at once.
     */
    public void InitView() {
        LinearLayout ll_select_img = dialog.findViewById(R.id.ll_select_img);
        LinearLayout ll_select_ppt = dialog.findViewById(R.id.ll_select_ppt);
        TextView tv_cancel_select = dialog.findViewById(R.id.tv_cancel_select);
        ll_select_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.insertImg();
                dismiss();
            }
        });
        ll_select_ppt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.insertPpt();
                dismiss();
            }
        });
        // Cancel only dismisses; the interface has no method for it, so it looks the same to the
        // caller as an outside tap.
        tv_cancel_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface lisn {
        void insertImg();
        void insertPpt();
    }
}
