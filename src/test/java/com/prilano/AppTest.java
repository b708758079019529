/*
 * Drives the app under Robolectric from HomeActivity onward. Network calls go through the JVM's
 * HTTP proxy properties to a local portal script started per test. setUp stores a user name and
 * email, builds HomeActivity and takes its private binding, through which the tests read the
 * views. Started intents are taken from the shadow application's queue with nextStarted.
 * Asynchronous replies are waited for with await, which idles the main looper between short
 * sleeps. Tests that need data start the script first, and tearDown kills it.
 */
package com.prilano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ilovelibrary.v3.patch1.sbp01.R;
import com.ilovelibrary.v3.patch1.sbp01.databinding.ActivityHomeBinding;
import com.prilano.ui.home.HomeActivity;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.io.*;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.*;
import java.util.function.*;

/** The app's jobs from the launcher on, against the portal stand-in of stubs/ behind the JVM's proxy. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /** List screen, type, titles in order, and what a tap on the first row opens. */
    private static final Object[][] LISTS = {
            {ListNewsActivity.class, null, List.of("Book fair", "Hours"), "http://portal.example/tm/news/12"},
            {ListEbookActivity.class, "popularEbook", List.of("History", "Cooking", "Science"), "BookDetailActivity 21"},
            {ListEbookActivity.class, "newEbook", List.of("Science", "Cooking", "History"), "BookDetailActivity 22"},
            {ListEbookActivity.class, "recEbook", List.of("Cooking", "History", "Science"), "BookDetailActivity 23"},
            {ListVideoActivity.class, "popularVideo", List.of("Borrowing", "Tour"), "VideoDetailActivity 32"},
            {ListVideoActivity.class, "newVideo", List.of("Tour", "Borrowing"), "VideoDetailActivity 31"}};

    /**
     * The portal process of the current test, or null when the test starts none.
     */
    private Process portal;
    private HomeActivity home;
    private ActivityHomeBinding binding;

    @Before
    public void setUp() {
        // Written before the activity is built so the drawer header can read them; commit writes
        // synchronously, unlike apply. No uid is stored, so Utils.getUid yields an empty string.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit()
                .putString("name", "Somchai").putString("email", "somchai@example.com").commit();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // binding is a private field of HomeActivity, read by reflection.
        binding = ReflectionHelpers.getField(home, "binding");
    }

    @After
    public void tearDown() {
        if (portal != null) {
            portal.destroy();
        }
    }

    @Test
    public void startHandsOffToThePortalHome() {
        // setup() already sent the hand-off, so the first queued intent is it. The other tests
        // call nextStarted first just to drop it from the queue.
        Intent handOff = nextStarted();
        assertEquals(MainhomeActivity.class.getName(), handOff.getComponent().getClassName());
        assertTrue(handOff.getBooleanExtra("KEY_BUNDLE_LOGIN", false));
        assertTrue(home.isFinishing());
        // A second activity is built from the very intent the home screen sent, to check which
        // page its WebView loads.
        WebView webView = (WebView) content(Robolectric.buildActivity(MainhomeActivity.class, handOff).setup().get());
        assertEquals("http://portal.example/mobile/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void drawerShowsTheUserAndSettingsOpensFromDrawerAndBottomNavigation() throws Exception {
        nextStarted();
        View header = binding.sideNavView.getHeaderView(0);
        assertEquals("Somchai somchai@example.com",
                text(header, R.id.txt_username_from_side_nav) + " " + text(header, R.id.txt_email_from_side_nav));
        // The settings item is tried from both the side drawer's menu and the bottom bar's menu.
        // Each pass opens the drawer first and expects it to be closed after the tap.
        for (Menu menu : new Menu[]{binding.sideNavView.getMenu(), binding.bottomNavView.getMenu()}) {
            binding.appbar.layoutHamburgerMenu.performClick();
            stepDrawerUntil(true);
            menu.performIdentifierAction(R.id.menu_setting_display, 0);
            assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
            stepDrawerUntil(false);
        }
    }

    /**
     * No frames are drawn in the test, so the drawer's animation is stepped by calling
     * computeScroll until its open state matches.
     */
    private void stepDrawerUntil(boolean open) throws Exception {
        await(() -> {
            binding.drawerLayout.computeScroll();
            return binding.drawerLayout.isDrawerOpen(Gravity.START) == open;
        });
    }

    @Test
    public void viewMoreLinksOpenTheListScreensTitledAsTheirSection() {
        nextStarted();
        TextView[] links = {binding.layoutViewMoreNews, binding.layoutViewMorePopularEbook, binding.layoutViewMoreNewEbook,
                binding.layoutViewMoreRecEbook, binding.layoutViewMorePopularVideo, binding.layoutViewMoreNewVideo};
        // LISTS rows follow the order of links, so row i holds the expected screen and type for
        // link i.
        for (int i = 0; i < links.length; i++) {
            links[i].performClick();
            Intent next = nextStarted();
            assertEquals(((Class<?>) LISTS[i][0]).getName(), next.getComponent().getClassName());
            assertEquals(LISTS[i][1], next.getStringExtra("KEY_BUNDLE_TYPE_ACTION"));
            // The expected title is the first child of the link's parent, taken as the section's
            // heading.
            TextView sectionTitle = (TextView) ((ViewGroup) links[i].getParent()).getChildAt(0);
            assertEquals(sectionTitle.getText(), next.getStringExtra("KEY_BUNDLE_TITLE"));
        }
    }

    @Test
    public void refreshFillsEverySectionInTheOrderItAsksFor() throws Exception {
        nextStarted();
        // The script must be running before refresh, because startPortal is what points the proxy
        // at it.
        startPortal("stubs/data.json");
        refresh();
        RecyclerView[] lists = {binding.recyclerViewNews, binding.recyclerViewPopularEbook, binding.recyclerViewNewEbook,
                binding.recyclerViewRecEbook, binding.recyclerViewPopularVideo, binding.recyclerViewNewVideo};
        // The section requests finish asynchronously and in no set order, so this waits until
        // every adapter is present.
        await(() -> binding.viewPagerBanner.getAdapter() != null && List.of(lists).stream().allMatch(list -> list.getAdapter() != null));
        // Seven means the banner plus the six item sections.
        assertEquals(7, visibleSections());
        for (int i = 0; i < lists.length; i++) {
            assertEquals(LISTS[i][2], rows(lists[i], row -> text(row, R.id.txt_item_title)));
        }
        assertEquals(2, binding.viewPagerBanner.getAdapter().getCount());
        // Reads which drawable resource each dot was created from, to tell selected dots from
        // normal ones.
        Function<View, Integer> dot = view -> shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
        assertEquals(List.of(R.drawable.dot_selected, R.drawable.dot_normal), rows(binding.recyclerViewIndicatorBanner, dot));
        // Paging to the second banner must move the selection, which the next layout of the dot
        // list shows.
        binding.viewPagerBanner.setCurrentItem(1);
        assertEquals(List.of(R.drawable.dot_normal, R.drawable.dot_selected), rows(binding.recyclerViewIndicatorBanner, dot));
        // The banner's height is 30 percent of the screen width, truncated to int; for example, a
        // 480-pixel-wide screen gives 144.
        assertEquals((int) (home.getResources().getDisplayMetrics().widthPixels * 0.3), binding.layoutBanner.getLayoutParams().height);
        // Taps are checked on news, popular ebooks and new videos only, which covers a Custom Tab
        // and both detail screens.
        for (int i : new int[]{0, 1, 5}) {
            assertEquals(LISTS[i][3], tapFirst(lists[i]));
        }
    }

    @Test
    public void sectionsHideOnNon2xxOnFalseResultAndOnFailure() throws Exception {
        // No ebooks or videos in the data: 404; no banners: result false.
        File data = File.createTempFile("portal", ".json");
        // Only the news section has items in this data.
        Files.writeString(data.toPath(), "{\"banners\": [], \"news\": [{\"nid\": \"1\", \"title\": \"Open\"}]}");
        startPortal(data.getPath());
        refresh();
        await(() -> binding.recyclerViewNews.getAdapter() != null && visibleSections() == 1);
        assertEquals(View.VISIBLE, binding.layoutNews.getVisibility());
        // Binding port 0 takes a free port, which is closed again when the try ends. The proxy
        // then points at nothing, so every request fails.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        refresh();
        // After the failing refresh every section hides, news included.
        await(() -> visibleSections() == 0);
    }

    @Test
    public void listAndDetailScreensShowWhatTheirExtrasName() throws Exception {
        nextStarted();
        startPortal("stubs/data.json");
        // Each list screen is built straight from an intent, bypassing the home screen, with a
        // fixed title to check setTitle.
        for (Object[] screen : LISTS) {
            Intent intent = new Intent().putExtra("KEY_BUNDLE_TITLE", "List").putExtra("KEY_BUNDLE_TYPE_ACTION", (String) screen[1]);
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0], intent).setup().get();
            RecyclerView list = (RecyclerView) content(activity);
            await(() -> list.getAdapter() != null);
            assertEquals("List", activity.getTitle());
            assertEquals(screen[2], rows(list, row -> text(row, R.id.txt_item_title)));
            assertEquals(screen[3], tapFirst(list));
        }

        // An id the portal script has no item for must leave the detail views empty.
        View unknown = detail(BookDetailActivity.class, "99");
        View book = detail(BookDetailActivity.class, "23");
        View video = detail(VideoDetailActivity.class, "31");
        // Both detail requests run at once, so both titles are awaited together.
        await(() -> text(book, R.id.txt_detail_title).equals("Cooking") && text(video, R.id.txt_detail_title).equals("Tour"));
        assertEquals("Everyday Thai dishes. A walk through the library.", text(book, R.id.txt_detail_body) + " " + text(video, R.id.txt_detail_body));
        VideoView videoView = video.findViewById(R.id.video_detail);
        assertEquals("http://portal.example/media/v31.mp4", shadowOf(videoView).getVideoURIString());
        // The video must have been started, not only given its URI.
        assertEquals(ShadowVideoView.START, shadowOf(videoView).getCurrentVideoState());
        assertEquals("", text(unknown, R.id.txt_detail_title) + text(unknown, R.id.txt_detail_body));
    }

    /**
     * Each call removes the intent it returns, so calls must match the starts one to one.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static View detail(Class<? extends Activity> screen, String nid) {
        return content(Robolectric.buildActivity(screen, new Intent().putExtra("KEY_BUNDLE_NID", nid)).setup().get());
    }

    private static View content(Activity activity) {
        // An activity's own view is the first child of its content frame.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private void startPortal(String dataFile) throws Exception {
        // The script gets the port argument and the data file. Its first line of output is then
        // read as the port it listens on, and readLine blocks until that line arrives.
        portal = new ProcessBuilder("python3", "stubs/portal.py", "0", dataFile).start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", new BufferedReader(new InputStreamReader(portal.getInputStream())).readLine());
    }

    /** Pulls to refresh through the listener that HomeActivity registers. */
    private void refresh() {
        // Invokes the private listener field directly instead of simulating a swipe.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(binding.swipeRefreshLayout, "mListener").onRefresh();
    }

    private int visibleSections() {
        // Counts the banner and the six section wrappers whose visibility is VISIBLE; GONE and
        // INVISIBLE both count as hidden.
        return (int) List.of(binding.layoutBanner, binding.layoutNews, binding.layoutPopularEbook, binding.layoutNewEbook,
                binding.layoutRecEbook, binding.layoutPopularVideo, binding.layoutNewVideo)
                .stream().filter(section -> section.getVisibility() == View.VISIBLE).count();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about ten seconds, before the final assertion fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static <T> List<T> rows(RecyclerView list, Function<View, T> read) {
        // RecyclerView creates children only for rows that fit, so an exact 2000-pixel measure
        // lays out enough rows for these short lists.
        int size = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 2000, 2000);
        List<T> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(read.apply(list.getChildAt(i)));
        }
        return rows;
    }

    /** A Custom Tab's URL, or a screen and its KEY_BUNDLE_NID. */
    private static String tapFirst(RecyclerView list) {
        rows(list, row -> row).get(0).performClick();
        Intent next = nextStarted();
        // A Custom Tab arrives as an ACTION_VIEW intent and is reported by its URL. A detail
        // screen is reported as its class name without package, then its KEY_BUNDLE_NID, as in
        // BookDetailActivity 21.
        return Intent.ACTION_VIEW.equals(next.getAction()) ? next.getDataString()
                : next.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + next.getStringExtra("KEY_BUNDLE_NID");
    }
}
