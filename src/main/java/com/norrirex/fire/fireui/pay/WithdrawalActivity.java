/*
 * Withdrawal screen: it shows the passed-in available amount, lets the user type a sum or copy the
 * whole amount into the field, and sends the trimmed text to the presenter. The presenter's answer
 * comes back through withDrawResp, which closes the screen only on success.
 */
package com.norrirex.fire.fireui.pay;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.utils.StringUtil;
import com.norrirex.fire.utils.ToastUtil;

/**
 * 提现: amount is the balance shown as available; the server checks the entered sum against it.
 */
@Route(path = "/pay/withdrawal")
public class WithdrawalActivity extends BaseActivity<WithdrawalPresenter> implements WithdrawalContract.View {
    @Autowired
    String amount;
    private EditText mEtAmount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        showWhiteColor();
        ((TopBar) findViewById(R.id.topbar)).setCenterText(getString(R.string.withdrawal))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_33))
                .setBarBackground(ContextCompat.getColor(this, R.color.white))
                .setLeftImage(R.drawable.ic_left_gray)
                .SetDefaultListenner();
        ((TextView) findViewById(R.id.tv_balance)).setText("可提现余额：¥" + amount);
        mEtAmount = findViewById(R.id.et_amount);
        findViewById(R.id.tv_withdraw_all).setOnClickListener(this);
        findViewById(R.id.tv_withdrawal).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_withdraw_all) {
            // Copies the amount string as passed in, unchanged, so withdrawing everything sends
            // exactly the shown figure.
            mEtAmount.setText(amount);
        } else if (v.getId() == R.id.tv_withdrawal) {
            String sum = mEtAmount.getText().toString().trim();
            // Trimming first means input of only spaces counts as empty; any other text, numeric
            // or not, goes to the server as typed.
            if (StringUtil.isEmpty(sum)) {
                ToastUtil.s("请输入提现金额");
            } else {
                mPresenter.withDraw(sum);
            }
        }
    }

    @Override
    public void withDrawResp(boolean success) {
        // On failure the screen stays open with the typed sum, since the presenter has already
        // shown the server's message.
        if (success) {
            ToastUtil.s("提现申请已提交");
            finish();
        }
    }
}
