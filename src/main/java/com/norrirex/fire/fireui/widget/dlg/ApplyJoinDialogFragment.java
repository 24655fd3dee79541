/*
 * Asks for a name to go with a join request. The dialog shows the class name from setData, and the
 * commit button passes the trimmed name to the listener and closes, or shows a toast and stays
 * open when the field is blank. setData must be called before the dialog is shown, because the
 * class name is read only once, when the views are bound.
 */
package com.norrirex.fire.fireui.widget.dlg;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.norrirex.fire.R;
import com.norrirex.fire.utils.StringUtil;
import com.norrirex.fire.utils.ToastUtil;

public class ApplyJoinDialogFragment extends DialogFragment {
    private lisn listener;
    private CharSequence classname;
    private Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_applyjoin_dialog);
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

    public void setData(CharSequence classname, lisn listener) {
        this.classname = classname;
        this.listener = listener;
    }

    /**
     * Runs after onCreateDialog has filled the dialog field; calling it earlier would fail at the
     * first findViewById.
     */
    public void InitView() {
        EditText et_join_name = dialog.findViewById(R.id.et_join_name);
        TextView tv_join_class_name = dialog.findViewById(R.id.tv_join_class_name);
        TextView tv_commit_apply = dialog.findViewById(R.id.tv_commit_apply);
        tv_join_class_name.setText(classname);
        tv_commit_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty; for "  abc " the listener receives "abc".
                if (!StringUtil.isEmpty(et_join_name.getText().toString().trim())) {
                    listener.join(et_join_name.getText().toString().trim());
                    dismiss();
                } else {
                    ToastUtil.s("请输入姓名后再提交！");
                }
            }
        });
    }

    public interface lisn {
        void join(String nickname);
    }
}
