/*
 * Builds the Dagger object graph used to inject activities. A Builder collects an ActivityModule
 * and an ApplicationComponent, build() checks that both are set and calls the private constructor,
 * and initialize wires one provider per presenter and adapter plus one MembersInjector per
 * activity that reads those providers. After that, each inject(...) overload hands its activity to
 * the matching injector. The three getters expose the module's Activity and context and the parent
 * component's application. The Activity and its context are cached once per component through
 * DoubleCheck, while no presenter, adapter or application-context provider is cached by this
 * class.
 */
package com.norrirex.fire.di.component;

import android.app.Activity;
import android.content.Context;

import com.norrirex.fire.di.module.ActivityModule;
import com.norrirex.fire.di.module.ActivityModule_ProvideActivityContextFactory;
import com.norrirex.fire.di.module.ActivityModule_ProvideActivityFactory;
import com.norrirex.fire.fireui.behavior.FireDetailsActivity;
import com.norrirex.fire.fireui.behavior.FireDetailsActivity_MembersInjector;
import com.norrirex.fire.fireui.behavior.FireDetailsPresenter;
import com.norrirex.fire.fireui.behavior.FireDetailsPresenter_Factory;
import com.norrirex.fire.fireui.behavior.HiddenDetailsActivity;
import com.norrirex.fire.fireui.behavior.HiddenDetailsActivity_MembersInjector;
import com.norrirex.fire.fireui.behavior.HiddenDetailsPresenter;
import com.norrirex.fire.fireui.behavior.HiddenDetailsPresenter_Factory;
import com.norrirex.fire.fireui.common.PublishPicsAdapter;
import com.norrirex.fire.fireui.common.PublishPicsAdapter_Factory;
import com.norrirex.fire.fireui.company.CompanyLocationAdapter;
import com.norrirex.fire.fireui.company.CompanyLocationAdapter_Factory;
import com.norrirex.fire.fireui.company.CompanyLocationListActivity;
import com.norrirex.fire.fireui.company.CompanyLocationListActivity_MembersInjector;
import com.norrirex.fire.fireui.company.CompanyLocationListPresenter;
import com.norrirex.fire.fireui.company.CompanyLocationListPresenter_Factory;
import com.norrirex.fire.fireui.company.NewAddAddressActivity;
import com.norrirex.fire.fireui.company.NewAddAddressActivity_MembersInjector;
import com.norrirex.fire.fireui.company.NewAddAddressPresenter;
import com.norrirex.fire.fireui.company.NewAddAddressPresenter_Factory;
import com.norrirex.fire.fireui.company.PatrolReportActivity;
import com.norrirex.fire.fireui.company.PatrolReportActivity_MembersInjector;
import com.norrirex.fire.fireui.company.PatrolReportPresenter;
import com.norrirex.fire.fireui.company.PatrolReportPresenter_Factory;
import com.norrirex.fire.fireui.course.FireCourseDetailActivity;
import com.norrirex.fire.fireui.course.FireCourseDetailActivity_MembersInjector;
import com.norrirex.fire.fireui.course.FireCourseDetailPresenter;
import com.norrirex.fire.fireui.course.FireCourseDetailPresenter_Factory;
import com.norrirex.fire.fireui.course.FireQuestionActivity;
import com.norrirex.fire.fireui.course.FireQuestionActivity_MembersInjector;
import com.norrirex.fire.fireui.course.FireQuestionDetailsActivity;
import com.norrirex.fire.fireui.course.FireQuestionDetailsActivity_MembersInjector;
import com.norrirex.fire.fireui.course.FireQuestionDetailsPresenter;
import com.norrirex.fire.fireui.course.FireQuestionDetailsPresenter_Factory;
import com.norrirex.fire.fireui.course.FireQuestionPresenter;
import com.norrirex.fire.fireui.course.FireQuestionPresenter_Factory;
import com.norrirex.fire.fireui.course.FireReplyActivity;
import com.norrirex.fire.fireui.course.FireReplyActivity_MembersInjector;
import com.norrirex.fire.fireui.course.FireReplyPresenter;
import com.norrirex.fire.fireui.course.FireReplyPresenter_Factory;
import com.norrirex.fire.fireui.course.QuestionDetailsAdapter;
import com.norrirex.fire.fireui.course.QuestionDetailsAdapter_Factory;
import com.norrirex.fire.fireui.firecallup.FireCallUpActivity;
import com.norrirex.fire.fireui.firecallup.FireCallUpActivity_MembersInjector;
import com.norrirex.fire.fireui.firecallup.FireCallUpAdapter;
import com.norrirex.fire.fireui.firecallup.FireCallUpAdapter_Factory;
import com.norrirex.fire.fireui.firecallup.FireCallUpPresenter;
import com.norrirex.fire.fireui.firecallup.FireCallUpPresenter_Factory;
import com.norrirex.fire.fireui.firecallup.FireQuickReportActivity;
import com.norrirex.fire.fireui.firecallup.FireQuickReportActivity_MembersInjector;
import com.norrirex.fire.fireui.firecallup.FireQuickReportPresenter;
import com.norrirex.fire.fireui.firecallup.FireQuickReportPresenter_Factory;
import com.norrirex.fire.fireui.my.AboutActivity;
import com.norrirex.fire.fireui.my.AboutActivity_MembersInjector;
import com.norrirex.fire.fireui.my.AboutPresenter;
import com.norrirex.fire.fireui.my.AboutPresenter_Factory;
import com.norrirex.fire.fireui.my.AuditActivity;
import com.norrirex.fire.fireui.my.AuditActivity_MembersInjector;
import com.norrirex.fire.fireui.my.AuditPresenter;
import com.norrirex.fire.fireui.my.AuditPresenter_Factory;
import com.norrirex.fire.fireui.my.CompanyDetailsActivity;
import com.norrirex.fire.fireui.my.CompanyDetailsActivity_MembersInjector;
import com.norrirex.fire.fireui.my.CompanyDetailsPresenter;
import com.norrirex.fire.fireui.my.CompanyDetailsPresenter_Factory;
import com.norrirex.fire.fireui.my.EditDefaultNickNameActivity;
import com.norrirex.fire.fireui.my.EditDefaultNickNameActivity_MembersInjector;
import com.norrirex.fire.fireui.my.EditDefaultNickNamePresenter;
import com.norrirex.fire.fireui.my.EditDefaultNickNamePresenter_Factory;
import com.norrirex.fire.fireui.my.EnterpriseCertificationActivity;
import com.norrirex.fire.fireui.my.EnterpriseCertificationActivity_MembersInjector;
import com.norrirex.fire.fireui.my.EnterpriseCertificationPresenter;
import com.norrirex.fire.fireui.my.EnterpriseCertificationPresenter_Factory;
import com.norrirex.fire.fireui.my.FeedbackActivity;
import com.norrirex.fire.fireui.my.FeedbackActivity_MembersInjector;
import com.norrirex.fire.fireui.my.FeedbackPresenter;
import com.norrirex.fire.fireui.my.FeedbackPresenter_Factory;
import com.norrirex.fire.fireui.my.MyOrderActivity;
import com.norrirex.fire.fireui.my.MyOrderActivity_MembersInjector;
import com.norrirex.fire.fireui.my.MyOrderPresenter;
import com.norrirex.fire.fireui.my.MyOrderPresenter_Factory;
import com.norrirex.fire.fireui.my.MySettingActivity;
import com.norrirex.fire.fireui.my.MySettingActivity_MembersInjector;
import com.norrirex.fire.fireui.my.MySettingPresenter;
import com.norrirex.fire.fireui.my.MySettingPresenter_Factory;
import com.norrirex.fire.fireui.my.MyWalletActivity;
import com.norrirex.fire.fireui.my.MyWalletActivity_MembersInjector;
import com.norrirex.fire.fireui.my.MyWalletPresenter;
import com.norrirex.fire.fireui.my.MyWalletPresenter_Factory;
import com.norrirex.fire.fireui.pay.CheckstandActivity;
import com.norrirex.fire.fireui.pay.CheckstandActivity_MembersInjector;
import com.norrirex.fire.fireui.pay.CheckstandPresenter;
import com.norrirex.fire.fireui.pay.CheckstandPresenter_Factory;
import com.norrirex.fire.fireui.pay.DetailActivity;
import com.norrirex.fire.fireui.pay.DetailActivity_MembersInjector;
import com.norrirex.fire.fireui.pay.DetailAdapter;
import com.norrirex.fire.fireui.pay.DetailAdapter_Factory;
import com.norrirex.fire.fireui.pay.DetailPresenter;
import com.norrirex.fire.fireui.pay.DetailPresenter_Factory;
import com.norrirex.fire.fireui.pay.RechargeAmountActivity;
import com.norrirex.fire.fireui.pay.RechargeAmountActivity_MembersInjector;
import com.norrirex.fire.fireui.pay.RechargeAmountAdapter;
import com.norrirex.fire.fireui.pay.RechargeAmountAdapter_Factory;
import com.norrirex.fire.fireui.pay.RechargeAmountPresenter;
import com.norrirex.fire.fireui.pay.RechargeAmountPresenter_Factory;
import com.norrirex.fire.fireui.pay.WithdrawalActivity;
import com.norrirex.fire.fireui.pay.WithdrawalActivity_MembersInjector;
import com.norrirex.fire.fireui.pay.WithdrawalPresenter;
import com.norrirex.fire.fireui.pay.WithdrawalPresenter_Factory;
import com.norrirex.fire.fireui.pub.LoginActivity;
import com.norrirex.fire.fireui.pub.LoginActivity_MembersInjector;
import com.norrirex.fire.fireui.pub.LoginCodeActivity;
import com.norrirex.fire.fireui.pub.LoginCodeActivity_MembersInjector;
import com.norrirex.fire.fireui.pub.LoginCodePresenter;
import com.norrirex.fire.fireui.pub.LoginCodePresenter_Factory;
import com.norrirex.fire.fireui.pub.LoginPresenter;
import com.norrirex.fire.fireui.pub.LoginPresenter_Factory;
import com.norrirex.fire.fireui.pub.MainActivity;
import com.norrirex.fire.fireui.pub.MainActivity_MembersInjector;
import com.norrirex.fire.fireui.pub.MainPresenter;
import com.norrirex.fire.fireui.pub.MainPresenter_Factory;
import com.norrirex.fire.fireui.pub.SplashActivity;
import com.norrirex.fire.fireui.pub.SplashActivity_MembersInjector;
import com.norrirex.fire.fireui.pub.SplashPresenter;
import com.norrirex.fire.fireui.pub.SplashPresenter_Factory;
import com.norrirex.fire.fireui.ticnew.ClassRoomActivity;
import com.norrirex.fire.fireui.ticnew.ClassRoomActivity_MembersInjector;
import com.norrirex.fire.fireui.ticnew.ClassRoomPresenter;
import com.norrirex.fire.fireui.ticnew.ClassRoomPresenter_Factory;
import com.norrirex.fire.ui.tic.ClassUserAdapter;
import com.norrirex.fire.ui.tic.ClassUserAdapter_Factory;
import com.norrirex.fire.ui.tic.InitiateHaveClassActivity;
import com.norrirex.fire.ui.tic.InitiateHaveClassActivity_MembersInjector;
import com.norrirex.fire.ui.tic.InitiateHaveClassPresent;
import com.norrirex.fire.ui.tic.InitiateHaveClassPresent_Factory;
import com.norrirex.fire.ui.tic.MessageAdapter;
import com.norrirex.fire.ui.tic.MessageAdapter_Factory;
import com.norrirex.fire.ui.tic.TicMainActivity;
import com.norrirex.fire.ui.tic.TicMainActivity_MembersInjector;
import com.norrirex.fire.ui.tic.TicMainPresenter;
import com.norrirex.fire.ui.tic.TicMainPresenter_Factory;
import com.norrirex.fire.ui.tic.adapter.ClassesAdapter;
import com.norrirex.fire.ui.tic.adapter.ClassesAdapter_Factory;
import com.norrirex.fire.ui.tic.ppt.CoursePptListActivity;
import com.norrirex.fire.ui.tic.ppt.CoursePptListActivity_MembersInjector;
import com.norrirex.fire.ui.tic.ppt.CoursePptListAdapter;
import com.norrirex.fire.ui.tic.ppt.CoursePptListAdapter_Factory;
import com.norrirex.fire.ui.tic.ppt.CoursePptListPresenter;
import com.norrirex.fire.ui.tic.ppt.CoursePptListPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by holding every provider and injector in fields that are assigned
 * exactly once, inside initialize during construction; nothing reassigns them afterwards, so a
 * component's wiring is fixed from the moment build() returns.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Activity-level Context from ActivityModule, wrapped in DoubleCheck by initialize so the module
   * is asked once and that same Context is returned on every later get(); only getActivityContext
   * reads this field.
   */
  private Provider<Context> provideActivityContextProvider;

  /**
   * Application Context taken from the parent ApplicationComponent through the nested adapter
   * class below; it has no DoubleCheck wrapper, so each get() asks the parent component again.
   */
  private Provider<Context> getApplicationProvider;

  /**
   * Same DoubleCheck caching as the context provider above, applied to the Activity object that
   * getActivity returns, so repeated calls on one component yield the identical Activity.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Presenter and adapter providers from here down are read by the injector fields when those
   * injectors are created; because the injectors keep the reference they were given, reassigning
   * one of these fields later would not change what any injector uses.
   */
  private Provider<SplashPresenter> splashPresenterProvider;

  /**
   * Each MembersInjector field is the only route by which its matching inject(...) method fills an
   * activity, and it is built solely from the provider fields passed to its create call in
   * initialize.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<LoginCodePresenter> loginCodePresenterProvider;

  private MembersInjector<LoginCodeActivity> loginCodeActivityMembersInjector;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<CoursePptListPresenter> coursePptListPresenterProvider;

  /**
   * Adapter provider paired with the presenter provider above for the course PPT list screen; both
   * are passed together to that screen's injector.
   */
  private Provider<CoursePptListAdapter> coursePptListAdapterProvider;

  private MembersInjector<CoursePptListActivity> coursePptListActivityMembersInjector;

  private Provider<MySettingPresenter> mySettingPresenterProvider;

  private MembersInjector<MySettingActivity> mySettingActivityMembersInjector;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

  private Provider<ClassRoomPresenter> classRoomPresenterProvider;

  private MembersInjector<ClassRoomActivity> classRoomActivityMembersInjector;

  private Provider<TicMainPresenter> ticMainPresenterProvider;

  /**
   * TicMainActivity is the only activity here wired with four providers: its presenter and the
   * three adapter providers in these fields, passed in the order shown in initialize.
   */
  private Provider<ClassUserAdapter> classUserAdapterProvider;

  private Provider<MessageAdapter> messageAdapterProvider;

  private Provider<ClassesAdapter> classesAdapterProvider;

  private MembersInjector<TicMainActivity> ticMainActivityMembersInjector;

  private Provider<InitiateHaveClassPresent> initiateHaveClassPresentProvider;

  private MembersInjector<InitiateHaveClassActivity> initiateHaveClassActivityMembersInjector;

  private Provider<AboutPresenter> aboutPresenterProvider;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private Provider<EditDefaultNickNamePresenter> editDefaultNickNamePresenterProvider;

  private MembersInjector<EditDefaultNickNameActivity> editDefaultNickNameActivityMembersInjector;

  private Provider<MyWalletPresenter> myWalletPresenterProvider;

  private MembersInjector<MyWalletActivity> myWalletActivityMembersInjector;

  private Provider<RechargeAmountPresenter> rechargeAmountPresenterProvider;

  private Provider<RechargeAmountAdapter> rechargeAmountAdapterProvider;

  private MembersInjector<RechargeAmountActivity> rechargeAmountActivityMembersInjector;

  private Provider<CheckstandPresenter> checkstandPresenterProvider;

  private MembersInjector<CheckstandActivity> checkstandActivityMembersInjector;

  private Provider<DetailPresenter> detailPresenterProvider;

  private Provider<DetailAdapter> detailAdapterProvider;

  private MembersInjector<DetailActivity> detailActivityMembersInjector;

  private Provider<WithdrawalPresenter> withdrawalPresenterProvider;

  private MembersInjector<WithdrawalActivity> withdrawalActivityMembersInjector;

  private Provider<MyOrderPresenter> myOrderPresenterProvider;

  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

  private Provider<FireCallUpPresenter> fireCallUpPresenterProvider;

  /**
   * Shared provider: both the FireCallUpActivity and FireQuickReportActivity injectors are created
   * with this same field, so changing how it is built affects both screens.
   */
  private Provider<FireCallUpAdapter> fireCallUpAdapterProvider;

  private MembersInjector<FireCallUpActivity> fireCallUpActivityMembersInjector;

  private Provider<FireQuickReportPresenter> fireQuickReportPresenterProvider;

  private MembersInjector<FireQuickReportActivity> fireQuickReportActivityMembersInjector;

  private Provider<EnterpriseCertificationPresenter> enterpriseCertificationPresenterProvider;

  private MembersInjector<EnterpriseCertificationActivity>
      enterpriseCertificationActivityMembersInjector;

  private Provider<FireCourseDetailPresenter> fireCourseDetailPresenterProvider;

  /**
   * Shared provider: the FireCourseDetailActivity and FireQuestionDetailsActivity injectors both
   * receive this field, so one change here reaches both screens.
   */
  private Provider<QuestionDetailsAdapter> questionDetailsAdapterProvider;

  private MembersInjector<FireCourseDetailActivity> fireCourseDetailActivityMembersInjector;

  private Provider<FireQuestionPresenter> fireQuestionPresenterProvider;

  private MembersInjector<FireQuestionActivity> fireQuestionActivityMembersInjector;

  private Provider<FireReplyPresenter> fireReplyPresenterProvider;

  private MembersInjector<FireReplyActivity> fireReplyActivityMembersInjector;

  private Provider<AuditPresenter> auditPresenterProvider;

  private MembersInjector<AuditActivity> auditActivityMembersInjector;

  private Provider<CompanyDetailsPresenter> companyDetailsPresenterProvider;

  private MembersInjector<CompanyDetailsActivity> companyDetailsActivityMembersInjector;

  private Provider<FireDetailsPresenter> fireDetailsPresenterProvider;

  private MembersInjector<FireDetailsActivity> fireDetailsActivityMembersInjector;

  private Provider<PatrolReportPresenter> patrolReportPresenterProvider;

  /**
   * Adapter provider used only by the patrol report injector, alongside its presenter provider.
   */
  private Provider<PublishPicsAdapter> publishPicsAdapterProvider;

  private MembersInjector<PatrolReportActivity> patrolReportActivityMembersInjector;

  private Provider<CompanyLocationListPresenter> companyLocationListPresenterProvider;

  /**
   * Adapter provider used only by the company location list injector.
   */
  private Provider<CompanyLocationAdapter> companyLocationAdapterProvider;

  private MembersInjector<CompanyLocationListActivity> companyLocationListActivityMembersInjector;

  private Provider<NewAddAddressPresenter> newAddAddressPresenterProvider;

  private MembersInjector<NewAddAddressActivity> newAddAddressActivityMembersInjector;

  private Provider<HiddenDetailsPresenter> hiddenDetailsPresenterProvider;

  private MembersInjector<HiddenDetailsActivity> hiddenDetailsActivityMembersInjector;

  private Provider<FireQuestionDetailsPresenter> fireQuestionDetailsPresenterProvider;

  private MembersInjector<FireQuestionDetailsActivity> fireQuestionDetailsActivityMembersInjector;

  /**
   * Private, so components come only from Builder.build, which has already ensured both builder
   * fields are non-null before initialize reads them.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder each call; nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each injector's create call receives the current value of the provider
   * fields, so every provider is assigned before any injector that takes it; moving an injector
   * line above its provider would hand that injector null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Both activity-scoped providers wrap factories built on the same builder.activityModule;
    // DoubleCheck makes each call its module method at most once, for example two
    // getActivityContext() calls on one component return the same Context.
    this.provideActivityContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    // Not wrapped in DoubleCheck, so the parent component is queried again on every
    // getApplicationContext() call rather than once per component.
    this.getApplicationProvider =
        new com_norrirex_fire_di_component_ApplicationComponent_getApplication(
            builder.applicationComponent);
    // Cached like the context provider; the Activity it yields is whatever ActivityModule supplies
    // when first asked.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // MembersInjectors.noOp() is an injector that does nothing, so after the factory constructs a
    // presenter no further fields are filled through this path; the same holds for every presenter
    // and adapter factory in this method.
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(MembersInjectors.<SplashPresenter>noOp());
    // The splash screen injector takes only the presenter provider; no adapter is wired for it.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(splashPresenterProvider);
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp());
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider);
    this.loginCodePresenterProvider =
        LoginCodePresenter_Factory.create(MembersInjectors.<LoginCodePresenter>noOp());
    this.loginCodeActivityMembersInjector =
        LoginCodeActivity_MembersInjector.create(loginCodePresenterProvider);
    this.mainPresenterProvider =
        MainPresenter_Factory.create(MembersInjectors.<MainPresenter>noOp());
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPresenterProvider);
    // The course PPT list presenter and adapter providers are created first because the injector
    // below receives both.
    this.coursePptListPresenterProvider =
        CoursePptListPresenter_Factory.create(MembersInjectors.<CoursePptListPresenter>noOp());
    this.coursePptListAdapterProvider =
        CoursePptListAdapter_Factory.create(MembersInjectors.<CoursePptListAdapter>noOp());
    // Arguments go presenter first, then adapter, matching the order of the injector's create
    // parameters.
    this.coursePptListActivityMembersInjector =
        CoursePptListActivity_MembersInjector.create(
            coursePptListPresenterProvider, coursePptListAdapterProvider);
    this.mySettingPresenterProvider =
        MySettingPresenter_Factory.create(MembersInjectors.<MySettingPresenter>noOp());
    this.mySettingActivityMembersInjector =
        MySettingActivity_MembersInjector.create(mySettingPresenterProvider);
    this.feedbackPresenterProvider =
        FeedbackPresenter_Factory.create(MembersInjectors.<FeedbackPresenter>noOp());
    this.feedbackActivityMembersInjector =
        FeedbackActivity_MembersInjector.create(feedbackPresenterProvider);
    this.classRoomPresenterProvider =
        ClassRoomPresenter_Factory.create(MembersInjectors.<ClassRoomPresenter>noOp());
    this.classRoomActivityMembersInjector =
        ClassRoomActivity_MembersInjector.create(classRoomPresenterProvider);
    // The TicMain presenter and its three adapter providers must all exist before the
    // TicMainActivity injector below is created.
    this.ticMainPresenterProvider =
        TicMainPresenter_Factory.create(MembersInjectors.<TicMainPresenter>noOp());
    this.classUserAdapterProvider =
        ClassUserAdapter_Factory.create(MembersInjectors.<ClassUserAdapter>noOp());
    this.messageAdapterProvider =
        MessageAdapter_Factory.create(MembersInjectors.<MessageAdapter>noOp());
    this.classesAdapterProvider =
        ClassesAdapter_Factory.create(MembersInjectors.<ClassesAdapter>noOp());
    // Four providers in a fixed order: presenter, class-user adapter, message adapter, classes
    // adapter; swapping two arguments of the same generic kind would still not compile only if the
    // types differ, so keep this order aligned with the create signature.
    this.ticMainActivityMembersInjector =
        TicMainActivity_MembersInjector.create(
            ticMainPresenterProvider,
            classUserAdapterProvider,
            messageAdapterProvider,
            classesAdapterProvider);
    // The presenter type is named InitiateHaveClassPresent and is used as it stands.
    this.initiateHaveClassPresentProvider =
        InitiateHaveClassPresent_Factory.create(MembersInjectors.<InitiateHaveClassPresent>noOp());
    this.initiateHaveClassActivityMembersInjector =
        InitiateHaveClassActivity_MembersInjector.create(initiateHaveClassPresentProvider);
    this.aboutPresenterProvider =
        AboutPresenter_Factory.create(MembersInjectors.<AboutPresenter>noOp());
    this.aboutActivityMembersInjector =
        AboutActivity_MembersInjector.create(aboutPresenterProvider);
    this.editDefaultNickNamePresenterProvider =
        EditDefaultNickNamePresenter_Factory.create(
            MembersInjectors.<EditDefaultNickNamePresenter>noOp());
    this.editDefaultNickNameActivityMembersInjector =
        EditDefaultNickNameActivity_MembersInjector.create(editDefaultNickNamePresenterProvider);
    this.myWalletPresenterProvider =
        MyWalletPresenter_Factory.create(MembersInjectors.<MyWalletPresenter>noOp());
    this.myWalletActivityMembersInjector =
        MyWalletActivity_MembersInjector.create(myWalletPresenterProvider);
    // The recharge amount screen needs both a presenter and an adapter provider, so both are
    // assigned before its injector.
    this.rechargeAmountPresenterProvider =
        RechargeAmountPresenter_Factory.create(MembersInjectors.<RechargeAmountPresenter>noOp());
    this.rechargeAmountAdapterProvider =
        RechargeAmountAdapter_Factory.create(MembersInjectors.<RechargeAmountAdapter>noOp());
    this.rechargeAmountActivityMembersInjector =
        RechargeAmountActivity_MembersInjector.create(
            rechargeAmountPresenterProvider, rechargeAmountAdapterProvider);
    this.checkstandPresenterProvider =
        CheckstandPresenter_Factory.create(MembersInjectors.<CheckstandPresenter>noOp());
    this.checkstandActivityMembersInjector =
        CheckstandActivity_MembersInjector.create(checkstandPresenterProvider);
    // The detail screen follows the same presenter-then-adapter pattern as the recharge screen.
    this.detailPresenterProvider =
        DetailPresenter_Factory.create(MembersInjectors.<DetailPresenter>noOp());
    this.detailAdapterProvider = DetailAdapter_Factory.create(MembersInjectors.<DetailAdapter>noOp());
    this.detailActivityMembersInjector =
        DetailActivity_MembersInjector.create(detailPresenterProvider, detailAdapterProvider);
    this.withdrawalPresenterProvider =
        WithdrawalPresenter_Factory.create(MembersInjectors.<WithdrawalPresenter>noOp());
    this.withdrawalActivityMembersInjector =
        WithdrawalActivity_MembersInjector.create(withdrawalPresenterProvider);
    this.myOrderPresenterProvider =
        MyOrderPresenter_Factory.create(MembersInjectors.<MyOrderPresenter>noOp());
    this.myOrderActivityMembersInjector =
        MyOrderActivity_MembersInjector.create(myOrderPresenterProvider);
    // The call-up adapter provider created just below is reused by the quick report injector
    // further down, so it must be assigned before both injectors.
    this.fireCallUpPresenterProvider =
        FireCallUpPresenter_Factory.create(MembersInjectors.<FireCallUpPresenter>noOp());
    this.fireCallUpAdapterProvider =
        FireCallUpAdapter_Factory.create(MembersInjectors.<FireCallUpAdapter>noOp());
    this.fireCallUpActivityMembersInjector =
        FireCallUpActivity_MembersInjector.create(
            fireCallUpPresenterProvider, fireCallUpAdapterProvider);
    this.fireQuickReportPresenterProvider =
        FireQuickReportPresenter_Factory.create(MembersInjectors.<FireQuickReportPresenter>noOp());
    // Reuses fireCallUpAdapterProvider rather than a separate adapter provider; the quick report
    // screen and the call-up screen receive adapters from the same provider object.
    this.fireQuickReportActivityMembersInjector =
        FireQuickReportActivity_MembersInjector.create(
            fireQuickReportPresenterProvider, fireCallUpAdapterProvider);
    this.enterpriseCertificationPresenterProvider =
        EnterpriseCertificationPresenter_Factory.create(
            MembersInjectors.<EnterpriseCertificationPresenter>noOp());
    this.enterpriseCertificationActivityMembersInjector =
        EnterpriseCertificationActivity_MembersInjector.create(
            enterpriseCertificationPresenterProvider);
    // The question details adapter provider created next is passed to two injectors: this course
    // detail one and the question details one at the end of the method.
    this.fireCourseDetailPresenterProvider =
        FireCourseDetailPresenter_Factory.create(
            MembersInjectors.<FireCourseDetailPresenter>noOp());
    this.questionDetailsAdapterProvider =
        QuestionDetailsAdapter_Factory.create(MembersInjectors.<QuestionDetailsAdapter>noOp());
    this.fireCourseDetailActivityMembersInjector =
        FireCourseDetailActivity_MembersInjector.create(
            fireCourseDetailPresenterProvider, questionDetailsAdapterProvider);
    this.fireQuestionPresenterProvider =
        FireQuestionPresenter_Factory.create(MembersInjectors.<FireQuestionPresenter>noOp());
    this.fireQuestionActivityMembersInjector =
        FireQuestionActivity_MembersInjector.create(fireQuestionPresenterProvider);
    this.fireReplyPresenterProvider =
        FireReplyPresenter_Factory.create(MembersInjectors.<FireReplyPresenter>noOp());
    this.fireReplyActivityMembersInjector =
        FireReplyActivity_MembersInjector.create(fireReplyPresenterProvider);
    this.auditPresenterProvider =
        AuditPresenter_Factory.create(MembersInjectors.<AuditPresenter>noOp());
    this.auditActivityMembersInjector = AuditActivity_MembersInjector.create(auditPresenterProvider);
    this.companyDetailsPresenterProvider =
        CompanyDetailsPresenter_Factory.create(MembersInjectors.<CompanyDetailsPresenter>noOp());
    this.companyDetailsActivityMembersInjector =
        CompanyDetailsActivity_MembersInjector.create(companyDetailsPresenterProvider);
    this.fireDetailsPresenterProvider =
        FireDetailsPresenter_Factory.create(MembersInjectors.<FireDetailsPresenter>noOp());
    this.fireDetailsActivityMembersInjector =
        FireDetailsActivity_MembersInjector.create(fireDetailsPresenterProvider);
    // The patrol report screen receives a picture adapter provider in addition to its presenter
    // provider.
    this.patrolReportPresenterProvider =
        PatrolReportPresenter_Factory.create(MembersInjectors.<PatrolReportPresenter>noOp());
    this.publishPicsAdapterProvider =
        PublishPicsAdapter_Factory.create(MembersInjectors.<PublishPicsAdapter>noOp());
    this.patrolReportActivityMembersInjector =
        PatrolReportActivity_MembersInjector.create(
            patrolReportPresenterProvider, publishPicsAdapterProvider);
    // The company location list presenter and adapter are paired in the injector that follows.
    this.companyLocationListPresenterProvider =
        CompanyLocationListPresenter_Factory.create(
            MembersInjectors.<CompanyLocationListPresenter>noOp());
    this.companyLocationAdapterProvider =
        CompanyLocationAdapter_Factory.create(MembersInjectors.<CompanyLocationAdapter>noOp());
    this.companyLocationListActivityMembersInjector =
        CompanyLocationListActivity_MembersInjector.create(
            companyLocationListPresenterProvider, companyLocationAdapterProvider);
    this.newAddAddressPresenterProvider =
        NewAddAddressPresenter_Factory.create(MembersInjectors.<NewAddAddressPresenter>noOp());
    this.newAddAddressActivityMembersInjector =
        NewAddAddressActivity_MembersInjector.create(newAddAddressPresenterProvider);
    this.hiddenDetailsPresenterProvider =
        HiddenDetailsPresenter_Factory.create(MembersInjectors.<HiddenDetailsPresenter>noOp());
    this.hiddenDetailsActivityMembersInjector =
        HiddenDetailsActivity_MembersInjector.create(hiddenDetailsPresenterProvider);
    // This presenter provider is created last, and its injector reuses
    // questionDetailsAdapterProvider, which was assigned earlier for the course detail screen.
    this.fireQuestionDetailsPresenterProvider =
        FireQuestionDetailsPresenter_Factory.create(
            MembersInjectors.<FireQuestionDetailsPresenter>noOp());
    // Second consumer of questionDetailsAdapterProvider; the course detail injector is the first.
    this.fireQuestionDetailsActivityMembersInjector =
        FireQuestionDetailsActivity_MembersInjector.create(
            fireQuestionDetailsPresenterProvider, questionDetailsAdapterProvider);
  }

  /**
   * Returns the DoubleCheck-cached activity context, so every call on one component gives the same
   * object the module produced first.
   */
  @Override
  public Context getActivityContext() {
    return provideActivityContextProvider.get();
  }

  /**
   * Delegates through the nested adapter, which asks the parent component each time and fails with
   * a NullPointerException if it returns null.
   */
  @Override
  public Context getApplicationContext() {
    return getApplicationProvider.get();
  }

  /**
   * Returns the cached Activity from ActivityModule, identical across calls on one component.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Fills the splash activity's injected members through its injector; the same delegation pattern
   * applies to every inject overload below.
   */
  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginCodeActivity activity) {
    loginCodeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CoursePptListActivity activity) {
    coursePptListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MySettingActivity activity) {
    mySettingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    feedbackActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClassRoomActivity activity) {
    classRoomActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The TicMain injector draws on four providers, so this single call supplies the activity's
   * presenter and all three adapters.
   */
  @Override
  public void inject(TicMainActivity activity) {
    ticMainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InitiateHaveClassActivity activity) {
    initiateHaveClassActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AboutActivity activity) {
    aboutActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditDefaultNickNameActivity activity) {
    editDefaultNickNameActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyWalletActivity activity) {
    myWalletActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RechargeAmountActivity activity) {
    rechargeAmountActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CheckstandActivity activity) {
    checkstandActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DetailActivity activity) {
    detailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WithdrawalActivity activity) {
    withdrawalActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyOrderActivity activity) {
    myOrderActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the call-up adapter provider that the quick report screen also uses.
   */
  @Override
  public void inject(FireCallUpActivity fireCallUpActivity) {
    fireCallUpActivityMembersInjector.injectMembers(fireCallUpActivity);
  }

  /**
   * The adapter given to this activity comes from fireCallUpAdapterProvider, the same provider
   * used for FireCallUpActivity.
   */
  @Override
  public void inject(FireQuickReportActivity fireQuickReportActivity) {
    fireQuickReportActivityMembersInjector.injectMembers(fireQuickReportActivity);
  }

  @Override
  public void inject(EnterpriseCertificationActivity activity) {
    enterpriseCertificationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Receives its adapter from questionDetailsAdapterProvider, shared with the question details
   * screen.
   */
  @Override
  public void inject(FireCourseDetailActivity activity) {
    fireCourseDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FireQuestionActivity activity) {
    fireQuestionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FireReplyActivity activity) {
    fireReplyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AuditActivity activity) {
    auditActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CompanyDetailsActivity activity) {
    companyDetailsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FireDetailsActivity activity) {
    fireDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Supplies the patrol report presenter together with the picture adapter.
   */
  @Override
  public void inject(PatrolReportActivity activity) {
    patrolReportActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CompanyLocationListActivity activity) {
    companyLocationListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NewAddAddressActivity activity) {
    newAddAddressActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HiddenDetailsActivity activity) {
    hiddenDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the same question details adapter provider as FireCourseDetailActivity.
   */
  @Override
  public void inject(FireQuestionDetailsActivity activity) {
    fireQuestionDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; setters may be called in any order and more than once, with
   * the last value kept. Calling build() twice yields two components that share the same module
   * and parent but keep separate DoubleCheck caches.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked before the parent component, so if neither was set the exception names
     * only ActivityModule.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        // The message is the missing type's canonical name followed by "must be set", which points
        // straight at the setter that was skipped.
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; the constructor reads both fields once during initialize and
      // keeps no reference to the builder afterwards.
      return new DaggerActivityComponent(this);
    }

    /**
     * A null argument is rejected here with a NullPointerException, so the null check in build()
     * only catches a setter that was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same immediate null rejection as activityModule; returns this so calls can be chained before
     * build().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the parent component's getApplication() to Provider<Context> so it can sit in a
   * provider field; it holds the parent reference and queries it on every get().
   */
  private static class com_norrirex_fire_di_component_ApplicationComponent_getApplication
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_norrirex_fire_di_component_ApplicationComponent_getApplication(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null from getApplication() raises a NullPointerException carrying this message, so the
      // failure surfaces at the getApplicationContext() call rather than later where the Context
      // is used.
      return Preconditions.checkNotNull(
          applicationComponent.getApplication(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
