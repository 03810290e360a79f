package com.evrenix.sdkdemo.app.came.model;

import android.app.Application;

import com.evrenix.cydfh.databinding.GameActivityBinding;
import com.evrenix.sdkdemo.app.came.activity.GameActivity;
import com.veltelin.mvvm.base.BaseViewModel;

/**
 * View model of the ad test screen; it only keeps the screen and its binding.
 */
public class GameViewModel extends BaseViewModel {
    private GameActivity activity;
    private GameActivityBinding binding;

    public GameViewModel(Application application) {
        super(application);
    }

    /**
     * Both fields stay null until this runs. They are stored but never read in this class.
     */
    public void setData(GameActivity activity, GameActivityBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
