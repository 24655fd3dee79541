/*
 * Supplies RecommendPresenter to Dagger. Each get creates a new presenter and passes it through
 * the members injector before returning it, so any injected fields are set before first use.
 */
package com.norrirex.fire.fireui.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecommendPresenter_Factory implements Factory<RecommendPresenter> {
    private final MembersInjector<RecommendPresenter> recommendPresenterMembersInjector;

    public RecommendPresenter_Factory(MembersInjector<RecommendPresenter> recommendPresenterMembersInjector) {
        this.recommendPresenterMembersInjector = recommendPresenterMembersInjector;
    }

    public RecommendPresenter get() {
        return MembersInjectors.injectMembers(this.recommendPresenterMembersInjector, new RecommendPresenter());
    }

    public static Factory<RecommendPresenter> create(MembersInjector<RecommendPresenter> recommendPresenterMembersInjector) {
        return new RecommendPresenter_Factory(recommendPresenterMembersInjector);
    }
}
