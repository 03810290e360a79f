package com.veltelin.mvvm.base;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

/**
 * Base of the screens' view models; BaseActivity creates each through its (Application)
 * constructor.
 */
public class BaseViewModel {
    private final Application application;

    public BaseViewModel(Application application) {
        this.application = application;
    }

    /**
     * Starts the screen from the activity in front (else from the application in a new task),
     * with the bundle as the intent's extras.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        // The intent is built with the application context because the view model holds no
        // activity. A null bundle adds no extras.
        Intent intent = new Intent(application, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        AppManager.getAppManager().startActivity(intent);
    }
}
