/*
 * Reuses ListEbookActivity's screen setup but replaces load() with a request to the news endpoint.
 * The ebook hooks and the type extra therefore go unused. A good reply fills a NewsAdapter. A tap
 * launches a Custom Tab on the item's news page, tinted with the app's main colour, instead of
 * starting a detail activity.
 */
package com.prilano.ui.reuse.activity;

import android.net.Uri;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsIntent;

import com.ilovelibrary.v3.patch1.sbp01.R;
import com.prilano.adapter.NewsAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.ArrayNews;
import com.prilano.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The list screen for the news. A tap opens the news page in a Custom Tab, as on the home screen.
 */
public class ListNewsActivity extends ListEbookActivity {
    @Override
    protected void load() {
        // No orderby is sent, so rows come in the order the portal returns them.
        MyServices.create()
                .getArrayNews(MyServices.BASE_URL + "/get_news.json?uid=" + Utils.getUid())
                .enqueue(new Callback<ArrayNews>() {
                    @Override
                    public void onResponse(Call<ArrayNews> call, Response<ArrayNews> response) {
                        if (response.isSuccessful() && response.body().isResult()) {
                            NewsAdapter adapter = new NewsAdapter(ListNewsActivity.this, response.body().getOutput(), 0);
                            // The page address ends with the tapped item's nid.
                            adapter.setItemClickListener((itemView, item) -> new CustomTabsIntent.Builder()
                                    .setToolbarColor(getColor(R.color.colorMain)).build()
                                    .launchUrl(ListNewsActivity.this, Uri.parse("http://portal.example/tm/news/" + item.getNid())));
                            recyclerView.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayNews> call, Throwable t) {
                        Log.d(TAG, "Request news data fail : " + t);
                    }
                });
    }
}
