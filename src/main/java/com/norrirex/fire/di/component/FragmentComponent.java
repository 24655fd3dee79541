/*
 * Declares the fragment-level graph: which objects it exposes and which fragments it can fill. It
 * depends on ApplicationComponent and FragmentModule, so an implementation needs both before it
 * can be built, and the PerFragment scope ties its scoped bindings to one component instance.
 * Callers read the Activity or a Context through the three getters. To have a fragment's fields
 * set, they pass it to the matching inject overload.
 */
package com.norrirex.fire.di.component;

import android.app.Activity;
import android.content.Context;

import com.norrirex.fire.di.module.FragmentModule;
import com.norrirex.fire.di.scope.ContextLife;
import com.norrirex.fire.di.scope.PerFragment;
import com.norrirex.fire.fireui.behavior.FireBehaviorFragment;
import com.norrirex.fire.fireui.behavior.FireHiddenFragment;
import com.norrirex.fire.fireui.common.NullMethodFragment;
import com.norrirex.fire.fireui.company.CompanyOnlineFragment;
import com.norrirex.fire.fireui.home.ConstructionFragment;
import com.norrirex.fire.fireui.home.LifeFragment;
import com.norrirex.fire.fireui.home.NewHomeFragment;
import com.norrirex.fire.fireui.home.RecommendFragment;
import com.norrirex.fire.fireui.home.TipsFragment;
import com.norrirex.fire.fireui.my.AllOrderFragment;
import com.norrirex.fire.fireui.my.MyFragment;
import com.norrirex.fire.fireui.train.TeachInFragment;
import com.norrirex.fire.fireui.train.TrainFinishFragment;
import com.norrirex.fire.fireui.train.TrainFragment;

import dagger.Component;

/**
 * ================================================
 * 注意问题:
 *    @Component注解内需要注意，需要引入ApplicationComponent类,
 *    dependencies的引入使外界有权限使用ApplicationComponent中提供好的实例
 * ================================================
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {


    @ContextLife("Activity")
    Context getActivityContext();//提供Activity Context 的方法

    /**
     * Has the same type as the method above, and only the ContextLife value tells the two Context
     * bindings apart, so the two qualifier values must stay distinct.
     */
    @ContextLife("Application")
    Context getApplicationContext();

    Activity getActivity();

    /**
     * The overload is chosen by the argument's static type at compile time, so each fragment must
     * be passed as its own class for its fields to be filled. A new fragment type needs a new
     * overload here.
     */
    void inject(NewHomeFragment newHomeFragment);

    void inject(CompanyOnlineFragment companyOnlineFragment);

    void inject(RecommendFragment recommendFragment);

    void inject(ConstructionFragment constructionFragment);

    void inject(TipsFragment tipsFragment);

    void inject(LifeFragment lifeFragment);

    void inject(TrainFragment trainFragment);

    void inject(TeachInFragment teachInFragment);

    void inject(TrainFinishFragment trainFinishFragment);

    void inject(MyFragment myFragment);

    void inject(AllOrderFragment allOrderFragment);

    void inject(FireBehaviorFragment fireBehaviorFragment);

    void inject(NullMethodFragment nullMethodFragment);

    void inject(FireHiddenFragment fireHiddenFragment);

}
