/*
 * Menu screen with no logic of its own: it supplies layout activity_main and variable id 1 so the
 * base activity can bind MainViewModel, whose commands handle the three buttons.
 */
package com.evrenix.sdkdemo.app.home.activity;

import android.os.Bundle;

import com.evrenix.cydfh.R;
import com.evrenix.cydfh.databinding.ActivityMainBinding;
import com.evrenix.sdkdemo.app.home.model.MainViewModel;
import com.veltelin.mvvm.base.BaseActivity;

/**
 * The menu screen; its three buttons are bound to MainViewModel's commands.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
