// Stand-in for the MVP framework's (com.jess.arms) activity manager: keeps the live activities in order,
// starts screens and closes them; the framework fills it from the activity lifecycle.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public final class AppManager {
    private static volatile AppManager instance;

    private final List<Activity> activities = new LinkedList<>();
    private Application application;
    @Nullable
    private Activity currentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public AppManager init(@NonNull Application application) {
        if (this.application != application) {
            // A new application has no live activities yet.
            activities.clear();
            currentActivity = null;
        }
        this.application = application;
        return this;
    }

    public Application getApplication() {
        return application;
    }

    public synchronized void addActivity(@NonNull Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(@NonNull Activity activity) {
        activities.remove(activity);
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public void setCurrentActivity(@Nullable Activity activity) {
        this.currentActivity = activity;
    }

    @Nullable
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /** The live activities, oldest first. */
    @NonNull
    public synchronized List<Activity> getActivityList() {
        return new ArrayList<>(activities);
    }

    public synchronized boolean activityClassIsLive(@NonNull Class<?> activityClass) {
        for (Activity activity : activities) {
            if (activity.getClass().equals(activityClass)) {
                return true;
            }
        }
        return false;
    }

    /** Starts from the current activity, or from the application as a new task when none is shown. */
    public void startActivity(@NonNull Intent intent) {
        Context from = currentActivity;
        if (from == null) {
            from = application;
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    public void startActivity(@NonNull Class<?> activityClass) {
        startActivity(new Intent(application, activityClass));
    }

    /** Finishes every live activity except those of the given classes. */
    public synchronized void killAll(Class<?>... excludeActivityClasses) {
        List<Class<?>> excluded = Arrays.asList(excludeActivityClasses);
        for (Activity activity : new ArrayList<>(activities)) {
            if (!excluded.contains(activity.getClass())) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }
}
