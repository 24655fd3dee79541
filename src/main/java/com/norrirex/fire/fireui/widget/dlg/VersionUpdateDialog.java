/*
 * Announces a new version with the text from setData and an update button, plus a cancel button
 * unless the update is forced. Outside taps are disabled and Back is swallowed by the key
 * listener, so a button is the only way out; with forced equal to 1 that leaves just update.
 */
package com.norrirex.fire.fireui.widget.dlg;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.norrirex.fire.R;

public class VersionUpdateDialog extends DialogFragment {
    private int forced;
    private CharSequence updateContent;
    private lisn listener;
    private Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_versionupdate_dialog);
        // 点击外部禁置取消
        dialog.setCanceledOnTouchOutside(false);
        // Returning true consumes Back on both key down and key up, so the dialog cannot be
        // cancelled with it; other keys fall through.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK){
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

    /**
     * forced, updateContent and listener are read in InitView only once, so setData must precede
     * show.
     */
    public void setData(int forced, CharSequence updateContent, lisn listener) {
        this.forced = forced;
        this.updateContent = updateContent;
        this.listener = listener;
    }

    public void InitView() {
        TextView tv_new_version_content = dialog.findViewById(R.id.tv_new_version_content);
        TextView tv_update_cancel = dialog.findViewById(R.id.tv_update_cancel);
        TextView tv_update_immediately = dialog.findViewById(R.id.tv_update_immediately);
        // Only 1 means forced: forced 0, 2 or -1 all keep the cancel button visible.
        tv_new_version_content.setText(updateContent);
        //判断是否强制更新
        if (forced == 1) {
            // 强制更新
            tv_update_cancel.setVisibility(View.GONE);
        } else {
            // 非强制更新
            tv_update_cancel.setVisibility(View.VISIBLE);
        }

        // When cancel is GONE its handler never fires, so a forced update can end only through
        // listener.update.
        tv_update_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancel();
                dismiss();
            }
        });
        tv_update_immediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.update();
                dismiss();
            }
        });
    }

    public interface lisn {
        void cancel();

        void update();
    }
}
