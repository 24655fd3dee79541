/*
 * Profile tab: shows the user's name, routes to the order, wallet, feedback, about and setting
 * screens, and offers an invite link through a share panel. On resume, and whenever it becomes
 * visible again, it asks MyPresenter for user info and the invite URL, which come back through
 * setUserInfo and setInviteShareUrl. tv_share_yx shows the share panel. Any share, copy, cancel or
 * background tap hides it again. The certification entry first asks for the identity result, and
 * setIdentityResult picks the target screen from its status.
 */
package com.norrirex.fire.fireui.my;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseFragment;
import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.global.RouteTable;
import com.norrirex.fire.net.bean.IdentityResultModel;
import com.norrirex.fire.net.bean.LoginModel;
import com.norrirex.fire.utils.ClipboardUtils;
import com.norrirex.fire.utils.ImageUtil;
import com.norrirex.fire.utils.StringUtil;
import com.norrirex.fire.utils.ToastUtil;

public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.View {


    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_headicon)
    ImageView mIvHeadicon;
    @BindView(R.id.tv_share_yx)
    TextView mTvMyShare;
    @BindView(R.id.rl_my_share_bottom)
    RelativeLayout mRlMyShareBottom;

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    /**
     * Invite link as set by setInviteShareUrl. It stays null until the first URL arrives, and both
     * share actions skip sending while it is empty.
     */
    private String mShareUrl;
    /**
     * Remote share image, loaded only when still null on resume or refresh; while it is null,
     * shares use the icon_jpush_share drawable.
     */
    private Bitmap mShareImage;

    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    @Override
    protected void initView(View view) {
        // The share label is the my_share string followed by the app name.
        mTvMyShare.setText(getResources().getString(R.string.my_share) + getResources().getString(R.string.app_name));

        //开启下拉刷新
        ClassicsHeader classicsHeader = new ClassicsHeader(getContext());
        classicsHeader.setAccentColor(getResources().getColor(R.color.colorDark));
        classicsHeader.setPrimaryColor(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setRefreshHeader(classicsHeader);
        mSwipeRefreshLayout.setEnableRefresh(true);
        // Closes the refresh spinner at once instead of after the reload, then requests user info
        // again; the invite URL is not fetched again here.
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mSwipeRefreshLayout.finishRefresh();
                if (mShareImage == null) {
                    mShareImage = ImageUtil.returnBitMap("https://cdn.share-app.example/static/logo.png");
                }
                mPresenter.getUserInfo();
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reloads user info and the invite URL on every resume, loading the share image first if it is
     * still missing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mShareImage == null) {
            mShareImage = ImageUtil.returnBitMap("https://cdn.share-app.example/static/logo.png");
        }
        mPresenter.getUserInfo();
        mPresenter.generateInviteUrl("", null);
    }

    /**
     * Fragments switched by hide and show do not get onResume, so the same reload runs here when
     * the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mPresenter.getUserInfo();
            mPresenter.generateInviteUrl("", null);
        }
    }

    /**
     * Navigation cases only route; the other cases open, use or close the share panel
     * mRlMyShareBottom.
     */
    @OnClick({R.id.tv_my_order, R.id.tv_my_wallet, R.id.tv_my_feedback, R.id.tv_share_yx, R.id.tv_my_about, R.id.tv_my_cancel_share, R.id.ll_my_share_copyurl, R.id.tv_setting, R.id.ll_head, R.id.ll_my_share_wechat, R.id.tv_enterprise_certification, R.id.my_view_bg, R.id.ll_my_share_moments})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_head:
                RouteTable.toEditDefaultNickName();
                break;
            case R.id.tv_my_order:
                RouteTable.toMyOrder();
                break;
            case R.id.tv_my_wallet:
                RouteTable.toWallet();
                break;
            case R.id.tv_my_feedback:
                RouteTable.toFeedback();
                break;
            case R.id.tv_my_about:
                RouteTable.toAbout();
                break;
            case R.id.tv_my_cancel_share:
                mRlMyShareBottom.setVisibility(View.GONE);
                break;
            case R.id.tv_setting:
                RouteTable.toSetting();
                break;
            case R.id.tv_share_yx://分享
                mRlMyShareBottom.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_my_share_moments://分享到朋友圈
                // With no invite URL yet, sharing is skipped without a message, but the panel
                // still closes.
                if (!StringUtil.isEmpty(mShareUrl)) {
                    ShareParams params = new ShareParams();
                    params.setTitle("邀请您加入" + getResources().getString(R.string.app_name));
                    params.setText(getResources().getString(R.string.app_desc));
                    params.setUrl(mShareUrl);
                    if (mShareImage == null) {
                        params.setImageData(BitmapFactory.decodeResource(getResources(), R.drawable.icon_jpush_share));
                    } else {
                        params.setImageData(mShareImage);
                    }
                    params.setShareType(3);
                    JShareInterface.share(WechatMoments.Name, params, null);
                }
                mRlMyShareBottom.setVisibility(View.GONE);
                break;

            case R.id.ll_my_share_wechat://分享到微信好友
                // Unlike the moments branch, sharing to a friend also requires the share SDK to
                // report support for the Wechat platform.
                if (!StringUtil.isEmpty(mShareUrl) && JShareInterface.isSupportAuthorize(Wechat.Name)) {
                    ShareParams params = new ShareParams();
                    params.setTitle("邀请您加入" + getResources().getString(R.string.app_name));
                    params.setText(getResources().getString(R.string.app_desc));
                    params.setUrl(mShareUrl);
                    if (mShareImage == null) {
                        params.setImageData(BitmapFactory.decodeResource(getResources(), R.drawable.icon_jpush_share));
                    } else {
                        params.setImageData(mShareImage);
                    }
                    params.setShareType(3);
                    JShareInterface.share(Wechat.Name, params, null);
                }
                mRlMyShareBottom.setVisibility(View.GONE);
                break;
            case R.id.ll_my_share_copyurl://复制链接
                // A toast appears only when the copy reports success; the panel closes either way.
                if (ClipboardUtils.copyToClipboard(getContext(), mShareUrl)) {
                    ToastUtil.s("复制成功！");
                }
                mRlMyShareBottom.setVisibility(View.GONE);
                break;
            case R.id.my_view_bg:
                mRlMyShareBottom.setVisibility(View.GONE);
                break;

            // Navigation waits for the identity result, which setIdentityResult handles.
            case R.id.tv_enterprise_certification://认证信息
                mPresenter.getIdentityResult();
                break;

        }
    }

    /**
     * Plain constructor; the fragment takes no arguments.
     */
    public static MyFragment newInstance() {
        return new MyFragment();
    }


    /**
     * A null result changes nothing. Otherwise the username and role are stored in SysInfo, and
     * the shown name is read back from SysInfo's login info rather than taken from bean.
     */
    @Override
    public void setUserInfo(LoginModel bean) {
        if (bean == null) {
            return;
        }
        SysInfo.getInstance().setNickName(bean.getUsername());
        SysInfo.getInstance().setUserRole(bean.getUserRole());
        mTvName.setText(SysInfo.getInstance().getLoginInfo().getUsername());
    }


    /**
     * Escapes the URL for sharing. Letters, digits, the listed punctuation and spaces stay as they
     * are; other characters are percent-encoded, so "a b#c" becomes "a b%23c". A null URL, or an
     * exception while encoding, leaves the previous value in place.
     */
    @Override
    public void setInviteShareUrl(String url) {
        if (url == null) {
            return;
        }
        try {
            mShareUrl = Uri.encode(url, ".:*&?=_-$,;~()/ ");
        } catch (Exception e) {

        }
    }

    /**
     * Status -1 opens enterprise certification, any other status opens the audit status screen,
     * and a null status does nothing.
     */
    @Override
    public void setIdentityResult(IdentityResultModel data) {
        if (data.getStatus() != null) {
            if (data.getStatus() == -1) {
                RouteTable.toEnterpriseCertification();
            } else {
                RouteTable.toAuditStatus();
            }
        }
    }

    /**
     * Type 0 shows the default nickname from SysInfo's login info; any other type shows the
     * nickname.
     */
    private void initData(int type) {
        if (type == 0) {
            mTvName.setText(SysInfo.getInstance().getLoginInfo().getDefaultNickname());
        } else {
            mTvName.setText(SysInfo.getInstance().getLoginInfo().getNickname());
        }
    }


}
