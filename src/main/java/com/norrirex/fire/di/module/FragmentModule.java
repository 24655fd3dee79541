/*
 * Dagger module that supplies a fragment, its host activity, and that same activity as a qualified
 * Context, each created once per fragment-scoped component.
 */
package com.norrirex.fire.di.module;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.norrirex.fire.di.scope.ContextLife;
import com.norrirex.fire.di.scope.PerFragment;

import dagger.Module;
import dagger.Provides;

/**
 ** @Describe fragment上下文
 **/
@Module
public class FragmentModule {

    private Fragment mFragment;

    public FragmentModule(Fragment mFragment) {
        this.mFragment = mFragment;
    }

    /**
     * getActivity() is null while the fragment is detached, so these bindings must first be
     * resolved after the fragment is attached.
     */
    @ContextLife("Activity")
    @PerFragment
    @Provides
    public Context provideActivityContext() {
        return mFragment.getActivity();
    }

    /**
     * Same object as the Context binding above, typed as Activity for consumers that need activity
     * APIs.
     */
    @PerFragment
    @Provides
    public Activity provideActivity() {
        return mFragment.getActivity();
    }

    @PerFragment
    @Provides
    public Fragment provideFragment() {
        return mFragment;
    }
}
