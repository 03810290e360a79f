/*
 * Hosts the feedback form: the base activity inflates activity_feedback and binds
 * FeedbackViewModel as variable id 1. initData only wires the back image to finish the screen; the
 * view model handles sending the form.
 */
package com.evrenix.sdkdemo.app.home.activity;

import android.os.Bundle;
import android.view.View;

import com.evrenix.cydfh.R;
import com.evrenix.cydfh.databinding.FeedbackBinding;
import com.evrenix.sdkdemo.app.home.model.FeedbackViewModel;
import com.veltelin.mvvm.base.BaseActivity;

/**
 * Feedback form (opened from the game page); the back image closes it.
 */
public class FeedbackActivity extends BaseActivity<FeedbackBinding, FeedbackViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        binding.returnImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
