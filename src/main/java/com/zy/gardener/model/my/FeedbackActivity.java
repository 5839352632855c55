/*
 * Screen where the user writes feedback and submits it through the view model. A click trims the
 * text and calls addFeedback only when something is left. The reply comes back through the model's
 * observed data: a code of 200 shows thanks and closes the screen, and any other code shows the
 * reply's msg. A text watcher keeps a running character count, shown against 300.
 */
package com.zy.gardener.model.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelProviders;

import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.databinding.ActivityFeedbackBinding;
import com.zy.gardener.viewmodel.FeedbackModel;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackModel> {

    private FeedbackModel model;
    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
        // initViewModel returns this field, so it stays null until init has run.
        model = ViewModelProviders.of(this).get(FeedbackModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public FeedbackModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar,"反馈建议");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            if(jsonObject.getIntValue("code")==200){
                show("感谢你的反馈");
                finish();
            }else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.tvRelease.setOnClickListener(v -> {
            // Trimming makes whitespace-only input count as empty, so it gets the prompt instead
            // of being sent.
            String content = mBinding.edContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)){
                show("请输入反馈建议");
                return;
            }
            model.addFeedback(content);
        });

        // Shows the current length of the entered feedback
        mBinding.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This counts the untrimmed text, so "  ab" shows 4/300 even though only "ab"
                // would be submitted.
                mBinding.tvNumber.setText(s.toString().length()+"/300");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
