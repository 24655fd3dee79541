/*
 * Shows the request text from setData with reject and allow buttons; each button reports its
 * choice to the listener and then dismisses. An outside tap closes the dialog without calling
 * either method, so the caller may get no decision at all.
 */
package com.norrirex.fire.fireui.widget.dlg;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.norrirex.fire.R;

public class StudentApplyDialog extends DialogFragment {
    private lisn listener;
    private CharSequence applyContent;
    private Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_studentapply_dialog);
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

    public void setData(CharSequence applyContent, lisn listener) {
        this.applyContent = applyContent;
        this.listener = listener;
    }

    /**
     * Runs after onCreateDialog has built the dialog it reads from; applyContent is copied into
     * the view only here, so setData has to be called before show.
     */
    public void InitView() {
        TextView tv_apply_content = dialog.findViewById(R.id.tv_apply_content);
        TextView tv_apply_reject = dialog.findViewById(R.id.tv_apply_reject);
        TextView tv_apply_allow = dialog.findViewById(R.id.tv_apply_allow);
        tv_apply_content.setText(applyContent);
        tv_apply_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the fragment is still attached while the
                // listener handles the choice.
                listener.reject();
                dismiss();
            }
        });
        tv_apply_allow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.allow();
                dismiss();
            }
        });
    }

    public interface lisn {
        void reject();

        void allow();
    }
}
