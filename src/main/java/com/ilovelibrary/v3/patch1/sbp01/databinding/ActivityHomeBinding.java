/*
 * Gives typed fields for the views of the home layout. inflate inflates the layout with no parent,
 * casts its root to DrawerLayout and hands it to the private constructor. The constructor looks up
 * every other view once by its id, so callers never search the tree themselves. The app bar is
 * bound through AppbarHomeBinding on the view with id appbar, so its menu views are reached as
 * fields of appbar. getRoot returns that same DrawerLayout, the view to attach to a window.
 */
package com.ilovelibrary.v3.patch1.sbp01.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.sbp01.R;

/** Stands for the class that view binding generates from layout/activity_home.xml. */
public final class ActivityHomeBinding {
    /**
     * The inflated root itself; getRoot returns this same object.
     */
    public final DrawerLayout drawerLayout;
    public final AppbarHomeBinding appbar;
    public final NavigationView sideNavView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final BottomNavigationView bottomNavView;
    public final RelativeLayout layoutBanner;
    public final ViewPager viewPagerBanner;
    /**
     * Each of the six sections (news, popular, new and recommended ebooks, popular and new videos)
     * has a LinearLayout wrapper, a view-more TextView and a RecyclerView. The indicator list
     * belongs to the banner instead.
     */
    public final RecyclerView recyclerViewIndicatorBanner, recyclerViewNews, recyclerViewPopularEbook,
            recyclerViewNewEbook, recyclerViewRecEbook, recyclerViewPopularVideo, recyclerViewNewVideo;
    public final LinearLayout layoutNews, layoutPopularEbook, layoutNewEbook, layoutRecEbook,
            layoutPopularVideo, layoutNewVideo;
    public final TextView layoutViewMoreNews, layoutViewMorePopularEbook, layoutViewMoreNewEbook,
            layoutViewMoreRecEbook, layoutViewMorePopularVideo, layoutViewMoreNewVideo;

    /**
     * Each field is looked up once here. findViewById yields null for an id the layout lacks, and
     * that final field then stays null.
     */
    private ActivityHomeBinding(DrawerLayout rootView) {
        drawerLayout = rootView;
        // The app bar's own views are reached through its binding rather than as fields of this
        // class.
        appbar = AppbarHomeBinding.bind(rootView.findViewById(R.id.appbar));
        sideNavView = rootView.findViewById(R.id.side_nav_view);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        bottomNavView = rootView.findViewById(R.id.bottom_nav_view);
        layoutBanner = rootView.findViewById(R.id.layout_banner);
        viewPagerBanner = rootView.findViewById(R.id.view_pager_banner);
        recyclerViewIndicatorBanner = rootView.findViewById(R.id.recycler_view_indicator_banner);
        layoutNews = rootView.findViewById(R.id.layout_news);
        layoutViewMoreNews = rootView.findViewById(R.id.layout_view_more_news);
        recyclerViewNews = rootView.findViewById(R.id.recycler_view_news);
        layoutPopularEbook = rootView.findViewById(R.id.layout_popular_ebook);
        layoutViewMorePopularEbook = rootView.findViewById(R.id.layout_view_more_popular_ebook);
        recyclerViewPopularEbook = rootView.findViewById(R.id.recycler_view_popular_ebook);
        layoutNewEbook = rootView.findViewById(R.id.layout_new_ebook);
        layoutViewMoreNewEbook = rootView.findViewById(R.id.layout_view_more_new_ebook);
        recyclerViewNewEbook = rootView.findViewById(R.id.recycler_view_new_ebook);
        layoutRecEbook = rootView.findViewById(R.id.layout_rec_ebook);
        layoutViewMoreRecEbook = rootView.findViewById(R.id.layout_view_more_rec_ebook);
        recyclerViewRecEbook = rootView.findViewById(R.id.recycler_view_rec_ebook);
        layoutPopularVideo = rootView.findViewById(R.id.layout_popular_video);
        layoutViewMorePopularVideo = rootView.findViewById(R.id.layout_view_more_popular_video);
        recyclerViewPopularVideo = rootView.findViewById(R.id.recycler_view_popular_video);
        layoutNewVideo = rootView.findViewById(R.id.layout_new_video);
        layoutViewMoreNewVideo = rootView.findViewById(R.id.layout_view_more_new_video);
        recyclerViewNewVideo = rootView.findViewById(R.id.recycler_view_new_video);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root gets no layout params from a parent.
        // The cast throws ClassCastException if the layout's root is not a DrawerLayout.
        return new ActivityHomeBinding((DrawerLayout) inflater.inflate(R.layout.activity_home, null, false));
    }

    public DrawerLayout getRoot() {
        return drawerLayout;
    }
}
