/*
 * Supplies NewHomePresenter to Dagger. Each get builds a new presenter with the no-argument
 * constructor and runs the members injector over it before returning it.
 */
package com.norrirex.fire.fireui.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewHomePresenter_Factory implements Factory<NewHomePresenter> {
    private final MembersInjector<NewHomePresenter> newHomePresenterMembersInjector;

    public NewHomePresenter_Factory(MembersInjector<NewHomePresenter> newHomePresenterMembersInjector) {
        this.newHomePresenterMembersInjector = newHomePresenterMembersInjector;
    }

    public NewHomePresenter get() {
        return MembersInjectors.injectMembers(this.newHomePresenterMembersInjector, new NewHomePresenter());
    }

    public static Factory<NewHomePresenter> create(MembersInjector<NewHomePresenter> newHomePresenterMembersInjector) {
        return new NewHomePresenter_Factory(newHomePresenterMembersInjector);
    }
}
