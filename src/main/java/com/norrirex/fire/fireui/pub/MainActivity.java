/*
 * Hosts the main tabbed screen: five bottom tabs drive a non-swiping pager of fragments, the
 * centre tab acts only as a button, and a slide-out panel offers fire reporting. Location arrives
 * through an RxBus event and is cached in fields that the quick-report action later sends through
 * MainPresenter, whose results come back via checkVersionResp and setAddReport. Each resume asks
 * the presenter for a version check, which may show an update dialog that downloads an APK or
 * opens a web page. Intents delivered to the running activity are routed to detail or audit
 * screens by push message type.
 */
package com.norrirex.fire.fireui.pub;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.fireui.behavior.FireBehaviorFragment;
import com.norrirex.fire.fireui.common.FragmentsAdapter;
import com.norrirex.fire.fireui.common.NullMethodFragment;
import com.norrirex.fire.fireui.company.CompanyOnlineFragment;
import com.norrirex.fire.fireui.home.NewHomeFragment;
import com.norrirex.fire.fireui.my.MyFragment;
import com.norrirex.fire.fireui.train.TrainFragment;
import com.norrirex.fire.fireui.widget.NoScrollViewPager;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.fireui.widget.dlg.VersionUpdateDialog;
import com.norrirex.fire.fireui.widget.dlg.WarnningDialog;
import com.norrirex.fire.global.RouteTable;
import com.norrirex.fire.net.HttpAsyncService;
import com.norrirex.fire.net.bean.EventType;
import com.norrirex.fire.net.bean.LocationModel;
import com.norrirex.fire.net.bean.MyReceiverModel;
import com.norrirex.fire.net.bean.TabEntity;
import com.norrirex.fire.net.bean.VersionModel;
import com.norrirex.fire.utils.ApkDownload.ApkDownloader;
import com.norrirex.fire.utils.ApkDownload.ApkInfo;
import com.norrirex.fire.utils.AppUtils;
import com.norrirex.fire.utils.LocationUtils;
import com.norrirex.fire.utils.StringUtil;
import com.norrirex.fire.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path so other screens can open it by route rather than by
 * class.
 */
