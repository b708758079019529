/*
 * Hosts the home screen, which on creation wires the app bar, side drawer, bottom navigation,
 * pull-to-refresh and "view more" links, then at once opens another activity and finishes itself.
 * Content reaches the screen only through a refresh, which enqueues seven independent Retrofit
 * calls for banners, news, three e-book lists and two video lists. Each callback shows or hides
 * its own section layout and, on success, hands the returned list to a matching setup method that
 * binds a pager or horizontal RecyclerView. Item clicks there open detail screens keyed by the
 * item's nid. The view binding is the only state these methods share, and responses may arrive in
 * any order.
 */
package com.prilano.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.sbp01.R;
import com.ilovelibrary.v3.patch1.sbp01.databinding.ActivityHomeBinding;
import com.prilano.adapter.BannerIndicatorAdapter;
import com.prilano.adapter.EbookAdapter;
import com.prilano.adapter.NewsAdapter;
import com.prilano.adapter.PagerBannerAdapter;
import com.prilano.adapter.VideoAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.ArrayNews;
import com.prilano.services.model.Banner;
import com.prilano.services.model.Banners;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.services.model.News;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.ListNewsActivity;
import com.prilano.ui.reuse.activity.ListVideoActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One onNavigationItemSelected method serves both the side NavigationView and the
 * BottomNavigationView, because both listener interfaces declare the same method signature.
 */
