/*
 * Offers a single leave button that calls the listener's leave and then dismisses. Outside taps
 * are disabled, but Back is not intercepted here, so the dialog can still close without the
 * callback.
 */
package com.norrirex.fire.fireui.widget.dlg;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.norrirex.fire.R;

public class StudentExitLessionDialog extends DialogFragment {
    private lisn listener;
    private Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_studentexitlession_dialog);
        //点击外部不取消
        dialog.setCanceledOnTouchOutside(false);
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
     * Depends on the dialog field set in onCreateDialog. The listener is looked up only when the
     * button is tapped, but setData must come before onActivityCreated, where a missing listener
     * dismisses the dialog.
     */
    public void InitView() {
        TextView tv_leave_immediately = dialog.findViewById(R.id.tv_leave_immediately);
        tv_leave_immediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.leave();
                dismiss();
            }
        });
    }


    public interface lisn {
        void leave();
    }
}
