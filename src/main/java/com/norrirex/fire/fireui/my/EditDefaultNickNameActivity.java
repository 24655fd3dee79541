/*
 * Edits the user's default nickname. initView fills the field from the stored login info. A text
 * watcher keeps nickName in step with the field and makes tv_edit clickable or not depending on
 * whether the text is empty. Tapping tv_edit asks the presenter to change the nickname. When the
 * presenter reports success through setNickName, the value is stored in SysInfo, a toast is shown
 * and the screen closes.
 */
package com.norrirex.fire.fireui.my;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.utils.StringUtil;
import com.norrirex.fire.utils.ToastUtil;

@Route(path = "/edit/defaultnickname")
public class EditDefaultNickNameActivity extends BaseActivity<EditDefaultNickNamePresenter> implements  EditDefaultNickNameContract.View{

    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.et_default_nickname)
    EditText mEtDefaultNickname;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;


    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        showThemeColor();
        mTopBar.setCenterText(getString(R.string.edit_nickname))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.white))
                .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
                .setLeftImage(R.drawable.icon_back_white)
                .hideRight()
                .hideBarDevider()
                .SetDefaultListenner();
        // The field is filled only when a stored nickname exists. The cursor goes to its end, and
        // nickName is set so that a tap without any edit submits the stored value.
        if(!StringUtil.isEmpty(SysInfo.getInstance().getLoginInfo().getDefaultNickname())){
            mEtDefaultNickname.setText(SysInfo.getInstance().getLoginInfo().getDefaultNickname());
            mEtDefaultNickname.setSelection(SysInfo.getInstance().getLoginInfo().getDefaultNickname().length());
            nickName = SysInfo.getInstance().getLoginInfo().getDefaultNickname();
        }

        // The watcher is attached after the fill, so the setText above does not fire it.
        mEtDefaultNickname.addTextChangedListener(watcher);
    }


    private String nickName;
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            // nickName always holds the field's latest text, and onClick sends exactly this value.
            nickName = s.toString();
            // Any non-empty text makes the button clickable with the full theme background; empty
            // text makes it unclickable with the _30p background.
            if(!StringUtil.isEmpty(nickName)){
                mTvEdit.setClickable(true);
                mTvEdit.setBackgroundResource(R.drawable.shape_bg_theme_r25);
            }else {
                mTvEdit.setClickable(false);
                mTvEdit.setBackgroundResource(R.drawable.shape_bg_theme_r25_30p);
            }
        }
    };

    @OnClick({R.id.tv_edit})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.tv_edit){
            // The first argument is an empty string; only nickName carries the user's input.
            mPresenter.changeNickName("",nickName);
        }
    }

    @Override
    public void setNickName(boolean succeed) {
        if(succeed){
            // An empty nickName returns here with nothing saved, no toast and the screen still
            // open; a false result also leaves the screen open.
            if(StringUtil.isEmpty(nickName)){
                return;
            }
            SysInfo.getInstance().setDefaultNickName(nickName);
            ToastUtil.s(getResources().getString(R.string.edit_nickname_sucess));
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_default_nick_name;
    }

}
