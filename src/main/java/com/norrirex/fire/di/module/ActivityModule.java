/*
 * Wraps the Activity passed to its constructor and provides it twice: as a Context qualified
 * @ContextLife("Activity") and as an unqualified Activity. Both bindings are @PerActivity, so a
 * component keeps one instance of each.
 */
package com.norrirex.fire.di.module;

import android.app.Activity;
import android.content.Context;

import com.norrirex.fire.di.scope.ContextLife;
import com.norrirex.fire.di.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 ** @Describe activity上下文
 **/
@Module
public class ActivityModule {

    private Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @ContextLife("Activity")
    @PerActivity
    @Provides
    public Context provideActivityContext() {
        return mActivity;
    }

    @PerActivity
    @Provides
    public Activity provideActivity() {
        return mActivity;
    }
}
