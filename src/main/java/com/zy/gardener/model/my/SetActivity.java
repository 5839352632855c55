/*
 * Settings screen that links to the version info, feedback and notification management screens and
 * handles logout. All click handlers are wired in initData after the toolbar is set up. The view
 * model is fetched in init, but this screen makes no calls on it.
 */
package com.zy.gardener.model.my;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.databinding.ActivitySetBinding;
import com.zy.gardener.model.login.LoginActivity;
import com.zy.gardener.utils.SharedPUtils;
import com.zy.gardener.viewmodel.SetModel;

public class SetActivity extends BaseActivity<ActivitySetBinding, SetModel> {
    private SetModel model;
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(SetModel.class);
    }

    @Override
    public SetModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.set));
        mBinding.layoutVersion.setOnClickListener(v-> {
            startActivity(new Intent(mContext, VersionInfoActivity.class));
        });
        mBinding.layoutFeedback.setOnClickListener(v-> {
            startActivity(new Intent(mContext, FeedbackActivity.class));
        });
        mBinding.layoutNotification.setOnClickListener(v-> {
            startActivity(new Intent(mContext, NotificationManagementActivity.class));
        });
        mBinding.tvOutlogin.setOnClickListener(v-> {
            // Logout wipes the shared-preferences store, opens the login screen and finishes this
            // activity so it is removed from the back stack.
            SharedPUtils.getInstance().clear();
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_set;
    }

    @Override
    public int initVariableId() {
        return 64;
    }
}
