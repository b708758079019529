package com.prilano.ui.reuse.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.sbp01.R;
import com.prilano.adapter.NewsAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.ArrayNews;
import com.prilano.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The whole news list. A tap opens the news page in a Custom Tab, as on the home screen.
 */
public class ListNewsActivity extends AppCompatActivity {
    private final String TAG = ListNewsActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("KEY_BUNDLE_TITLE"));
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);

        MyServices.create()
                .getArrayNews(MyServices.BASE_URL + "/get_news.json?uid=" + Utils.getUid())
                .enqueue(new Callback<ArrayNews>() {
                    @Override
                    public void onResponse(Call<ArrayNews> call, Response<ArrayNews> response) {
                        // A non-2xx reply or a false result leaves the list empty.
                        if (response.isSuccessful() && response.body().isResult()) {
                            NewsAdapter adapter = new NewsAdapter(ListNewsActivity.this, response.body().getOutput(), 0);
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
