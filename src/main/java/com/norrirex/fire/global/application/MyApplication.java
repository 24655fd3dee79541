/*
 * Sets up process-wide services for the app. A static block installs SmartRefreshLayout defaults
 * when the class loads, and attachBaseContext installs MultiDex. onCreate then starts, in order:
 * sharing, the classroom manager (main process only), the crash handler and toasts, the Dagger
 * component, ARouter, logging, push, deep links, swipe-back, and finally the greenDAO database.
 * Other code reaches these through static accessors that stay null until onCreate has set them.
 */
package com.norrirex.fire.global.application;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;
import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatformConfig;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.teduboard.TEduBoardController;
import com.norrirex.fire.R;
import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.db.greendao.DaoMaster;
import com.norrirex.fire.db.greendao.DaoSession;
import com.norrirex.fire.di.component.ApplicationComponent;
import com.norrirex.fire.di.component.DaggerApplicationComponent;
import com.norrirex.fire.di.module.ApplicationModule;
import com.norrirex.fire.global.handler.CrashHandler;
import com.norrirex.fire.ui.tic.Constants;
import com.norrirex.fire.ui.tic.impl.TICManager;
import com.norrirex.fire.utils.DeviceUtil;
import com.norrirex.fire.utils.MyLogger;
import com.norrirex.fire.utils.SPUtils;
import com.norrirex.fire.utils.StringUtil;
import com.norrirex.fire.utils.TicSdkUtil;
import com.norrirex.fire.utils.ToastUtil;

public class MyApplication extends Application {

    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    /**
     * Public and static so data-access code can use it directly. It stays null until setDatabase
     * runs at the end of onCreate.
     */
    public static DaoSession mDaoSession;
    private DaoMaster.DevOpenHelper mHelper;

    private ApplicationComponent mApplicationComponent;

    /**
     * Set in onCreate after the sharing and classroom setup, so getApp and getAppContext fail if
     * called before that point.
     */
    static MyApplication myApplication;
    private TEduBoardController mBoard;
    private TICManager mTIC;

    public MyApplication getApplication() {
        return myApplication;
    }


    static {
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(@NonNull Context context, @NonNull RefreshLayout layout) {
                //全局设置（优先级最低）
                layout.setEnableLoadMore(false);
                // Load-more is off by default, but auto-load is on, so any layout that turns
                // load-more back on also loads automatically when scrolled to the end.
                layout.setEnableAutoLoadMore(true);
                layout.setEnableOverScrollDrag(false);
                layout.setEnableOverScrollBounce(true);
                layout.setEnableLoadMoreWhenContentNotFull(true);
                layout.setEnableScrollContentWhenRefreshed(true);
                layout.setReboundDuration(300);
                layout.setFooterHeight(100);
                layout.setDisableContentWhenLoading(false);
                layout.setPrimaryColorsId(R.color.white, android.R.color.white);
            }
        });

        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //指定为经典Header
                return new ClassicsHeader(context).setDrawableSize(20);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer，默认是 BallPulseFooter
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    public static String VideoPath;
    public static String ImagePath;

    /**
     * The secondary dex files are installed before onCreate loads any class from them.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();


        JShareInterface.setDebugMode(true);
        JShareInterface.init(MyApplication.this, new PlatformConfig()
                .setWechat("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
                .setQQ("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY"));

        // The classroom manager is created only in the main process. In any other process mTIC
        // stays null, which is why getTICManager can return null and onTerminate checks for it.
        if (TicSdkUtil.isMainProcess(this)) {
            mTIC = TICManager.getInstance();
            mTIC.init(this, Constants.APPID);
        }

        myApplication = this;
        // Runs before the crash handler and the Dagger component are set up, so it may only use
        // SysInfo, DeviceUtil and SPUtils.
        initDevideId();
        CrashHandler instance = CrashHandler.getInstance();
        ToastUtil.init(this);

        instance.init(this);

        // Built before ARouter is initialised, so the component already exists when any routed
        // page starts.
        initApplicationComponent();

        intARouter();


        MyLogger.init(false, "com.chaos.");

        JPushInterface.setDebugMode(true);
        //初始化JPush
        JPushInterface.init(this);
        //        极光
        JPushInterface.getRegistrationID(getApplicationContext());

        JMLinkAPI.getInstance().setDebugMode(true); //非必须调用
        JMLinkAPI.getInstance().init(this);
        JMLinkAPI.getInstance().registerWithAnnotation(); // 必须调用

        BGASwipeBackHelper.init(this, null);

        // Runs last. mDaoSession therefore remains null while the services above are being
        // initialised.
        setDatabase();


    }


    @Override
    public void onTerminate() {
        // Guard needed because mTIC is only assigned in the main process.
        if (mTIC != null) mTIC.unInit();
        super.onTerminate();
    }


    public TICManager getTICManager() {
        return mTIC;
    }


    private void intARouter() {
        ARouter.init(MyApplication.this); // 尽可能早，推荐在Application中初始化

    }


    private void initDevideId() {
        // A new unique id is generated and stored under the "device" key only when SysInfo reports
        // an empty one.
        if (StringUtil.isEmpty(SysInfo.getInstance().getDeviceId())) {
            DeviceUtil deviceUtil = new DeviceUtil(this);
            SPUtils.getInstance().put("device", deviceUtil.getUniqueID());
        }
    }


    public void setDatabase() {
        // 通过 DaoMaster 的内部类 DevOpenHelper，你可以得到一个便利的 SQLiteOpenHelper 对象。
        // 可能你已经注意到了，你并不需要去编写「CREATE TABLE」这样的 SQL 语句，因为 greenDAO 已经帮你做了。
        // 注意：默认的 DaoMaster.DevOpenHelper 会在数据库升级时，删除所有的表，意味着这将导致数据的丢失。
        // 所以，在正式的项目中，你还应该做一层封装，来实现数据库的安全升级。
        mHelper = new DaoMaster.DevOpenHelper(getApplicationContext(), "template.db", null);
        // Opens or creates "template.db" synchronously on the calling thread. On first run the
        // helper creates the tables.
        db = mHelper.getWritableDatabase();
        // 注意：该数据库连接属于 DaoMaster，所以多个 Session 指的是相同的数据库连接。
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
        MyLogger.d("Application", "setDatabase");
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    private void initApplicationComponent() {
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public static Context getAppContext() {
        // Throws NullPointerException if called before onCreate has assigned myApplication.
        return myApplication.getApplicationContext();
    }

    public static MyApplication getApp() {
        return myApplication;
    }

    public Context getContext() {
        return MyApplication.this;
    }
}
