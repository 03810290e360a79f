package com.evrenix.sdkdemo.app.play.model;

import android.app.Application;
import android.content.Context;

import com.evrenix.cydfh.databinding.WithdrawalBinding;
import com.veltelin.mvvm.base.BaseViewModel;

/**
 * View model of the wallet screen; it only keeps the screen and its binding.
 */
public class WithdrawalViewModel extends BaseViewModel {
    private Context context;
    private WithdrawalBinding binding;

    public WithdrawalViewModel(Application application) {
        super(application);
    }

    /**
     * Called by the screen once its binding exists. Until then both fields stay null.
     */
    public void setData(Context context, WithdrawalBinding binding) {
        this.context = context;
        this.binding = binding;
    }
}
