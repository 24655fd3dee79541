/*
 * Dagger component for screens. It takes the application context from ApplicationComponent and the
 * activity from ActivityModule. Each inject method fills the @Inject fields of one screen,
 * including the mPresenter declared in BaseActivity. This component and ActivityModule's bindings
 * are all @PerActivity, so one component hands out the same Activity to every request.
 * BaseActivity.onCreate builds one component per activity instance and keeps it in
 * mActivityComponent.
 */
package com.norrirex.fire.di.component;

import android.app.Activity;
import android.content.Context;

import com.norrirex.fire.di.module.ActivityModule;
import com.norrirex.fire.di.scope.ContextLife;
import com.norrirex.fire.di.scope.PerActivity;
import com.norrirex.fire.fireui.behavior.FireDetailsActivity;
import com.norrirex.fire.fireui.behavior.HiddenDetailsActivity;
import com.norrirex.fire.fireui.company.CompanyLocationListActivity;
import com.norrirex.fire.fireui.company.NewAddAddressActivity;
import com.norrirex.fire.fireui.company.PatrolReportActivity;
import com.norrirex.fire.fireui.course.FireCourseDetailActivity;
import com.norrirex.fire.fireui.course.FireQuestionActivity;
import com.norrirex.fire.fireui.course.FireQuestionDetailsActivity;
import com.norrirex.fire.fireui.course.FireReplyActivity;
import com.norrirex.fire.fireui.firecallup.FireCallUpActivity;
import com.norrirex.fire.fireui.firecallup.FireQuickReportActivity;
import com.norrirex.fire.fireui.my.AboutActivity;
import com.norrirex.fire.fireui.my.AuditActivity;
import com.norrirex.fire.fireui.my.CompanyDetailsActivity;
import com.norrirex.fire.fireui.my.EditDefaultNickNameActivity;
import com.norrirex.fire.fireui.my.EnterpriseCertificationActivity;
import com.norrirex.fire.fireui.my.FeedbackActivity;
import com.norrirex.fire.fireui.my.MyOrderActivity;
import com.norrirex.fire.fireui.my.MySettingActivity;
import com.norrirex.fire.fireui.my.MyWalletActivity;
import com.norrirex.fire.fireui.pay.CheckstandActivity;
import com.norrirex.fire.fireui.pay.DetailActivity;
import com.norrirex.fire.fireui.pay.RechargeAmountActivity;
import com.norrirex.fire.fireui.pay.WithdrawalActivity;
import com.norrirex.fire.fireui.pub.LoginActivity;
import com.norrirex.fire.fireui.pub.LoginCodeActivity;
import com.norrirex.fire.fireui.pub.MainActivity;
import com.norrirex.fire.fireui.pub.SplashActivity;
import com.norrirex.fire.fireui.ticnew.ClassRoomActivity;
import com.norrirex.fire.ui.tic.InitiateHaveClassActivity;
import com.norrirex.fire.ui.tic.TicMainActivity;
import com.norrirex.fire.ui.tic.ppt.CoursePptListActivity;

import dagger.Component;

/**
 * Activity-level component, the counterpart of FragmentComponent: one inject method per activity.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    @ContextLife("Activity")
    Context getActivityContext();

    /**
     * Served by the dependency: ApplicationComponent.getApplication carries the same qualifier, so
     * Dagger routes this call there.
     */
    @ContextLife("Application")
    Context getApplicationContext();

    /**
     * The same object as the activity context, given as an Activity for code that needs that type.
     */
    Activity getActivity();

    /**
     * Dagger injects only the members reachable from the declared parameter type. Each new screen
     * therefore needs its own inject method here before its initInjector can fill mPresenter.
     */
    void inject(SplashActivity activity);

    void inject(LoginActivity activity);

    void inject(LoginCodeActivity activity);

    void inject(MainActivity activity);

    void inject(CoursePptListActivity activity);

    void inject(MySettingActivity activity);

    void inject(FeedbackActivity activity);

    void inject(ClassRoomActivity activity);

    void inject(TicMainActivity activity);

    void inject(InitiateHaveClassActivity activity);

    void inject(AboutActivity activity);

    void inject(EditDefaultNickNameActivity activity);

    void inject(MyWalletActivity activity);

    void inject(RechargeAmountActivity activity);

    void inject(CheckstandActivity activity);

    void inject(DetailActivity activity);

    void inject(WithdrawalActivity activity);

    void inject(MyOrderActivity activity);

    void inject(FireCallUpActivity activity);

    void inject(FireQuickReportActivity activity);

    void inject(EnterpriseCertificationActivity activity);

    void inject(FireCourseDetailActivity activity);

    void inject(FireQuestionActivity activity);

    void inject(FireReplyActivity activity);

    void inject(AuditActivity activity);

    void inject(CompanyDetailsActivity activity);

    void inject(FireDetailsActivity activity);

    void inject(PatrolReportActivity activity);

    void inject(CompanyLocationListActivity activity);

    void inject(NewAddAddressActivity activity);

    void inject(HiddenDetailsActivity activity);

    void inject(FireQuestionDetailsActivity activity);

}
