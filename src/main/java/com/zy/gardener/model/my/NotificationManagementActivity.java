/*
 * Lets the user view and change a notification on/off setting. On start it asks the view model for
 * the current value, and the observer copies the returned data.id into state and shows the
 * matching label. Tapping the status row opens a two-option picker, and its Finish button sends
 * the chosen index back through the view model. State 0 pairs with the first label and 1 with the
 * second, both for server values and for picker indexes.
 */
package com.zy.gardener.model.my;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.databinding.ActivityNotificationManagementBinding;
import com.zy.gardener.viewmodel.NotificationManagementModel;

import java.util.Arrays;

public class NotificationManagementActivity extends BaseActivity<ActivityNotificationManagementBinding, NotificationManagementModel> {
    private NotificationManagementModel model;
    OptionsPickerView pvOptions;
    /**
     * Holds the current setting and doubles as the picker index, so 0 means the first entry of
     * statusList.
     */
    private int state = 0;
    private String[] statusList = {"开启", "关闭"};
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(NotificationManagementModel.class);
    }

    @Override
    public NotificationManagementModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.notification_management));
        model.selectWhetherNotice();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                // Responses with any code other than 200 are ignored, leaving state and the label
                // unchanged.
                if (jsonObject.getIntValue("code") == 200) {
                    state = jsonObject.getJSONObject("data").getIntValue("id");
                    mBinding.tvStatus.setText(state == 0 ? "开启" : "关闭");
                }
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutStatus.setOnClickListener(v-> {
            getStatusPop();
        });
    }

    private void getStatusPop() {
        // A new picker is built on every tap. Its select callback updates the label and state from
        // the chosen index; for example, picking index 1 sets state to 1 and shows the second
        // label.
        pvOptions = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                    mBinding.tvStatus.setText(statusList[options1]);
                    state = options1;
                })
                .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                    TextView tvTitle = v.findViewById(R.id.tv_title);
                    tvTitle.setText("选择状态");
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    tvFinish.setOnClickListener(
                            v13 -> {
                                // returnData runs the select callback first, so state holds the
                                // picked index before it is sent. Calling getWhetherNotice earlier
                                // would send the old value.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                                model.getWhetherNotice(state);
                            });
                })
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions.setPicker(Arrays.asList(statusList));
        pvOptions.show();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_notification_management;
    }

    @Override
    public int initVariableId() {
        return 53;
    }
}