@Route(path = "/main/window")
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.nvp_fragment)//不可滑动的fragment
            NoScrollViewPager mNvpFragment;
    @BindView(R.id.ctl_navigation)//底部导航
            CommonTabLayout mCtlNavigation;
    @BindView(R.id.rl_home_bottom)//扯出的布局
            RelativeLayout mRlHomeBottom;
    @BindView(R.id.tv_location)//当前地址位置
            TextView mTvLocation;
    private String formatAddress;//格式化的地址
    //定位当前的经纬度
    private double mLatitude;
    /**
     * Together with mLatitude, holds the coordinates from the last location event; both stay 0.0
     * until one arrives, and the quick report sends them as strings.
     */
    private double mLongitud;
    /**
     * Page fragments in tab order; index i must match index i of mTabs and both icon arrays, since
     * the tab position is used directly as the pager index.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    //底部导航栏实体
    private String[] mTabs = {"首页", "培训", "", SysInfo.getInstance().isFireMan() ? "火情" : "企业", "我的"};
    /**
     * The icon arrays and the titles above share one order of five entries. The fourth slot
     * depends on isFireMan(), read once when the activity is created, and must agree with the
     * fragment chosen in updateView. Index 2 is the centre add button, with the same icon in both
     * states and an empty title.
     */
    private int[] mIconUnselectIds = {
            R.drawable.ic_home_uncheck, R.drawable.ic_training_uncheck,
            R.drawable.icon_main_add, SysInfo.getInstance().isFireMan() ? R.drawable.ic_fire_uncheck : R.drawable.ic_company_uncheck,
            R.drawable.ic_my_uncheck};
    private int[] mIconSelectIds = {
            R.drawable.ic_home_selected, R.drawable.ic_training_selected,
            R.drawable.icon_main_add, SysInfo.getInstance().isFireMan() ? R.drawable.ic_fire_selected : R.drawable.ic_company_selected,
            R.drawable.ic_my_selected};
    /**
     * Filled from the three arrays in updateView and handed to the tab layout.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    public static final String MESSAGE_RECEIVED_ACTION = "com.norrirex.ui.jpush.MESSAGE_RECEIVED_ACTION";//极光推送的action
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    public static final String KEY_TITLE = "title";
    /**
     * City text from the last location event; while it is null or empty the quick report is not
     * sent.
     */
    private String replaceStr;//定位返回的城市中文

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInjector() {
        // Injects mPresenter through the activity component; onResume and the quick-report
        // callback use it.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Hides the shared top bar and applies the white status colour, matching the home tab that
        // updateView selects first.
        mTopBar.setVisibility(View.GONE);
        showWhiteColor();
        updateView();
        // Only opened with a login (from Splash or the code screen): load the user's info for the forms.
        HttpAsyncService.loadUserInfo();
        //获取当前定位的回调
        RxBus.getDefault().subscribe(this, EventType.LocationFire.getType(), new RxBus.Callback<LocationModel>() {
            @Override
            public void onEvent(LocationModel locationModel) {
                // Events can carry null; only a non-null model updates the cached coordinates and
                // city that the quick report reads later, and the label shows the current-location
                // prefix string followed by the city.
                if (locationModel != null) {
                    mLatitude = locationModel.getLatitude();
                    mLongitud = locationModel.getLongitud();
                    replaceStr = locationModel.getReplaceStr();
                    mTvLocation.setText(getResources().getString(R.string.home_location_current) + replaceStr);
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first: jump() reads the extra from getIntent(), which would
        // otherwise still return the intent that started the activity.
        setIntent(intent);
        jump();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    private void jump() {
        // Push data arrives as a serialized MyReceiverModel under the "model" extra; without it
        // nothing happens. Types 1 to 3 open a course detail, 5 opens a fire report detail, 6 and
        // 7 open the audit status page, and 4 or any other value does nothing.
        MyReceiverModel myReceiverModel = (MyReceiverModel) getIntent().getSerializableExtra("model");
        if (myReceiverModel != null) {
            String type = myReceiverModel.getType();
            String lessonItemId = myReceiverModel.getLessonItemId();
            String reportMessageId = myReceiverModel.getReportMessageId();
            if (!StringUtil.isEmpty(type)) {
                if (type.equals("1")) {//课程审核

                    // An empty id ends the routing. Otherwise the id is parsed as a long, so "15"
                    // opens course 15, while a non-numeric id throws NumberFormatException, which
                    // the catch swallows, so no screen opens.
                    if (StringUtil.isEmpty(lessonItemId)) {
                        return;
                    }
                    try {
                        RouteTable.toFireCourseDetail(Long.parseLong(lessonItemId));
                    } catch (Exception e) {
                    }
                } else if (type.equals("2")) {//课程不通过
                    if (StringUtil.isEmpty(lessonItemId)) {
                        return;
                    }
                    try {
                        RouteTable.toFireCourseDetail(Long.parseLong(lessonItemId));
                    } catch (Exception e) {
                    }
                } else if (type.equals("3")) {//课程重新审核
                    if (StringUtil.isEmpty(lessonItemId)) {
                        return;
                    }
                    try {
                        RouteTable.toFireCourseDetail(Long.parseLong(lessonItemId));
                    } catch (Exception e) {
                    }
                } else if (type.equals("4")) {//教程审核中
                } else if (type.equals("5")) {//上报事件审核
                    if (StringUtil.isEmpty(reportMessageId)) {
                        return;
                    }
                    RouteTable.toFireDetails(Long.parseLong(reportMessageId));
                } else if (type.equals("6")) {//跳到我的
                    RouteTable.toAuditStatus();
                } else if (type.equals("7")) {//跳到我的

                    RouteTable.toAuditStatus();
                }
            }

        }
    }

    private void updateView() {
        //主页首先清空返回栈
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (mFragments != null)
            mFragments.clear();
        List<String> titles = new ArrayList<>();
        mFragments.add(NewHomeFragment.newInstance());
        mFragments.add(TrainFragment.newInstance());
        // Placeholder under the centre button; the tab listener never moves the pager to index 2.
        mFragments.add(NullMethodFragment.newInstance());
        // The fourth page follows the same isFireMan() test as the fourth tab title and icons: the
        // fire behaviour page for a firefighter, the company online page otherwise.
        if (SysInfo.getInstance().isFireMan()) {
            mFragments.add(FireBehaviorFragment.newInstance());

        } else {
            mFragments.add(CompanyOnlineFragment.newInstance());
        }

        mFragments.add(MyFragment.newInstance());

        //获取tab相关数据
        for (int i = 0; i < mTabs.length; i++) {
            titles.add(mTabs[i]);
            // Titles go to the pager adapter and tab entities go to the tab layout, both in the
            // same index order as mFragments.
            mTabEntities.add(new TabEntity(mTabs[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        // A limit of 5 keeps all five pages in memory, so switching tabs does not recreate
        // fragments.
        mNvpFragment.setOffscreenPageLimit(5);
        mNvpFragment.setAdapter(new FragmentsAdapter(getSupportFragmentManager(), getApplicationContext(), mFragments, titles));
        mCtlNavigation.setTabData(mTabEntities);
        mCtlNavigation.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 2 is the centre add button, so selecting it leaves the pager where it
                // is. Position 4, the last tab, uses the transparent status colour, and every
                // other tab uses the white one.
                if (position != 2) {
                    mNvpFragment.setCurrentItem(position);
                    if (position == 4) {
                        showTransColor();
                    } else {
                        showWhiteColor();
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Starts on the home page, which matches the white colour set in initView.
        mNvpFragment.setCurrentItem(0);
    }

    /**
     * Each resume triggers a version check, so coming back to this screen can show the update
     * dialog again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //检查版本更新
        mPresenter.checkVersion();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    @OnClick({R.id.view_bg_home, R.id.ll_quick_report, R.id.ll_report, R.id.iv_call_up, R.id.rl_call_up})
    public void onClick(View view) {
        // rl_call_up toggles the report panel and calls startLocalService(1) on each click; every
        // other handled view hides the panel.
        switch (view.getId()) {
            case R.id.iv_call_up:
                mRlHomeBottom.setVisibility(View.GONE);
                break;
            case R.id.rl_call_up://定位当前的经纬度
                mRlHomeBottom.setVisibility(mRlHomeBottom.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                LocationUtils.getInstance().startLocalService(1);
                break;
            case R.id.view_bg_home:
                mRlHomeBottom.setVisibility(View.GONE);
                break;
            case R.id.ll_report://跳到消防上报页
                mRlHomeBottom.setVisibility(View.GONE);
                RouteTable.toFireCallUp();
                break;
            case R.id.ll_quick_report:
                mRlHomeBottom.setVisibility(View.GONE);//快速上报
                WarnningDialog dialog = new WarnningDialog();
                // A newly built dialog has no Dialog yet, so this test passes and the confirmation
                // is shown.
                if (dialog.getDialog() == null || !dialog.getDialog().isShowing()) {
                    dialog.setData("确认上报附近火情？", true, true, new WarnningDialog.lisn() {
                        @Override
                        public void ensure() {
                            // Reports only once a location event has supplied a city. Coordinates
                            // become strings by concatenation, so 30.5 and 114.3 are sent as
                            // "114.3" for longitude and "30.5" for latitude, with type 2 and empty
                            // content and remark.
                            if (!StringUtil.isEmpty(replaceStr))
                                mPresenter.getAddReport(replaceStr, mLongitud + "", mLatitude + "", 2, "", "");
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    dialog.show(getActivity().getFragmentManager(), "dlg");
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the location service before the base class tears down the activity.
        LocationUtils.getInstance().stopLocalService();
        super.onDestroy();
    }

    @Override
    public void checkVersionResp(boolean success, VersionModel versionModel) {
        // Failure responses arrive with a null model and return here, so a failed check shows
        // nothing. An update is offered only on success when ifUpgrade equals 1, and a missing
        // flag also returns.
        if (versionModel == null)
            return;
        if (success) {
            if (versionModel.getIfUpgrade() == null)
                return;
            if (versionModel.getIfUpgrade().intValue() == 1) {//有新版本
                // Content defaults to an empty string when the server sends none, so the dialog
                // never gets null text.
                String content = "";
                if (!StringUtil.isEmpty(versionModel.getContent()))
                    content = versionModel.getContent();
                VersionUpdateDialog dialog = new VersionUpdateDialog();
                if (dialog.getDialog() == null || !dialog.getDialog().isShowing()) {
                    // getForced() goes straight to the dialog, which decides how a forced update
                    // behaves.
                    dialog.setData(versionModel.getForced(), content, new VersionUpdateDialog.lisn() {
                        @Override
                        public void update() {
                            // With no download URL, the update button does nothing. A URL ending
                            // in ".apk" is downloaded in-app under the app's name with id 0;
                            // anything else opens a web view with 100 as its first argument and
                            // the update title.
                            if (!StringUtil.isEmpty(versionModel.getDownloadUrl())) {
                                String url = versionModel.getDownloadUrl();

                                if (!url.endsWith(".apk")) {//不是apk，则跳到h5下载的地址
                                    RouteTable.toWebView(100, "版本更新", versionModel.getDownloadUrl());
                                } else {
                                    ApkInfo info = new ApkInfo(0, AppUtils.getAppName(getApplicationContext()), versionModel.getDownloadUrl());
                                    new ApkDownloader(getActivity(), info).downloadApk();
                                }
                            }
                        }

                        @Override
                        public void cancel() {
                        }
                    });
                    dialog.show(getActivity().getFragmentManager(), "dlg");
                }
            }
        }
    }

    @Override
    public void setAddReport(boolean success) {
        // Shows a success or retry toast for the quick report; the response body is not used.
        if (success)
            ToastUtil.s("上报成功！");
        else
            ToastUtil.s("上报失败，请重新上报！");
    }


}
