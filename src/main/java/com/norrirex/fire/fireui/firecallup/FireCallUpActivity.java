/*
 * Runs a form that takes a written description, a location and up to MAX_PIC photos, then submits
 * them through the presenter as one report. The location comes from two RxBus subscriptions, one
 * for located addresses and one for a place picked on the map screen, and both write the same
 * currentLat, currentLon and formatAddress fields, so the latest event wins. Photos live in
 * picPaths, which backs the adapter and ends with the add-button placeholder while fewer than
 * MAX_PIC photos are held. Submitting compresses the photos, uploads them, collects each returned
 * URL in setUploadResult and, once all are back, sends the report, whose outcome reaches
 * setAddReport.
 */
package com.norrirex.fire.fireui.firecallup;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.global.handler.ProgressDialogHandler;
import com.norrirex.fire.net.bean.EventType;
import com.norrirex.fire.net.bean.LocationModel;
import com.norrirex.fire.net.bean.PicPaths;
import com.norrirex.fire.utils.LocationUtils;
import com.norrirex.fire.utils.StringUtil;
import com.norrirex.fire.utils.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@Route(path = "/fire/call/up")
public class FireCallUpActivity extends BaseActivity<FireCallUpPresenter> implements FireCallUpContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.et_details)
    EditText et_details;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.rcv_opinion_pics)
    RecyclerView mRcvOpinionPics;
    @Inject
    FireCallUpAdapter mFireCallUpAdapter;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.ll_report_success)
    LinearLayout mLLReportSuccess;

    /**
     * Full address sent with the report; setUploadResult submits the report only when this is
     * non-empty.
     */
    private String formatAddress;
    GeocodeSearch geocoderSearch;
    private LatLonPoint latLonPoint;
    /**
     * Both stay 0.0 until a location event arrives, and they are sent as decimal strings,
     * longitude first.
     */
    private double currentLat;
    private double currentLon;

    /**
     * Ties the picker launched in onItemChildClick to the result handled in onActivityResult.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;
    public static final int MAX_PIC = 9;//最大图片数量

    private List<PicPaths> picPaths; // 呈现图片
    private List<String> httpPhotos;//本地回显的图片
    private List<String> picUrls; //当前上传的图片地址
    private List<String> urls; //当前上传的图片地址
    /**
     * One shared instance that is removed and re-added rather than recreated, so every contains
     * and remove call here targets the same object; its add flag "1" makes the adapter draw the
     * add button.
     */
    private PicPaths picBeanadd; //添加按钮占位项
    private String imgs;
    private String details;
    private ProgressDialogHandler mProgressDialogHandler;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fire_call_up;
    }

    private void setData() {

    }

    @Override
    protected void initInjector() {
        // Fills mPresenter and mFireCallUpAdapter; initPics dereferences the adapter, so injection
        // has to be done before initView runs.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        showThemeColor();

        mTopBar.setCenterText(getString(R.string.hidden_trouble_report))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.white))
                .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
                .setLeftImage(R.drawable.icon_back_white)
                .hideRight()
                .hideBarDevider()
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarLeftClick(View view) {
                        finish();
                    }

                    @Override
                    public void onTopBarRightClick(View view) {

                    }

                    @Override
                    public void onTopBarRightBtnClick(View view) {

                    }
                });
        initPics();
        LocationUtils locationUtils = LocationUtils.getInstance();
        // Location updates started here are stopped in onDestroy and as soon as a place is picked
        // on the map.
        locationUtils.startLocalService(2);

        // Located addresses arrive as LocationModel under the LocationHidden tag; a null event is
        // ignored and leaves the previous values in place.
        RxBus.getDefault().subscribe(this, EventType.LocationHidden.getType(), new RxBus.Callback<LocationModel>() {
            @Override
            public void onEvent(LocationModel locationModel) {
                if (locationModel != null) {
                    currentLat = locationModel.getLatitude();
                    currentLon = locationModel.getLongitud();
                    formatAddress = locationModel.getFormatAddress();
                    mTvLocation.setText(formatAddress);
                }
            }
        });
        // A place picked on the map overwrites the shown text with its snippet and becomes the
        // address and coordinates that setUploadResult submits.
        RxBus.getDefault().subscribe(this, EventType.LocationHiddenTrouble.getType(), new RxBus.Callback<PoiItem>() {
            @Override
            public void onEvent(PoiItem poiItem) {
                details = poiItem.getProvinceName()+poiItem.getCityName()+poiItem.getAdName();
                formatAddress = details + poiItem.getSnippet();
                mTvLocation.setText(poiItem.getSnippet());
                currentLat = poiItem.getLatLonPoint().getLatitude();
                currentLon = poiItem.getLatLonPoint().getLongitude();
                LocationUtils.getInstance().stopLocalService();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Made on the first start, so it exists before any submit click; later starts keep it, and
        // with it a dialog that an upload still shows.
        if (mProgressDialogHandler == null)
            mProgressDialogHandler = new ProgressDialogHandler(getActivity(), "上传中");
    }

    @OnClick({R.id.rl_location, R.id.tv_issue, R.id.tv_return})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the map screen; a picked place comes back through the LocationHiddenTrouble
            // subscription, not as an activity result.
            case R.id.rl_location:
                Intent intent = new Intent(this, Fire2DMapActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            case R.id.tv_issue:
                uploadIssued();
                break;
            case R.id.tv_return:
                finish();
                break;
        }
    }

    /**
     * Blocks a second submit while one is in progress; set when compression starts, cleared on any
     * compression or upload failure and on a failed report, and left set after a successful
     * report.
     */
    private boolean isUploading = false;

    private void uploadIssued() {
        if (isUploading) {
            ToastUtil.s("正在上传中，请稍后再试！");
            return;
        }
        // The address check reads the shown text, so a location is required on screen even though
        // the report sends formatAddress.
        String details = et_details.getText().toString().trim();
        String address = mTvLocation.getText().toString().trim();
        if (TextUtils.isEmpty(details)) {
            ToastUtil.s("请填写详细描述！");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            ToastUtil.s("请选择所在位置！");
            return;
        }
        picUrls = new ArrayList<>();
        // The placeholder sits last, so it is skipped by shortening the loop: three photos plus
        // the placeholder give size 4 and step 3.
        int step = picPaths.contains(picBeanadd) ? picPaths.size() - 1 : picPaths.size();
        for (int i = 0; i < step; i++) {
            if (picPaths.get(i).getPicabsolutepath() != null) {
                picUrls.add(picPaths.get(i).getPicabsolutepath());
            }
        }
        // Emptied so that URLs from an earlier failed attempt are not counted toward this one in
        // setUploadResult.
        if (urls != null) {
            urls.clear();
        }

        //发起多图上传
        if (picUrls.size() > 0) {
            isUploading = true;
            mProgressDialogHandler.show();
            compressImg(picUrls);
        } else {
            ToastUtil.s("请添加图片！");
        }
    }

    /**
     * compressIndex counts every callback, success or error, while compressImgs holds only the
     * successes; the two together decide when all files are done and whether any failed.
     */
    private <T> void compressImg(List<T> photos) {
        final int[] compressIndex = {0};
        final List<String> compressImgs = new ArrayList<>();
        Luban.with(this)
                .load(photos)
                .ignoreBy(200)
                .setTargetDir(getPath())
                .setFocusAlpha(false)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths are excluded from compression.
                        return !TextUtils.isEmpty(path);
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // With three photos and one failing, the callbacks bring compressIndex to
                        // 3 with only two paths held, so the failure branch hides the dialog and
                        // allows a new submit; with three successes the upload starts instead.
                        ++compressIndex[0];
                        compressImgs.add(file.getAbsolutePath());
                        if (compressImgs.size() == photos.size()) {
                            // The whole compressed list is handed over at once, with the first
                            // compressed path as the third argument.
                            mPresenter.uploadImage(getApplicationContext(), compressImgs, compressImgs.get(0));
                        }
                        if (compressImgs.size() < photos.size() && compressIndex[0] == photos.size()) {
                            mProgressDialogHandler.hide();//失败即取消进度条
                            ToastUtil.s("图片压缩失败，请重新上传！");
                            isUploading = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        ++compressIndex[0];
                        if (compressImgs.size() < photos.size() && compressIndex[0] == photos.size()) {
                            mProgressDialogHandler.hide();//失败即取消进度条
                            ToastUtil.s("图片压缩失败，请重新上传！");
                            isUploading = false;
                        }
                    }
                }).launch();
    }

    /**
     * Returns the Luban image folder under external storage, creating it when missing; the same
     * path comes back either way, since mkdirs returns false when the folder already exists.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    private void initPics() {
        // Photos are laid out in three columns, so a full set of MAX_PIC tiles fills three rows.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL);
        mRcvOpinionPics.setLayoutManager(layoutManager);
        mRcvOpinionPics.setHasFixedSize(true);
        mRcvOpinionPics.setNestedScrollingEnabled(false);
        mRcvOpinionPics.setAdapter(mFireCallUpAdapter);
        mFireCallUpAdapter.setOnItemChildClickListener(this);
        urls = new ArrayList<>();
        // The list starts with only the placeholder, so the first tile is the add button.
        picPaths = new ArrayList<>();
        picBeanadd = new PicPaths();
        picBeanadd.setAdd("1");
        picBeanadd.setPicabsolutepath("");
        picPaths.add(picBeanadd);

        if (urls == null || urls.size() <= 0) {
            if (!picPaths.contains(picBeanadd)) {
                picPaths.add(picBeanadd);
            }
        } else {
            // Each URL becomes a photo entry with add flag "0"; the placeholder is pulled out
            // first and re-appended last only while room remains.
            for (int i = 0; i < urls.size(); i++) {
                PicPaths bean = new PicPaths();
                String httpPhoto = urls.get(i);
                if (picPaths.contains(picBeanadd)) {
                    picPaths.remove(picBeanadd);
                }
                bean.setPicabsolutepath(httpPhoto);
                bean.setAdd("0");
                picPaths.add(bean);
            }
            if (picPaths.size() < MAX_PIC && !picPaths.contains(picBeanadd)) {
                picPaths.add(picBeanadd);
            }
        }
        mFireCallUpAdapter.setNewData(picPaths);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picking two photos when seven are held removes the placeholder, appends both and leaves
        // nine entries; since 9 is not below MAX_PIC, no placeholder comes back.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> pathList = Matisse.obtainPathResult(data);
            if (pathList != null && pathList.size() > 0) {
                for (int i = 0; i < pathList.size(); i++) {
                    PicPaths bean = new PicPaths();
                    String localPhoto = pathList.get(i);
                    if (picPaths.contains(picBeanadd)) {
                        picPaths.remove(picBeanadd);
                    }
                    bean.setPicabsolutepath(localPhoto);
                    bean.setAdd("0");
                    picPaths.add(bean);
                }
                if (picPaths.size() < MAX_PIC && !picPaths.contains(picBeanadd)) {
                    picPaths.add(picBeanadd);
                }
            } else {
                // An empty pick keeps the placeholder so the add button stays reachable.
                if (!picPaths.contains(picBeanadd)) {
                    picPaths.add(picBeanadd);
                }
                ToastUtil.l("选择图片错误");
            }
            mFireCallUpAdapter.setNewData(picPaths);
        }
    }

    @Override
    public void onDestroy() {
        //停止本地定位服务。
        LocationUtils.getInstance().stopLocalService();
        super.onDestroy();
    }


    /**
     * Reached with the report result; the dialog is hidden either way.
     */
    @Override
    public void setAddReport(boolean state) {
        mProgressDialogHandler.hide();
        if (state) {
            // Success swaps the form for the success panel and leaves isUploading set, so the
            // report cannot be sent twice.
            mScrollView.setVisibility(View.GONE);
            mLLReportSuccess.setVisibility(View.VISIBLE);
        } else {
            isUploading = false;
        }

    }

    @Override
    public void setUploadResult(String path, boolean isSuccess) {
        if (isSuccess) {
            // Called once per uploaded image; the report waits until the count of returned URLs
            // matches the count of photos picked for this submit.
            urls.add(path);
            if (urls.size() == picUrls.size()) {
                String imgs = "";
                // Joins the URLs with commas and no trailing comma, so [a, b, c] becomes "a,b,c".
                for (int i = 0; i < urls.size(); i++) {
                    if (i == urls.size() - 1) {
                        imgs += urls.get(i);
                    } else {
                        imgs += urls.get(i) + ",";
                    }
                }
                if (!StringUtil.isEmpty(formatAddress)) {
                    mPresenter.getAddReport(formatAddress,
                            currentLon + "",
                            currentLat + "",
                            1,
                            imgs,
                            et_details.getText().toString().trim());
                }
            }
        } else {
            // One failed image hides the dialog and clears isUploading so the user can submit
            // again.
            ToastUtil.s("图片上传失败！");
            mProgressDialogHandler.hide();//失败即取消进度条
            isUploading = false;
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_add:
                // Storage write, storage read and camera permission are checked in that order; the
                // first one missing shows a settings dialog and stops the picker from opening.
                if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showGrantDialog("应用需要存储访问权限，打开应用设置修改应用的权限");
                    return;
                }
                if (!hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showGrantDialog("应用需要存储访问权限，打开应用设置修改应用的权限");
                    return;
                }
                if (!hasPermission(Manifest.permission.CAMERA)) {
                    showGrantDialog("应用需要相机访问权限，打开应用设置修改应用的权限");
                    return;
                }
                String name = getActivity().getPackageName();
                //添加图片
                int step = 0;
                if (picPaths != null) {
                    // Counts held photos, leaving out the placeholder, so the picker can only fill
                    // the remaining slots: three photos give maxSelectable 9 - 3 = 6.
                    step = picPaths.contains(picBeanadd) ? picPaths.size() - 1 : picPaths.size();
                }
                Matisse.from(this)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
                        .showSingleMediaType(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, name + ".matisse.file_provider"))// 捕获模式、拍照
                        .countable(true)
                        .maxSelectable(MAX_PIC - step)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(1.0f)
                        .theme(R.style.Matisse_Dracula)
                        .imageEngine(new PicassoEngine())
                        .forResult(REQUEST_CODE_CHOOSE);
                break;
            case R.id.iv_deleteImg:
                //删除图片
                if (picPaths.size() == MAX_PIC) {
                    picPaths.remove(position);
                    if (!picPaths.contains(picBeanadd)) {
                        picPaths.add(picBeanadd);
                    }
                } else {
                    picPaths.remove(position);
                }
                mFireCallUpAdapter.setNewData(picPaths);
                break;
        }
    }
}
