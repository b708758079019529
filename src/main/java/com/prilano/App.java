package com.prilano;

import android.app.Application;

import com.prilano.utils.Utils;

/**
 * Hands the application context to Utils, which reads the signed-in user from SharedPreferences.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
