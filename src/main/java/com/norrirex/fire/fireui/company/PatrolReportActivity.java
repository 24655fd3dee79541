/*
 * Screen for filing a patrol report on a company location, with optional photos. An address
 * arrives through an RxBus select-address event, and photos are picked with Matisse into a grid
 * backed by picPaths. Tapping upload compresses the photos with Luban and hands the compressed
 * files to the presenter for upload. setUploadResult collects the returned URLs and, once all are
 * back, submits them joined by commas along with the address id. With no photos the report is sent
 * at once with an empty image string. picPaths ends with a shared add tile while there is room for
 * more photos.
 */
package com.norrirex.fire.fireui.company;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.fireui.common.PublishPicsAdapter;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.global.RouteTable;
import com.norrirex.fire.global.handler.ProgressDialogHandler;
import com.norrirex.fire.net.bean.CompanyAddressItem;
import com.norrirex.fire.net.bean.EventType;
import com.norrirex.fire.net.bean.PicPaths;
import com.norrirex.fire.utils.ImageUtil;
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

@Route(path = "/patrol/report")
public class PatrolReportActivity extends BaseActivity<PatrolReportPresenter> implements PatrolReportContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.rl_patrol_report_pics)
    RelativeLayout mRlPatrolReportPics;
    @BindView(R.id.tv_upload_company_location)
    TextView mTvUploadCompanyLocation;
    @BindView(R.id.rcv_patrol_report_pics)
    RecyclerView mRcvPatrolReportPics;
    /**
     * Id of the chosen company location as text. It stays empty until a select-address event
     * arrives, and the upload button does nothing while it is empty.
     */
    private String addressId;
    /**
     * Blocks a second upload from starting. It is cleared when compression, an image upload or the
     * report ends.
     */
    private boolean isUploading = false;

    @Inject
    PublishPicsAdapter publishPicsAdapter;

    /**
     * Most photos the grid can hold; the picker's limit is this number minus the photos already
     * present.
     */
    public static final int MAX_PIC = 30;
    public static final int REQUEST_CODE_CHOOSE = 23;

    private ProgressDialogHandler mProgressDialogHandler;
    /**
     * Remote URLs returned for uploaded images. setUploadResult fills it, and it is cleared at the
     * start of each upload.
     */
    private List<String> urls;
    /**
     * Local paths of the photos chosen for the current upload; its size is the count that
     * setUploadResult waits for.
     */
    private List<String> picUrls;
    /**
     * Backing list for the grid: picked photos in order, followed by the add tile when there is
     * room.
     */
    private List<PicPaths> picPaths;
    /**
     * The one add tile, found with contains and removed with remove; its empty path keeps it out
     * of the preview list.
     */
    private PicPaths picBeanadd;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        showWhiteColor();
        mTopBar
                .setCenterText(getString(R.string.patrol_report_title))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_33))
                .setBarBackground(ContextCompat.getColor(this, R.color.white))
                .setLeftImage(R.drawable.ic_left_gray)
                .SetDefaultListenner();

        initPics();

        // Each select-address event replaces addressId. The label changes only when the item has a
        // non-empty address, so an item without one still sets the id but leaves the old text.
        RxBus.getDefault().subscribe(this, EventType.SelectAddress.getType(), new RxBus.Callback<CompanyAddressItem>() {
            @Override
            public void onEvent(CompanyAddressItem item) {
                if (item != null) {
                    addressId = String.valueOf(item.getId());
                    if (!StringUtil.isEmpty(item.getAddress())) {
                        mTvUploadCompanyLocation.setText(item.getAddress());
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patrol_report;
    }

    @OnClick({R.id.rl_upload_company_location, R.id.tv_patrol_report_upload})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_upload_company_location:
                RouteTable.toCompanyLocationList();
                break;
            case R.id.tv_patrol_report_upload:
                if (isUploading) {
                    ToastUtil.s("正在上传中，请稍后再试！");
                    return;
                }
                if (StringUtil.isEmpty(addressId)) {
                    return;
                }

                // picUrls is rebuilt from the grid on each tap, so photos deleted since the last
                // attempt are not sent.
                picUrls = new ArrayList<>();
                // The add tile is last and its path is "" rather than null, so the loop stops one
                // entry short to leave it out. For example, 3 photos plus the tile give picCount = 3.
                for (int i = 0, picCount = picPaths.contains(picBeanadd) ? picPaths.size() - 1 : picPaths.size(); i < picCount; i++) {
                    if (picPaths.get(i).getPicabsolutepath() != null) {
                        picUrls.add(picPaths.get(i).getPicabsolutepath());
                    }
                }

                // setUploadResult compares the size of urls with picUrls, so URLs left over from a
                // failed attempt would throw that count off.
                if (urls != null) {
                    urls.clear();
                }

                isUploading = true;
                mProgressDialogHandler.show();
                // For example, two photos go through compression and upload, while zero photos
                // send the report straight away with an empty image string.
                if (picUrls.size() > 0) {
                    compressImg(picUrls);
                } else {
                    mPresenter.addCompanyLocationPatrol(addressId, "");
                }
                break;
        }
    }

    /**
     * Starts the grid three columns wide with only the add tile, and makes this activity the
     * adapter's child-click listener. It is called from initView, so urls and picPaths exist
     * before any click or picker result uses them.
     */
    private void initPics() {
        urls = new ArrayList<>();
        picPaths = new ArrayList<>();
        picBeanadd = new PicPaths();
        picBeanadd.setAdd("1");
        picBeanadd.setPicabsolutepath("");
        picPaths.add(picBeanadd);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mRcvPatrolReportPics.setLayoutManager(layoutManager);
        mRcvPatrolReportPics.setHasFixedSize(true);
        mRcvPatrolReportPics.setNestedScrollingEnabled(false);

        publishPicsAdapter.addData(picPaths);
        mRcvPatrolReportPics.setAdapter(publishPicsAdapter);
        publishPicsAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_add:
                // 动态请求权限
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
                // All three permissions must pass before the picker opens. Photos taken with the
                // camera are saved through a file provider whose authority is the package name
                // plus a fixed suffix.
                String authority = getPackageName();
                // Counts photos only, leaving out the tile. For example, four photos plus the tile
                // give 4, so at most 26 more can be picked.
                int imgSize = 0;
                if (picPaths != null) {
                    imgSize = picPaths.contains(picBeanadd) ? picPaths.size() - 1 : picPaths.size();
                }
                Matisse.from(getActivity())
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
                        .showSingleMediaType(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, authority + ".matisse.file_provider"))
                        .countable(true)
                        .maxSelectable(MAX_PIC - imgSize)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(1)
                        .theme(R.style.Matisse_Dracula)
                        .imageEngine(new PicassoEngine())
                        .forResult(REQUEST_CODE_CHOOSE);
                break;
            case R.id.iv_deleteImg:
                // A list of MAX_PIC entries may lack the tile, so after the removal the tile is
                // added back if it is missing. For example, 30 photos become 29 photos plus the
                // tile. Smaller lists already end with the tile.
                if (picPaths.size() == MAX_PIC) {
                    picPaths.remove(position);
                    if (!picPaths.contains(picBeanadd)) {
                        picPaths.add(picBeanadd);
                    }
                } else {
                    picPaths.remove(position);
                }
                publishPicsAdapter.setNewData(picPaths);
                break;
            case R.id.iv_showimg:
                // Only entries with a path are kept, which drops the empty-path tile. Since the
                // tile is last, the tapped position still points at the same photo in this list.
                List<PicPaths> paths = publishPicsAdapter.getData();
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < paths.size(); i++) {
                    if (!StringUtil.isEmpty(paths.get(i).getPicabsolutepath())) {
                        list.add(paths.get(i).getPicabsolutepath());
                    }
                }
                ImageUtil.showLocalBigImage(getActivity(), list, position);
                break;
        }
    }

    @Override
    public void setUploadResult(String result, boolean success) {
        if (success) {
            urls.add(result);
            if (urls.size() == picUrls.size()) {
                String imgs = "";
                for (int i = 0; i < urls.size(); i++) {
                    if (i == urls.size() - 1) {
                        imgs = imgs + urls.get(i);
                    } else {
                        imgs = imgs + urls.get(i) + ",";
                    }
                }
                mPresenter.addCompanyLocationPatrol(addressId, imgs);
            }
        } else {
            ToastUtil.s("图片上传失败！");
            mProgressDialogHandler.hide();
            isUploading = false;
        }
    }

    @Override
    public void onAddCompanyLocationPatrolResp(boolean success) {
        mProgressDialogHandler.hide();
        isUploading = false;
        if (success) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> results = Matisse.obtainPathResult(data);
            if (null != results && results.size() > 0) {
                for (int i = 0; i < results.size(); i++) {
                    PicPaths picPath = new PicPaths();
                    String picUrl = results.get(i);
                    if (picPaths.contains(picBeanadd)) {
                        picPaths.remove(picBeanadd);
                    }
                    picPath.setPicabsolutepath(picUrl);
                    picPath.setAdd("0");
                    picPaths.add(picPath);
                }
                if (picPaths.size() < MAX_PIC && !picPaths.contains(picBeanadd)) {
                    picPaths.add(picBeanadd);
                }
            } else {
                if (!picPaths.contains(picBeanadd)) {
                    picPaths.add(picBeanadd);
                }
                ToastUtil.l("选择图片错误");
            }
            publishPicsAdapter.setNewData(picPaths);
        }
    }

    /**
     * Compresses the photos into getPath(). Every finished file, success or error, raises
     * finishedCount, while compressImgs holds only the successes. When all photos are compressed
     * the list goes to the presenter for upload. When all have finished but some are missing, the
     * chain ends with a toast.
     */
    private <T> void compressImg(List<T> photos) {

        int[] finishedCount = {0}; // Java内部类中使用的变量必须为final类型
        final List<String> compressImgs = new ArrayList<>();
        Luban.with(PatrolReportActivity.this)
                .load(photos)                                   // 传人图片资源，可为集合，可为单个，可为网络路径
                .ignoreBy(200)                                  // 忽略大小
                .setTargetDir(getPath())                        // 目标文件夹
                .setFocusAlpha(false)                                   // 是否聚焦透明度
                .filter(new CompressionPredicate() {            // 过滤器
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path);
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        finishedCount[0]++;
                        compressImgs.add(file.getAbsolutePath());
                        // For example, with three photos the upload starts on the third successful
                        // file, and the first compressed path is passed as the presenter's third
                        // argument.
                        if (compressImgs.size() == photos.size()) {
                            mPresenter.uploadImage(getApplicationContext(), compressImgs, compressImgs.get(0));
                        }

                        // With three photos and one error, the last callback sees finishedCount 3
                        // but only two files. The dialog is then hidden and the flag cleared, here
                        // or in onError, whichever runs last.
                        if (compressImgs.size() < photos.size() && finishedCount[0] == photos.size()) {
                            mProgressDialogHandler.hide();
                            ToastUtil.s("图片压缩失败，请重新上传！");
                            isUploading = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        finishedCount[0]++;
                        if (compressImgs.size() < photos.size() && finishedCount[0] == photos.size()) {
                            mProgressDialogHandler.hide();
                            ToastUtil.s("图片压缩失败，请重新上传！");
                            isUploading = false;
                        }
                    }
                }).launch();    //启动压缩
    }

    /**
     * Builds the Luban output folder under external storage and tries to create it; the same path
     * is returned whether mkdirs succeeds or not.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Created on the first start, before the upload button can be tapped, because onClick shows
        // it once its checks pass; later starts keep it, and with it a dialog that an upload shows.
        if (mProgressDialogHandler == null)
            mProgressDialogHandler = new ProgressDialogHandler(getActivity(), "上传中");
    }

    @Override
    protected void onDestroy() {
        // Drops the select-address subscription made in initView, so events stop reaching this
        // screen.
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
