/*
 * Shows the text passed to setData with a single copy button; a tap on it calls the listener's
 * copy and closes the dialog, while an outside tap closes it with no callback.
 */
package com.norrirex.fire.fireui.widget.dlg;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.norrirex.fire.R;

public class InviateCodeDialogFragment extends DialogFragment {
    private lisn listener;
    private CharSequence content;
    private Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_invitecode_dialog);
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

    public void setData(CharSequence content, lisn listener) {
        this.content = content;
        this.listener = listener;
    }

    /**
     * Needs the dialog from onCreateDialog. The content is read once here, so later setData calls
     * do not change the shown text, though a new listener would still be used, since the click
     * handler reads the field at tap time.
     */
    public void InitView() {
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        TextView tv_copy_to_invite = dialog.findViewById(R.id.tv_copy_to_invite);
        tv_content.setText(content);
        tv_copy_to_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.copy();
                dismiss();
            }
        });
    }

    public interface lisn {
        void copy();
    }
}
