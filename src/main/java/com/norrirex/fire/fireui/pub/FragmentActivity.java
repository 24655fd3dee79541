/*
 * Activity reached through the "/pub/fragment" route that hosts fragments named by the target
 * extra. The target and type fields come from intent extras, and initView branches on target.
 * Activity results go to the top fragment, and backpress either closes the activity or pops one
 * fragment.
 */
package com.norrirex.fire.fireui.pub;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.base.BaseFragment;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * <pre>
 *     desc   : 远程跳转公共Fragment模块
 * </pre>
 */
@Route(path = "/pub/fragment")
public class FragmentActivity extends BaseActivity {
    @Autowired
    String target;//跳转目标fragment

    @Autowired
    String type;

    private ISupportFragment mainFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth;
    }


    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        // A switch on a String compares with equals, so target must be non-null when initView
        // runs.
        switch (target) {
            case "GoodDetailFragment":
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to the fragment on top of the stack before the activity's own handling,
        // and the cast requires that fragment to be a BaseFragment.
        BaseFragment baseFragment = (BaseFragment) getTopFragment();
        baseFragment.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Activity用于backPress
     */

    public void backpress() {
        // This is a reference comparison: the activity finishes only when the top fragment is the
        // exact instance held in mainFragment, and otherwise one fragment is popped.
        if (getTopFragment() == mainFragment) {
            finish();
        } else {
            pop();
        }
    }
}
