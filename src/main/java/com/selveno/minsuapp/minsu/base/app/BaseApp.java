package com.selveno.minsuapp.minsu.base.app;

import android.app.Application;
import android.widget.Toast;

/**
 * The application object as the MVP screens see it: APP is the application Context.
 */
public class BaseApp extends Application {

    public static BaseApp APP;

    @Override
    public void onCreate() {
        super.onCreate();
        APP = this;
    }

    public void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
