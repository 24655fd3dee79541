package com.norrirex.fire.di.component;

import android.content.Context;

import com.norrirex.fire.di.module.ApplicationModule;
import com.norrirex.fire.di.scope.ContextLife;
import com.norrirex.fire.di.scope.PerApp;

import dagger.Component;

/**
 * The application-wide component. Activity and fragment components depend on it for the
 * application context.
 */
@PerApp
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    @ContextLife("Application")
    Context getApplication();
}
