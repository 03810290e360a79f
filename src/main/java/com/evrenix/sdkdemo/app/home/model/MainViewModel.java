/*
 * Supplies the menu's three BindingCommands, each wrapping one BindingAction. game opens
 * GamesActivity, ceshi opens GameActivity, and guan closes MainActivity through the activity
 * manager. Both starts pass null as the bundle, so the opened screens get no extras.
 */
package com.evrenix.sdkdemo.app.home.model;

import android.app.Application;

import com.evrenix.sdkdemo.app.came.activity.GameActivity;
import com.evrenix.sdkdemo.app.game.activity.GamesActivity;
import com.evrenix.sdkdemo.app.home.activity.MainActivity;
import com.veltelin.mvvm.base.AppManager;
import com.veltelin.mvvm.base.BaseViewModel;
import com.veltelin.mvvm.binding.data.command.BindingAction;
import com.veltelin.mvvm.binding.data.command.BindingCommand;

/**
 * The menu: start the game, open the ad test screen, or close the menu.
 */
public class MainViewModel extends BaseViewModel {
    private final BindingCommand<String> game = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(GamesActivity.class, null);
        }
    });
    /**
     * Opens GameActivity from the came package, a different class from the GamesActivity that game
     * starts.
     */
    private final BindingCommand<String> ceshi = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(GameActivity.class, null);
        }
    });
    private final BindingCommand<String> guan = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Targets MainActivity by class rather than calling finish, since the view model holds
            // no activity reference.
            AppManager.getAppManager().killActivity(MainActivity.class);
        }
    });

    public MainViewModel(Application application) {
        super(application);
    }

    public BindingCommand<String> getGame() {
        return game;
    }

    public BindingCommand<String> getCeshi() {
        return ceshi;
    }

    public BindingCommand<String> getGuan() {
        return guan;
    }
}
