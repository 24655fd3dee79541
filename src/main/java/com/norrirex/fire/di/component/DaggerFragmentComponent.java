/*
 * Builds a fragment-level dependency graph from a FragmentModule and an ApplicationComponent, and
 * uses it to fill the fields of fourteen fragment types. The Builder collects both inputs. The
 * private constructor then runs initialize once, which wires every provider and members injector
 * into fields, and the public methods afterwards only read those fields. The Activity and activity
 * Context come from the module through caching providers, while the application Context is fetched
 * from the application component on every request. Presenters and adapters come from their own
 * factories, and no field is reassigned after construction.
 */
package com.norrirex.fire.di.component;

import android.app.Activity;
import android.content.Context;

import com.norrirex.fire.di.module.FragmentModule;
import com.norrirex.fire.di.module.FragmentModule_ProvideActivityContextFactory;
import com.norrirex.fire.di.module.FragmentModule_ProvideActivityFactory;
import com.norrirex.fire.fireui.behavior.FireBehaviorFragment;
import com.norrirex.fire.fireui.behavior.FireBehaviorFragment_MembersInjector;
import com.norrirex.fire.fireui.behavior.FireBehaviorPresenter;
import com.norrirex.fire.fireui.behavior.FireBehaviorPresenter_Factory;
import com.norrirex.fire.fireui.behavior.FireHiddenAdapter;
import com.norrirex.fire.fireui.behavior.FireHiddenAdapter_Factory;
import com.norrirex.fire.fireui.behavior.FireHiddenFragment;
import com.norrirex.fire.fireui.behavior.FireHiddenFragment_MembersInjector;
import com.norrirex.fire.fireui.behavior.FireHiddenPresenter;
import com.norrirex.fire.fireui.behavior.FireHiddenPresenter_Factory;
import com.norrirex.fire.fireui.common.NullMethodFragment;
import com.norrirex.fire.fireui.common.NullMethodFragment_MembersInjector;
import com.norrirex.fire.fireui.common.NullMethodPresenter;
import com.norrirex.fire.fireui.common.NullMethodPresenter_Factory;
import com.norrirex.fire.fireui.company.CompanyOnlineAdapter;
import com.norrirex.fire.fireui.company.CompanyOnlineAdapter_Factory;
import com.norrirex.fire.fireui.company.CompanyOnlineFragment;
import com.norrirex.fire.fireui.company.CompanyOnlineFragment_MembersInjector;
import com.norrirex.fire.fireui.company.CompanyOnlinePresenter;
import com.norrirex.fire.fireui.company.CompanyOnlinePresenter_Factory;
import com.norrirex.fire.fireui.home.ConstructionFragment;
import com.norrirex.fire.fireui.home.ConstructionFragment_MembersInjector;
import com.norrirex.fire.fireui.home.ConstructionPresenter;
import com.norrirex.fire.fireui.home.ConstructionPresenter_Factory;
import com.norrirex.fire.fireui.home.LifeFragment;
import com.norrirex.fire.fireui.home.LifeFragment_MembersInjector;
import com.norrirex.fire.fireui.home.LifePresenter;
import com.norrirex.fire.fireui.home.LifePresenter_Factory;
import com.norrirex.fire.fireui.home.NewHomeAdapter;
import com.norrirex.fire.fireui.home.NewHomeAdapter_Factory;
import com.norrirex.fire.fireui.home.NewHomeFragment;
import com.norrirex.fire.fireui.home.NewHomeFragment_MembersInjector;
import com.norrirex.fire.fireui.home.NewHomePresenter;
import com.norrirex.fire.fireui.home.NewHomePresenter_Factory;
import com.norrirex.fire.fireui.home.RecommendFragment;
import com.norrirex.fire.fireui.home.RecommendFragment_MembersInjector;
import com.norrirex.fire.fireui.home.RecommendPresenter;
import com.norrirex.fire.fireui.home.RecommendPresenter_Factory;
import com.norrirex.fire.fireui.home.TipsFragment;
import com.norrirex.fire.fireui.home.TipsFragment_MembersInjector;
import com.norrirex.fire.fireui.home.TipsPresenter;
import com.norrirex.fire.fireui.home.TipsPresenter_Factory;
import com.norrirex.fire.fireui.my.AllOrderAdapter;
import com.norrirex.fire.fireui.my.AllOrderAdapter_Factory;
import com.norrirex.fire.fireui.my.AllOrderFragment;
import com.norrirex.fire.fireui.my.AllOrderFragment_MembersInjector;
import com.norrirex.fire.fireui.my.AllOrderPresenter;
import com.norrirex.fire.fireui.my.AllOrderPresenter_Factory;
import com.norrirex.fire.fireui.my.MyFragment;
import com.norrirex.fire.fireui.my.MyFragment_MembersInjector;
import com.norrirex.fire.fireui.my.MyPresenter;
import com.norrirex.fire.fireui.my.MyPresenter_Factory;
import com.norrirex.fire.fireui.train.TeachInFragment;
import com.norrirex.fire.fireui.train.TeachInFragment_MembersInjector;
import com.norrirex.fire.fireui.train.TeachInPresenter;
import com.norrirex.fire.fireui.train.TeachInPresenter_Factory;
import com.norrirex.fire.fireui.train.TrainCourseAdapter;
import com.norrirex.fire.fireui.train.TrainCourseAdapter_Factory;
import com.norrirex.fire.fireui.train.TrainFinishFragment;
import com.norrirex.fire.fireui.train.TrainFinishFragment_MembersInjector;
import com.norrirex.fire.fireui.train.TrainFinishPresenter;
import com.norrirex.fire.fireui.train.TrainFinishPresenter_Factory;
import com.norrirex.fire.fireui.train.TrainFragment;
import com.norrirex.fire.fireui.train.TrainFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One instance is made per Builder.build() call and its caches belong to that instance, so two
 * components built from the same module keep separate cached Activity and Context objects.
 */
