package com.veltelin.mvvm.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evrenix.sdkdemo.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities, the most recently resumed (or added) last, so callers outside
 * a screen can reach the one in front and start or close screens.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    /**
     * Ordered by recency: index 0 is the oldest, and the last entry was resumed or added most
     * recently.
     */
    private final List<Activity> activities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        // Adding again moves it to the top (BaseActivity calls this from onResume too)
        activities.remove(activity);
        activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The last resumed or added activity that is not finishing, or null.
     */
    public synchronized Activity getCurrentActivity() {
        // Walks from newest to oldest, so a finishing top screen is passed over for the one below
        // it.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public void startActivity(Class<?> cls) {
        Activity current = getCurrentActivity();
        Context context = current != null ? current : App.getContext();
        startActivity(new Intent(context, cls));
    }

    /**
     * Starts from the activity in front; with none, from the application in a new task.
     */
    public void startActivity(Intent intent) {
        Activity current = getCurrentActivity();
        if (current != null) {
            current.startActivity(intent);
        } else {
            // Starting an activity from a non-activity context needs a new task, which Android
            // otherwise refuses.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getContext().startActivity(intent);
        }
    }

    public void finishActivity(Activity activity) {
        // The activity leaves the list first, so getCurrentActivity stops returning it even before
        // it has finished.
        removeActivity(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Finishes every tracked activity of this class.
     */
    public void killActivity(Class<?> cls) {
        // Matches are collected under the lock and finished afterwards, because finishActivity
        // removes entries from the list being walked. Only the exact class matches; subclasses do
        // not.
        List<Activity> matches = new ArrayList<>();
        synchronized (this) {
            for (Activity activity : activities) {
                if (activity.getClass().equals(cls)) {
                    matches.add(activity);
                }
            }
        }
        for (Activity activity : matches) {
            finishActivity(activity);
        }
    }
}
