package com.prilano.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user as the app keeps it in its SharedPreferences. Nothing in the app signs in
 * yet, so each value is empty until something writes it.
 */
public class Utils {
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public static String getUid() {
        return prefs.getString("uid", "");
    }

    public static String getUserName() {
        return prefs.getString("name", "");
    }

    public static String getUserEmail() {
        return prefs.getString("email", "");
    }
}
