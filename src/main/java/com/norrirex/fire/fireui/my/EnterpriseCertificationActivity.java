/*
 * Drives the certification form. Tapping the licence image checks storage permission and opens a
 * single-image picker, and the picked path is uploaded right away. Submit sends the contact name
 * together with the uploaded image's server address. mImgUrl gates submission: a new pick clears
 * it, and only an upload's success callback sets it again. The preview shows the local file.
 */
package com.norrirex.fire.fireui.my;

import android.Manifest;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.global.RouteTable;
import com.norrirex.fire.utils.ImageUtil;
import com.norrirex.fire.utils.StringUtil;
import com.norrirex.fire.utils.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;

import java.util.List;

/**
 * 企业认证: the contact name and a photo of the business licence, uploaded when picked, are sent
 * as a certification request; the audit status screen follows.
 */
@Route(path = "/enterprise/certification")
public class EnterpriseCertificationActivity extends BaseActivity<EnterpriseCertificationPresenter> implements EnterpriseCertificationContract.View {
    /**
     * Request code shared by the picker launch and the check in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    private EditText mEtContactName;
    private ImageView mIvLicense;
    /** Server address of the uploaded licence photo; null until an upload succeeds. */
    private String mImgUrl;
    /**
     * Local path of the most recently picked image, used for the preview once an upload succeeds.
     */
    private String mPicked;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_certification;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        showWhiteColor();
        ((TopBar) findViewById(R.id.topbar)).setCenterText(getString(R.string.enterprise_certification))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_33))
                .setBarBackground(ContextCompat.getColor(this, R.color.white))
                .setLeftImage(R.drawable.ic_left_gray)
                .hideBarDevider()
                .SetDefaultListenner();
        mEtContactName = findViewById(R.id.et_contact_name);
        mIvLicense = findViewById(R.id.iv_license);
        mIvLicense.setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_license) {
            // Without read access to storage the picker is not opened; a dialog sends the user to
            // the app settings instead.
            if (!hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showGrantDialog("应用需要存储访问权限，打开应用设置修改应用的权限");
                return;
            }
            // Only JPEG or PNG may be chosen, one image at most, and the result returns under
            // REQUEST_CODE_CHOOSE.
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                    .maxSelectable(1)
                    .imageEngine(new PicassoEngine())
                    .forResult(REQUEST_CODE_CHOOSE);
        } else if (v.getId() == R.id.tv_submit) {
            // The name is trimmed, so one made only of spaces counts as empty and stops submission
            // with a toast. The checks run in order, the name first and then the uploaded licence.
            String name = mEtContactName.getText().toString().trim();
            if (StringUtil.isEmpty(name)) {
                ToastUtil.s("请填写联系人");
            } else if (StringUtil.isEmpty(mImgUrl)) {
                ToastUtil.s("请上传营业执照");
            } else {
                mPresenter.companyIdentity(name, mImgUrl);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> results = Matisse.obtainPathResult(data);
            // A cancelled or empty pick leaves the previous path and address as they were.
            if (results != null && results.size() > 0) {
                mPicked = results.get(0);
                // Cleared before uploading so a submit during the upload cannot send the previous
                // image's address.
                mImgUrl = null;
                mPresenter.uploadImage(mPicked);
            }
        }
    }

    @Override
    public void setUploadResult(String result, boolean success) {
        if (success) {
            mImgUrl = result;
            // Previews the local file rather than the address the server returned.
            ImageUtil.showImage(this, mPicked, mIvLicense);
        } else {
            ToastUtil.s("图片上传失败：" + result);
        }
    }

    @Override
    public void setCompanyIdentity(boolean success) {
        // A failure does nothing here, because the presenter has already shown the server message.
        if (success) {
            ToastUtil.s("提交成功，请等待审核");
            RouteTable.toAuditStatus();
            finish();
        }
    }
}