@SuppressWarnings("unchecked")
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Wrapped in DoubleCheck, so the module's activity-context method runs at most once per
   * component and later get() calls return that first result.
   */
  private Provider<Context> provideActivityContextProvider;

  /**
   * Not cached: each get() asks the application component again, and a null answer fails at that
   * call rather than being stored.
   */
  private Provider<Context> getApplicationProvider;

  /**
   * Cached in the same way as the activity context, but fed from the module's activity method.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<NewHomePresenter> newHomePresenterProvider;

  private Provider<NewHomeAdapter> newHomeAdapterProvider;

  /**
   * Each members injector keeps the providers it was given during wiring and asks them for values
   * whenever a fragment is passed to it.
   */
  private MembersInjector<NewHomeFragment> newHomeFragmentMembersInjector;

  private Provider<CompanyOnlinePresenter> companyOnlinePresenterProvider;

  private Provider<CompanyOnlineAdapter> companyOnlineAdapterProvider;

  private MembersInjector<CompanyOnlineFragment> companyOnlineFragmentMembersInjector;

  private Provider<RecommendPresenter> recommendPresenterProvider;

  private MembersInjector<RecommendFragment> recommendFragmentMembersInjector;

  private Provider<ConstructionPresenter> constructionPresenterProvider;

  private MembersInjector<ConstructionFragment> constructionFragmentMembersInjector;

  private Provider<TipsPresenter> tipsPresenterProvider;

  private MembersInjector<TipsFragment> tipsFragmentMembersInjector;

  private Provider<LifePresenter> lifePresenterProvider;

  private MembersInjector<LifeFragment> lifeFragmentMembersInjector;

  /**
   * Shared by two injectors, because TrainFragment and NullMethodFragment both draw their
   * presenter from this one provider.
   */
  private Provider<NullMethodPresenter> nullMethodPresenterProvider;

  private MembersInjector<TrainFragment> trainFragmentMembersInjector;

  private Provider<TeachInPresenter> teachInPresenterProvider;

  /**
   * Shared by the TeachInFragment and TrainFinishFragment injectors.
   */
  private Provider<TrainCourseAdapter> trainCourseAdapterProvider;

  private MembersInjector<TeachInFragment> teachInFragmentMembersInjector;

  private Provider<TrainFinishPresenter> trainFinishPresenterProvider;

  private MembersInjector<TrainFinishFragment> trainFinishFragmentMembersInjector;

  private Provider<MyPresenter> myPresenterProvider;

  private MembersInjector<MyFragment> myFragmentMembersInjector;

  private Provider<AllOrderPresenter> allOrderPresenterProvider;

  private Provider<AllOrderAdapter> allOrderAdapterProvider;

  private MembersInjector<AllOrderFragment> allOrderFragmentMembersInjector;

  private Provider<FireBehaviorPresenter> fireBehaviorPresenterProvider;

  private MembersInjector<FireBehaviorFragment> fireBehaviorFragmentMembersInjector;

  private MembersInjector<NullMethodFragment> nullMethodFragmentMembersInjector;

  private Provider<FireHiddenPresenter> fireHiddenPresenterProvider;

  private Provider<FireHiddenAdapter> fireHiddenAdapterProvider;

  private MembersInjector<FireHiddenFragment> fireHiddenFragmentMembersInjector;

  /**
   * Private, so a component can only come from Builder.build(), which has already checked that
   * both inputs are set.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each injector's create call receives the current value of the provider fields,
   * so every provider must be assigned above the injector that uses it, or the injector would be
   * handed null. The module providers capture builder.fragmentModule here, so setting a new module
   * on the builder later does not affect this component.
   */
  @SuppressWarnings("MissingOverride")
  private void initialize(final Builder builder) {

    this.provideActivityContextProvider =
        DoubleCheck.provider(
            FragmentModule_ProvideActivityContextFactory.create(builder.fragmentModule));
    // Wraps the application component in the nested provider class below instead of caching its
    // result.
    this.getApplicationProvider = new ApplicationComponentGetApplication(builder.applicationComponent);

    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

    // Presenter and adapter factories get a no-op members injector, so this component sets no
    // fields on the objects they build. Unlike the two module providers, they are not wrapped in
    // DoubleCheck.
    this.newHomePresenterProvider =
        NewHomePresenter_Factory.create(MembersInjectors.<NewHomePresenter>noOp());

    this.newHomeAdapterProvider =
        NewHomeAdapter_Factory.create(MembersInjectors.<NewHomeAdapter>noOp());

    this.newHomeFragmentMembersInjector =
        NewHomeFragment_MembersInjector.create(newHomePresenterProvider, newHomeAdapterProvider);

    this.companyOnlinePresenterProvider =
        CompanyOnlinePresenter_Factory.create(MembersInjectors.<CompanyOnlinePresenter>noOp());

    this.companyOnlineAdapterProvider =
        CompanyOnlineAdapter_Factory.create(MembersInjectors.<CompanyOnlineAdapter>noOp());

    this.companyOnlineFragmentMembersInjector =
        CompanyOnlineFragment_MembersInjector.create(
            companyOnlinePresenterProvider, companyOnlineAdapterProvider);

    this.recommendPresenterProvider =
        RecommendPresenter_Factory.create(MembersInjectors.<RecommendPresenter>noOp());

    this.recommendFragmentMembersInjector =
        RecommendFragment_MembersInjector.create(recommendPresenterProvider);

    this.constructionPresenterProvider =
        ConstructionPresenter_Factory.create(MembersInjectors.<ConstructionPresenter>noOp());

    this.constructionFragmentMembersInjector =
        ConstructionFragment_MembersInjector.create(constructionPresenterProvider);

    this.tipsPresenterProvider = TipsPresenter_Factory.create(MembersInjectors.<TipsPresenter>noOp());

    this.tipsFragmentMembersInjector =
        TipsFragment_MembersInjector.create(tipsPresenterProvider);

    this.lifePresenterProvider = LifePresenter_Factory.create(MembersInjectors.<LifePresenter>noOp());

    this.lifeFragmentMembersInjector =
        LifeFragment_MembersInjector.create(lifePresenterProvider);

    this.nullMethodPresenterProvider =
        NullMethodPresenter_Factory.create(MembersInjectors.<NullMethodPresenter>noOp());

    // TrainFragment is wired with the NullMethodPresenter provider rather than a presenter type of
    // its own.
    this.trainFragmentMembersInjector =
        TrainFragment_MembersInjector.create(nullMethodPresenterProvider);

    this.teachInPresenterProvider =
        TeachInPresenter_Factory.create(MembersInjectors.<TeachInPresenter>noOp());

    this.trainCourseAdapterProvider =
        TrainCourseAdapter_Factory.create(MembersInjectors.<TrainCourseAdapter>noOp());

    this.teachInFragmentMembersInjector =
        TeachInFragment_MembersInjector.create(teachInPresenterProvider, trainCourseAdapterProvider);

    this.trainFinishPresenterProvider =
        TrainFinishPresenter_Factory.create(MembersInjectors.<TrainFinishPresenter>noOp());

    // Reuses the adapter provider created for TeachInFragment instead of making a second one.
    this.trainFinishFragmentMembersInjector =
        TrainFinishFragment_MembersInjector.create(
            trainFinishPresenterProvider, trainCourseAdapterProvider);

    this.myPresenterProvider = MyPresenter_Factory.create(MembersInjectors.<MyPresenter>noOp());

    this.myFragmentMembersInjector =
        MyFragment_MembersInjector.create(myPresenterProvider);

    this.allOrderPresenterProvider =
        AllOrderPresenter_Factory.create(MembersInjectors.<AllOrderPresenter>noOp());

    this.allOrderAdapterProvider =
        AllOrderAdapter_Factory.create(MembersInjectors.<AllOrderAdapter>noOp());

    this.allOrderFragmentMembersInjector =
        AllOrderFragment_MembersInjector.create(allOrderPresenterProvider, allOrderAdapterProvider);

    this.fireBehaviorPresenterProvider =
        FireBehaviorPresenter_Factory.create(MembersInjectors.<FireBehaviorPresenter>noOp());

    this.fireBehaviorFragmentMembersInjector =
        FireBehaviorFragment_MembersInjector.create(fireBehaviorPresenterProvider);

    // Reuses the NullMethodPresenter provider assigned for TrainFragment, which is why that
    // assignment must stay above both injectors.
    this.nullMethodFragmentMembersInjector =
        NullMethodFragment_MembersInjector.create(nullMethodPresenterProvider);

    this.fireHiddenPresenterProvider =
        FireHiddenPresenter_Factory.create(MembersInjectors.<FireHiddenPresenter>noOp());

    this.fireHiddenAdapterProvider =
        FireHiddenAdapter_Factory.create(MembersInjectors.<FireHiddenAdapter>noOp());

    this.fireHiddenFragmentMembersInjector =
        FireHiddenFragment_MembersInjector.create(
            fireHiddenPresenterProvider, fireHiddenAdapterProvider);
  }

  /**
   * The first call runs the module method, and every later call on this component returns that
   * same cached object.
   */
  @Override
  public Context getActivityContext() {
    return provideActivityContextProvider.get();
  }

  /**
   * Goes through ApplicationComponentGetApplication, so a null application from the application
   * component surfaces here as a NullPointerException.
   */
  @Override
  public Context getApplicationContext() {
    return getApplicationProvider.get();
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Delegates entirely to the injector, which sets the fragment's presenter and adapter from the
   * two providers wired in initialize.
   */
  @Override
  public void inject(NewHomeFragment fragment) {
    newHomeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CompanyOnlineFragment fragment) {
    companyOnlineFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RecommendFragment fragment) {
    recommendFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ConstructionFragment fragment) {
    constructionFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TipsFragment fragment) {
    tipsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LifeFragment fragment) {
    lifeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the fragment with a NullMethodPresenter, matching the wiring in initialize.
   */
  @Override
  public void inject(TrainFragment fragment) {
    trainFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TeachInFragment fragment) {
    teachInFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TrainFinishFragment fragment) {
    // The adapter set here comes from the same provider TeachInFragment uses.
    trainFinishFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyFragment fragment) {
    myFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AllOrderFragment fragment) {
    allOrderFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FireBehaviorFragment fragment) {
    fireBehaviorFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NullMethodFragment fragment) {
    nullMethodFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FireHiddenFragment fragment) {
    fireHiddenFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both fields start null and must each be set before build. Calling a setter again replaces the
   * earlier value, and the builder can go on to build further components.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the exception names
     * FragmentModule by its canonical, fully qualified class name.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so build can only fail for a setter that
     * was never called.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's getApplication method to a Provider, keeping the component
   * reference and calling it anew on every get().
   */
  private static class ApplicationComponentGetApplication implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentGetApplication(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Throws instead of passing null on, because the component method is not marked nullable, as
     * the message states.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