public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
        , BottomNavigationView.OnNavigationItemSelectedListener, Constant {
    /**
     * The fully qualified class name, used as the tag for every Log.d call here.
     */
    private final String TAG = HomeActivity.class.getName();
    /**
     * Sent as the orderby query value for both the popular e-book request and the popular video
     * request.
     */
    private String orderbyPopular = "ib.field_bestsellers_value";
    /**
     * Sent as the orderby query value only by the recommended e-book request.
     */
    private String orderbyRecomment = "recommend";
    /**
     * Set in onCreate before any other method runs; every listener and callback below reaches its
     * views through it, so it must not be reassigned while requests are in flight.
     */
    private ActivityHomeBinding binding;
    private Menu menu;
    /**
     * The root of the inflated binding, passed to setContentView; no other method here reads it.
     */
    private View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);

        // The app bar, refresh listener and "view more" links are wired before setupHome, because
        // setupHome finishes the activity.
        setupAppbar();
        setupOnRefresh();
        setupViewMore();
        setupHome();
    }

    /**
     * Redirects straight to another screen, passing a fixed URL and a login flag of true as
     * extras, so this activity's own layout is only briefly shown.
     */
    public void setupHome() {
        startActivity(new Intent(getApplicationContext(), MainhomeActivity.class)
                .putExtra("KEY_BUNDLE_URL", "http://portal.example/mobile/")
                .putExtra("KEY_BUNDLE_LOGIN", true)
        );

        // Removes this activity from the back stack, so pressing back from the launched screen
        // does not return here.
        finish();
        // Called right after finish with zero animation resources, so both the close and the
        // switch to the next screen happen without a transition.
        overridePendingTransition(0, 0);
    }

    /**
     * Handles taps from both navigation views; only the settings item starts an activity, and any
     * other item just closes the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_setting_display) {
            Intent intent = new Intent(this, SettingActivity.class);
            startActivity(intent);
        }

        // Runs for every selected item, including bottom-navigation items, so a tap always leaves
        // the drawer closed.
        binding.drawerLayout.closeDrawer(binding.sideNavView);

        // Returning true tells the navigation view to show the tapped item as selected.
        return true;
    }

    /**
     * Pull-to-refresh is the only path in this class that calls requestDataFromApi, so this
     * listener is what loads every section.
     */
    private void setupOnRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Every request is asynchronous, so this call returns as soon as the seven calls are
            // queued, before any response arrives.
            requestDataFromApi();
            // The spinner is turned off right after queuing, so it disappears before the sections
            // are filled in.
            if (binding.swipeRefreshLayout.isRefreshing()) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Starts seven independent calls; none waits for another, and a failure in one hides only its
     * own section.
     */
    private void requestDataFromApi() {
        requestBanner();
        requestNews();
        requestPopularEbook();
        requestNewEbook();
        requestRecEbook();
        requestPopularVideo();
        requestNewVideo();
    }

    /**
     * Loads the banner section; on success the section becomes visible and the list goes to
     * setupBanner.
     */
    private void requestBanner() {
        // Each request builds a new Retrofit instance with a Gson converter. The full URL is
        // passed to the service method, so it carries the uid query value taken from
        // Utils.getUid() at call time.
        new Retrofit
                .Builder()
                .baseUrl("http://portal.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(MyServices.class)
                .getBanners("http://portal.example/silovelibrarydotnet//get_banners.json?uid=" + Utils.getUid())
                .enqueue(new Callback<Banners>() {
                    @Override
                    public void onResponse(Call<Banners> call, Response<Banners> response) {
                        // A non-2xx HTTP status hides the banner section and stops here, so the
                        // body is never read.
                        if (!response.isSuccessful()) {
                            binding.layoutBanner.setVisibility(View.GONE);
                            return;
                        }

                        // The server's own result flag decides visibility: false hides the section
                        // even though the HTTP call succeeded.
                        if (!response.body().isResult()) {
                            binding.layoutBanner.setVisibility(View.GONE);
                        } else {
                            binding.layoutBanner.setVisibility(View.VISIBLE);
                            setupBanner(response.body().getOutput());
                        }
                    }

                    @Override
                    public void onFailure(Call<Banners> call, Throwable t) {
                        Log.d(TAG, "Request banner data fail : " + t);
                        try {
                            binding.layoutBanner.setVisibility(View.GONE);
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Same flow as the banner request, but for the news list; success shows the news layout and
     * passes the output to setupNews.
     */
    private void requestNews() {
        new Retrofit
                .Builder()
                .baseUrl("http://portal.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(MyServices.class)
                .getArrayNews("http://portal.example/silovelibrarydotnet//get_news.json?uid=" + Utils.getUid())
                .enqueue(new Callback<ArrayNews>() {
                    @Override
                    public void onResponse(Call<ArrayNews> call, Response<ArrayNews> response) {
                        if (!response.isSuccessful()) {
                            binding.layoutNews.setVisibility(View.GONE);
                            return;
                        }

                        if (!response.body().isResult()) {
                            binding.layoutNews.setVisibility(View.GONE);
                        } else {
                            binding.layoutNews.setVisibility(View.VISIBLE);
                            setupNews(response.body().getOutput());
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayNews> call, Throwable t) {
                        Log.d(TAG, "Request news data fail : " + t);
                        try {
                            binding.layoutNews.setVisibility(View.GONE);
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Requests e-books with orderby set to orderbyPopular; the result feeds the popular e-book
     * row, which is hidden on any failure or false result flag.
     */
    private void requestPopularEbook() {
        new Retrofit
                .Builder()
                .baseUrl("http://portal.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(MyServices.class)
                .getContents("http://portal.example/silovelibrarydotnet//get_ebooks.json?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular)
                .enqueue(new Callback<Contents>() {
                    @Override
                    public void onResponse(Call<Contents> call, Response<Contents> response) {
                        if (!response.isSuccessful()) {
                            binding.layoutPopularEbook.setVisibility(View.GONE);
                            return;
                        }

                        if (!response.body().isResult()) {
                            binding.layoutPopularEbook.setVisibility(View.GONE);
                        } else {
                            binding.layoutPopularEbook.setVisibility(View.VISIBLE);
                            setupPopularEbook(response.body().getOutput());
                        }
                    }

                    @Override
                    public void onFailure(Call<Contents> call, Throwable t) {
                        Log.d(TAG, "Request news data fail : " + t);
                        try {
                            binding.layoutPopularEbook.setVisibility(View.GONE);
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Requests e-books without an orderby parameter, so the server's default ordering decides the
     * new e-book row.
     */
    private void requestNewEbook() {
        new Retrofit
                .Builder()
                .baseUrl("http://portal.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(MyServices.class)
                .getContents("http://portal.example/silovelibrarydotnet//get_ebooks.json?uid=" + Utils.getUid())
                .enqueue(new Callback<Contents>() {
                    @Override
                    public void onResponse(Call<Contents> call, Response<Contents> response) {
                        if (!response.isSuccessful()) {
                            binding.layoutNewEbook.setVisibility(View.GONE);
                            return;
                        }

                        if (!response.body().isResult()) {
                            binding.layoutNewEbook.setVisibility(View.GONE);
                        } else {
                            binding.layoutNewEbook.setVisibility(View.VISIBLE);
                            setupNewEbook(response.body().getOutput());
                        }
                    }

                    @Override
                    public void onFailure(Call<Contents> call, Throwable t) {
                        Log.d(TAG, "Request news data fail : " + t);
                        try {
                            binding.layoutNewEbook.setVisibility(View.GONE);
                        } catch (Exception e) {

                        }

                    }
                });
    }

    /**
     * Requests e-books with orderby set to orderbyRecomment and fills the recommended e-book row.
     */
    private void requestRecEbook() {
        new Retrofit
                .Builder()
                .baseUrl("http://portal.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(MyServices.class)
                .getContents("http://portal.example/silovelibrarydotnet//get_ebooks.json?uid=" + Utils.getUid() + "&orderby=" + orderbyRecomment)
                .enqueue(new Callback<Contents>() {
                    @Override
                    public void onResponse(Call<Contents> call, Response<Contents> response) {
                        if (!response.isSuccessful()) {
                            binding.layoutRecEbook.setVisibility(View.GONE);
                            return;
                        }

                        if (!response.body().isResult()) {
                            binding.layoutRecEbook.setVisibility(View.GONE);
                        } else {
                            binding.layoutRecEbook.setVisibility(View.VISIBLE);
                            setupRecEbook(response.body().getOutput());
                        }
                    }

                    @Override
                    public void onFailure(Call<Contents> call, Throwable t) {
                        Log.d(TAG, "Request news data fail : " + t);
                        try {
                            binding.layoutRecEbook.setVisibility(View.GONE);
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Requests videos with the same orderby value as the popular e-book call and fills the popular
     * video row.
     */
    private void requestPopularVideo() {
        new Retrofit
                .Builder()
                .baseUrl("http://portal.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(MyServices.class)
                .getContents("http://portal.example/silovelibrarydotnet//get_videos.json?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular)
                .enqueue(new Callback<Contents>() {
                    @Override
                    public void onResponse(Call<Contents> call, Response<Contents> response) {
                        if (!response.isSuccessful()) {
                            binding.layoutPopularVideo.setVisibility(View.GONE);
                            return;
                        }

                        if (!response.body().isResult()) {
                            binding.layoutPopularVideo.setVisibility(View.GONE);
                        } else {
                            binding.layoutPopularVideo.setVisibility(View.VISIBLE);
                            setupPopularVideo(response.body().getOutput());
                        }
                    }

                    @Override
                    public void onFailure(Call<Contents> call, Throwable t) {
                        Log.d(TAG, "Request news data fail : " + t);
                        try {
                            binding.layoutPopularVideo.setVisibility(View.GONE);
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Requests videos with no orderby parameter and fills the new video row.
     */
    private void requestNewVideo() {
        new Retrofit
                .Builder()
                .baseUrl("http://portal.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(MyServices.class)
                .getContents("http://portal.example/silovelibrarydotnet//get_videos.json?uid=" + Utils.getUid())
                .enqueue(new Callback<Contents>() {
                    @Override
                    public void onResponse(Call<Contents> call, Response<Contents> response) {
                        if (!response.isSuccessful()) {
                            binding.layoutNewVideo.setVisibility(View.GONE);
                            return;
                        }

                        if (!response.body().isResult()) {
                            binding.layoutNewVideo.setVisibility(View.GONE);
                        } else {
                            binding.layoutNewVideo.setVisibility(View.VISIBLE);
                            setupNewVideo(response.body().getOutput());
                        }
                    }

                    @Override
                    public void onFailure(Call<Contents> call, Throwable t) {
                        Log.d(TAG, "Request news data fail : " + t);
                        try {
                            binding.layoutNewVideo.setVisibility(View.GONE);
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Sets up the side drawer and gives the notification area a click listener whose body is
     * empty.
     */
    private void setupAppbar() {
        setupSideNav();
        binding.appbar.layoutNotificationMenu.setOnClickListener(v -> {

        });
    }

    /**
     * Attaches this activity as the listener for both navigation views and fills the drawer header
     * with the stored user name and email.
     */
    private void setupSideNav() {
        binding.appbar.layoutHamburgerMenu.setOnClickListener(v -> binding.drawerLayout.openDrawer(Gravity.START));
        binding.sideNavView.setNavigationItemSelectedListener(this);
        binding.bottomNavView.setOnNavigationItemSelectedListener(this);
        // Raises the drawer above its sibling views in drawing order, so it stays on top of the
        // page content.
        binding.sideNavView.bringToFront();
        // Expects the navigation view's layout to have a header at index 0 that contains both text
        // views looked up below.
        View headerView = binding.sideNavView.getHeaderView(0);
        TextView menuUsername = headerView.findViewById(R.id.txt_username_from_side_nav);
        TextView menuEmail = headerView.findViewById(R.id.txt_email_from_side_nav);
        menuUsername.setText(Utils.getUserName());
        menuEmail.setText(Utils.getUserEmail());
    }

    /**
     * Binds the banner pager and its dot indicator to the same list, then resizes the banner area
     * from the screen width.
     */
    private void setupBanner(ArrayList<Banner> list) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the pager's older mode, in which page fragments
        // receive visibility hints.
        PagerBannerAdapter adapter = new PagerBannerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, list);
        binding.viewPagerBanner.setAdapter(adapter);
        // Drops an earlier refresh's listener, so one listener rebuilds the indicator when a page
        // is selected.
        binding.viewPagerBanner.clearOnPageChangeListeners();
        binding.viewPagerBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d(TAG, "onPageScrolled position : " + position);
            }

            @Override
            public void onPageSelected(int position) {
                Log.d(TAG, "onPageSelected position : " + position);
                LinearLayoutManager layoutManager = new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false);
                binding.recyclerViewIndicatorBanner.setLayoutManager(layoutManager);
                BannerIndicatorAdapter adapter = new BannerIndicatorAdapter(HomeActivity.this, list, position);
                binding.recyclerViewIndicatorBanner.setAdapter(adapter);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d(TAG, "onPageScrollStateChanged state : " + state);
            }
        });

        // The initial indicator is built with position 0 to match the first page the pager shows;
        // onPageSelected rebuilds it after that.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewIndicatorBanner.setLayoutManager(layoutManager);
        BannerIndicatorAdapter indicatorAdapter = new BannerIndicatorAdapter(this, list, 0);
        binding.recyclerViewIndicatorBanner.setAdapter(indicatorAdapter);

        // Reads the default display's width in pixels to size the banner.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;

        ViewGroup.LayoutParams params = binding.layoutBanner.getLayoutParams();
        // The height is 30 percent of the screen width: for a 1080-pixel width, 1080 * 1.5 / 5.0 =
        // 324, cast to int 324.
        params.height = (int) ((width * 1.5) / 5.0);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The layout params object was changed in place, so requestLayout is needed for the new
        // size to be applied.
        binding.layoutBanner.requestLayout();
    }

    /**
     * Shows news in a horizontal row; a tap opens the item's page in a Custom Tab instead of an
     * activity inside the app.
     */
    private void setupNews(ArrayList<News> list) {
        RecyclerView rcvNews = binding.recyclerViewNews;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcvNews.setLayoutManager(linearLayoutManager);
        NewsAdapter newsAdapter = new NewsAdapter(this, list, 0);
        rcvNews.setAdapter(newsAdapter);

        newsAdapter.setItemClickListener((itemView, item) -> {
            // The page address is a fixed path followed by the news item's nid.
            String customUrl = "http://portal.example/tm/news/" + item.getNid();
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            // The Custom Tab toolbar takes the app's main color from resources.
            builder.setToolbarColor(getColor(R.color.colorMain));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(this, Uri.parse(customUrl));
        });
    }

    /**
     * Fills the popular e-book row; a tap opens BookDetailActivity with the item's nid under
     * KEY_BUNDLE_NID.
     */
    private void setupPopularEbook(ArrayList<Content> list) {
        RecyclerView rcvPopularEbook = binding.recyclerViewPopularEbook;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcvPopularEbook.setLayoutManager(linearLayoutManager);
        EbookAdapter ebookAdapter = new EbookAdapter(this, list, 0);
        rcvPopularEbook.setAdapter(ebookAdapter);

        ebookAdapter.setItemClickListener((itemView, item) -> {
            startActivity(new Intent(this, BookDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", item.getNid())
            );
        });
    }

    /**
     * Same binding as the popular row but on the new e-book RecyclerView; each refresh replaces
     * the adapter and its click listener.
     */
    private void setupNewEbook(ArrayList<Content> list) {
        RecyclerView rcvNewEbook = binding.recyclerViewNewEbook;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcvNewEbook.setLayoutManager(linearLayoutManager);
        EbookAdapter ebookAdapter = new EbookAdapter(this, list, 0);
        rcvNewEbook.setAdapter(ebookAdapter);

        ebookAdapter.setItemClickListener((itemView, item) -> {
            startActivity(new Intent(this, BookDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", item.getNid())
            );
        });
    }

    /**
     * Binds the recommended e-book list the same way, opening BookDetailActivity by nid.
     */
    private void setupRecEbook(ArrayList<Content> list) {
        RecyclerView rcvRecEbook = binding.recyclerViewRecEbook;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcvRecEbook.setLayoutManager(linearLayoutManager);
        EbookAdapter ebookAdapter = new EbookAdapter(this, list, 0);
        rcvRecEbook.setAdapter(ebookAdapter);

        ebookAdapter.setItemClickListener((itemView, item) -> {
            startActivity(new Intent(this, BookDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", item.getNid())
            );
        });
    }

    /**
     * Binds the popular video list with VideoAdapter; a tap opens VideoDetailActivity with the nid
     * under KEY_BUNDLE_NID.
     */
    private void setupPopularVideo(ArrayList<Content> list) {
        RecyclerView rcvPopularVideo = binding.recyclerViewPopularVideo;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcvPopularVideo.setLayoutManager(linearLayoutManager);
        VideoAdapter videoAdapter = new VideoAdapter(this, list, 0);
        rcvPopularVideo.setAdapter(videoAdapter);

        videoAdapter.setItemClickListener((itemView, item) -> {
            startActivity(new Intent(this, VideoDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", item.getNid())
            );
        });
    }

    /**
     * Binds the new video list the same way as the popular video row, on its own RecyclerView.
     */
    private void setupNewVideo(ArrayList<Content> list) {
        RecyclerView rcvNewVideo = binding.recyclerViewNewVideo;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcvNewVideo.setLayoutManager(linearLayoutManager);
        VideoAdapter videoAdapter = new VideoAdapter(this, list, 0);
        rcvNewVideo.setAdapter(videoAdapter);

        videoAdapter.setItemClickListener((itemView, item) -> {
            startActivity(new Intent(this, VideoDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", item.getNid())
            );
        });
    }

    /**
     * Each "view more" link opens a full list screen with a title extra. The e-book and video
     * links also pass a type action that names which list to load; the news link passes only a
     * title.
     */
    private void setupViewMore() {
        binding.layoutViewMoreNews.setOnClickListener(v -> {
            startActivity(new Intent(this, ListNewsActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "ข่าวประชาสัมพันธ์")
            );
        });

        // The type action values set here and below match the row names used in this class:
        // popularEbook, newEbook, recEbook, popularVideo and newVideo.
        binding.layoutViewMorePopularEbook.setOnClickListener(v -> {
            startActivity(new Intent(this, ListEbookActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "หนังสือยอดนิยม")
                    .putExtra("KEY_BUNDLE_TYPE_ACTION", "popularEbook")
            );
        });

        binding.layoutViewMoreNewEbook.setOnClickListener(v -> {
            startActivity(new Intent(this, ListEbookActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "หนังสือมาใหม่")
                    .putExtra("KEY_BUNDLE_TYPE_ACTION", "newEbook")
            );
        });

        binding.layoutViewMoreRecEbook.setOnClickListener(v -> {
            startActivity(new Intent(this, ListEbookActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "หนังสือแนะนำ")
                    .putExtra("KEY_BUNDLE_TYPE_ACTION", "recEbook")
            );
        });

        binding.layoutViewMorePopularVideo.setOnClickListener(v -> {
            startActivity(new Intent(this, ListVideoActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "วีดิโอยอดนิยม")
                    .putExtra("KEY_BUNDLE_TYPE_ACTION", "popularVideo")
            );
        });

        binding.layoutViewMoreNewVideo.setOnClickListener(v -> {
            startActivity(new Intent(this, ListVideoActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "วีดิโอมาใหม่")
                    .putExtra("KEY_BUNDLE_TYPE_ACTION", "newVideo")
            );
        });
    }

}
