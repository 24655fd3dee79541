/*
 * Creates TipsPresenter instances for Dagger: each get() builds a new presenter and then runs the
 * stored members injector on it before returning it.
 */
package com.norrirex.fire.fireui.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TipsPresenter_Factory implements Factory<TipsPresenter> {
    private final MembersInjector<TipsPresenter> tipsPresenterMembersInjector;

    public TipsPresenter_Factory(MembersInjector<TipsPresenter> tipsPresenterMembersInjector) {
        this.tipsPresenterMembersInjector = tipsPresenterMembersInjector;
    }

    public TipsPresenter get() {
        // Injection happens after construction, so the injected fields are unset inside the
        // constructor.
        return MembersInjectors.injectMembers(this.tipsPresenterMembersInjector, new TipsPresenter());
    }

    public static Factory<TipsPresenter> create(MembersInjector<TipsPresenter> tipsPresenterMembersInjector) {
        return new TipsPresenter_Factory(tipsPresenterMembersInjector);
    }
}
