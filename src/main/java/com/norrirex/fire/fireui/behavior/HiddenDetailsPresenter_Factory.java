/*
 * Builds a HiddenDetailsPresenter on request: each get() creates a new presenter and runs it
 * through the stored members injector before returning it. create is the static entry that wraps
 * an injector in a new factory.
 */
package com.norrirex.fire.fireui.behavior;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HiddenDetailsPresenter_Factory implements Factory<HiddenDetailsPresenter> {
    private final MembersInjector<HiddenDetailsPresenter> hiddenDetailsPresenterMembersInjector;

    public HiddenDetailsPresenter_Factory(
            MembersInjector<HiddenDetailsPresenter> hiddenDetailsPresenterMembersInjector) {
        this.hiddenDetailsPresenterMembersInjector = hiddenDetailsPresenterMembersInjector;
    }

    @Override
    public HiddenDetailsPresenter get() {
        // No instance is cached, so each call returns a separate presenter.
        return MembersInjectors.injectMembers(hiddenDetailsPresenterMembersInjector, new HiddenDetailsPresenter());
    }

    public static Factory<HiddenDetailsPresenter> create(
            MembersInjector<HiddenDetailsPresenter> hiddenDetailsPresenterMembersInjector) {
        return new HiddenDetailsPresenter_Factory(hiddenDetailsPresenterMembersInjector);
    }
}
