/*
 * Looks up the question screen's top bar and text input by id under the window's decor view and
 * stores them in the activity's fields; no click listeners are bound here, since the activity
 * attaches its own. unbind nulls both fields and works once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.norrirex.fire.fireui.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrirex.fire.R;
import com.norrirex.fire.fireui.widget.TopBar;

public class FireQuestionActivity_ViewBinding implements Unbinder {
    private FireQuestionActivity target;

    @UiThread
    public FireQuestionActivity_ViewBinding(FireQuestionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FireQuestionActivity_ViewBinding(FireQuestionActivity target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
        target.mEtAskQuestions = Utils.findRequiredViewAsType(source, R.id.et_ask_questions, "field 'mEtAskQuestions'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FireQuestionActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mEtAskQuestions = null;

    }
}
