/*
 * Holds the app bar's hamburger and notification views, each found by id under the view that bind
 * receives. ActivityHomeBinding calls bind with its view of id appbar.
 */
package com.ilovelibrary.v3.patch1.sbp01.databinding;

import android.view.View;
import android.widget.TextView;

import com.ilovelibrary.v3.patch1.sbp01.R;

/** Stands for the class that view binding generates from layout/appbar_home.xml. */
public final class AppbarHomeBinding {
    public final TextView layoutHamburgerMenu;
    public final TextView layoutNotificationMenu;

    private AppbarHomeBinding(View rootView) {
        layoutHamburgerMenu = rootView.findViewById(R.id.layout_hamburger_menu);
        layoutNotificationMenu = rootView.findViewById(R.id.layout_notification_menu);
    }

    public static AppbarHomeBinding bind(View rootView) {
        return new AppbarHomeBinding(rootView);
    }
}
