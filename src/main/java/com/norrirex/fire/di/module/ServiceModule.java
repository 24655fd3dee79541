/*
 * Dagger module that provides the service itself as the Context under the "Service" qualifier,
 * created once per service-scoped component.
 */
package com.norrirex.fire.di.module;

import android.app.Service;
import android.content.Context;

import com.norrirex.fire.di.scope.ContextLife;
import com.norrirex.fire.di.scope.PerService;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceModule {
    private Service mService;

    public ServiceModule(Service service) {
        mService = service;
    }

    /**
     * A Service is already a Context, so the instance is returned as is.
     */
    @ContextLife("Service")
    @PerService
    @Provides
    public Context ProvideServiceContext(){
        return mService;
    }
}
