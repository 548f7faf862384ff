/*
 * Sets the static instance, starts xUtils, and keeps a list of live activities fed by lifecycle
 * callbacks. Each activity is added when it is created and removed when it is destroyed. exit()
 * walks a copy of that list and finishes each activity.
 */
package com.selveno.minsuapp.minsu.base;

import android.app.Activity;
import android.os.Bundle;

import com.selveno.minsuapp.minsu.base.app.BaseApp;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

/**
 * The one Application: keeps the open activities so exit() can finish them.
 */
public class MyApplication extends BaseApp {

    public static MyApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    public static MyApplication getApplication() {
        return instance;
    }

    @Override
    public void onCreate() {
        // super.onCreate() runs first, so BaseApp.APP is already set before the rest of this
        // method.
        super.onCreate();
        instance = this;
        // xUtils is set up here, before any activity exists; the injection path in BaseActivity
        // and BaseFragment uses it.
        x.Ext.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * Finishes every open activity; the process stays.
     */
    public void exit() {
        // Loops over a copy because a finished activity reaches onActivityDestroyed, which removes
        // it from the live list; the copy keeps the loop off the list that is being changed.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
