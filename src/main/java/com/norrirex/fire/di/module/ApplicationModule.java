/*
 * Dagger module that puts the application context into the injection graph, taken from the
 * application object given to the constructor.
 */
package com.norrirex.fire.di.module;

import android.content.Context;

import com.norrirex.fire.di.scope.ContextLife;
import com.norrirex.fire.di.scope.PerApp;
import com.norrirex.fire.global.application.MyApplication;

import dagger.Module;
import dagger.Provides;

/**
 ** @Describe app上下文
 **/
@Module
public class ApplicationModule {
    private MyApplication mApplication;

    public ApplicationModule(MyApplication application) {
        mApplication = application;
    }


    /**
     * Qualified as the "Application" context and scoped per app, so a component creates it once
     * and keeps it apart from Activity or Service Context bindings.
     */
    @ContextLife("Application")
    @PerApp
    @Provides
    public Context provideApplicationContext() {
        return mApplication.getApplicationContext();
    }

}
