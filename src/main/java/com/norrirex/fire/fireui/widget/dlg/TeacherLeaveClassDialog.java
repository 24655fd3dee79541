/*
 * Confirms leaving a class with up to three buttons whose texts come from setData: stay only
 * dismisses, leave calls leave, and the middle button, shown only when showcenter is true, calls
 * leaveforamoment. Outside taps are disabled, but Back is not intercepted here.
 */
package com.norrirex.fire.fireui.widget.dlg;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.norrirex.fire.R;

public class TeacherLeaveClassDialog extends DialogFragment {
    private CharSequence content;
    private CharSequence leavebtntext;
    private CharSequence canclebtntext;
    private boolean showcenter;
    private lisn listener;
    private Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_leaveclass_dialog);
        // 点击外部禁置取消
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

    /**
     * All four display values are read once in InitView, so they must be set before the dialog is
     * shown; the listener must be non-null by onActivityCreated or the dialog closes itself.
     */
    public void setData(CharSequence content,CharSequence leavebtntext,CharSequence canclebtntext,boolean showcenter, lisn listener) {
        this.content = content;
        this.leavebtntext = leavebtntext;
        this.canclebtntext = canclebtntext;
        this.showcenter=showcenter;
        this.listener = listener;
    }

    public void InitView() {
        TextView tv_new_version_content = dialog.findViewById(R.id.tv_new_version_content);
        TextView tv_stay_class = dialog.findViewById(R.id.tv_stay_class);
        TextView tv_leave_moment = dialog.findViewById(R.id.tv_leave_moment);
        TextView tv_leave_class = dialog.findViewById(R.id.tv_leave_class);
        tv_new_version_content.setText(content);
        tv_stay_class.setText(canclebtntext);
        tv_leave_class.setText(leavebtntext);
        // With showcenter false the middle button is GONE, so it takes no space and cannot be
        // tapped; its click handler is still set but never fires.
        if (showcenter) {
            tv_leave_moment.setVisibility(View.VISIBLE);
        } else {
            tv_leave_moment.setVisibility(View.GONE);
        }
        // The stay button uses canclebtntext as its label and reports nothing to the listener.
        tv_stay_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_leave_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.leave();
                dismiss();
            }
        });
        // Only reachable when showcenter was true at bind time.
        tv_leave_moment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.leaveforamoment();
                dismiss();
            }
        });
    }

    public interface lisn {
        void leave();
        void leaveforamoment();
    }
}
