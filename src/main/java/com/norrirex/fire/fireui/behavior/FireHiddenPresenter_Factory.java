/*
 * Builds a FireHiddenPresenter on request: each get() creates a new presenter and runs it through
 * the stored members injector before returning it. create wraps an injector in a new factory.
 */
package com.norrirex.fire.fireui.behavior;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FireHiddenPresenter_Factory implements Factory<FireHiddenPresenter> {
    private final MembersInjector<FireHiddenPresenter> fireHiddenPresenterMembersInjector;

    public FireHiddenPresenter_Factory(
            MembersInjector<FireHiddenPresenter> fireHiddenPresenterMembersInjector) {
        this.fireHiddenPresenterMembersInjector = fireHiddenPresenterMembersInjector;
    }

    @Override
    public FireHiddenPresenter get() {
        // Nothing is cached, so every call gives a separate presenter with its own page state.
        return MembersInjectors.injectMembers(fireHiddenPresenterMembersInjector, new FireHiddenPresenter());
    }

    public static Factory<FireHiddenPresenter> create(
            MembersInjector<FireHiddenPresenter> fireHiddenPresenterMembersInjector) {
        return new FireHiddenPresenter_Factory(fireHiddenPresenterMembersInjector);
    }
}
