package com.norrirex.fire.fireui.widget.dlg;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrirex.fire.R;
import com.norrirex.fire.net.bean.ClassesModel;

import java.util.List;

/**
 * Dialog listing the names from setData, one inflated row per ClassesModel. The save button hands
 * the list to the listener and closes it; an outside tap only closes it.
 */
public class AddClassFragment extends DialogFragment {
    private List<ClassesModel> modelList;
    private lisn listener;
    private Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_addclass_dialog);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // A dialog that the system restored has lost its caller's list and listener: it closes.
        if (listener != null) InitView();
        super.onActivityCreated(savedInstanceState);
        if (listener == null) dismiss();
    }

    /**
     * Call before the dialog is shown, because InitView reads modelList in onActivityCreated and
     * fails if it is null. An empty list shows only the save button.
     */
    public void setData(List<ClassesModel> modelList, lisn listener) {

        this.modelList = modelList;
        this.listener = listener;
    }

    public void InitView() {
        LinearLayout ll_content = dialog.findViewById(R.id.ll_content);
        TextView tv_save = dialog.findViewById(R.id.tv_save);
        for (int i = 0; i < modelList.size(); i++) {
            ClassesModel model = modelList.get(i);
            // The row is inflated with no parent, so its root layout_ attributes are dropped and
            // addView applies the container's defaults.
            View view = View.inflate(getActivity(), R.layout.item_classes_view, null);
            TextView tv_class_name = view.findViewById(R.id.tv_class_name);
            tv_class_name.setText(model.getClassName());
            ll_content.addView(view);
        }

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.save(modelList);
                dismiss();
            }
        });
    }

    public interface lisn {
        void save(List<ClassesModel> update_content);
    }
}
