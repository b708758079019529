/*
 * Lists a whole category of items and opens the detail screen of a tapped one. onCreate titles the
 * screen from KEY_BUNDLE_TITLE, makes a RecyclerView its whole content and calls load(). load
 * sends the request and, on a good reply, builds the adapter and sets it on the list. Subclasses
 * change the list through the endpoint(), createAdapter() and detailActivity() hooks, or replace
 * load() entirely, which is why recyclerView and TAG are protected.
 */
package com.prilano.ui.reuse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilano.adapter.EbookAdapter;
import com.prilano.adapter.ItemAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The whole list of the ebooks that KEY_BUNDLE_TYPE_ACTION names, from the same request as its home
 * section. A tap opens the item's detail screen.
 */
public class ListEbookActivity extends AppCompatActivity {
    protected final String TAG = getClass().getName();
    protected RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("KEY_BUNDLE_TITLE"));
        // The list must exist before load runs, because the response callback sets its adapter.
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        load();
    }

    /**
     * Sends the same orderby values as the home sections; the "new" lists send none. A non-2xx
     * reply, a false result or a failure leaves the list empty.
     */
    protected void load() {
        String type = getIntent().getStringExtra("KEY_BUNDLE_TYPE_ACTION");
        // For example, popularEbook adds the bestsellers order, recEbook the recommend order, and
        // newEbook or newVideo nothing. If KEY_BUNDLE_TYPE_ACTION is absent, type is null and
        // startsWith throws a NullPointerException.
        String orderby = type.startsWith("popular") ? "&orderby=ib.field_bestsellers_value"
                : type.startsWith("rec") ? "&orderby=recommend" : "";
        MyServices.create()
                .getContents(MyServices.BASE_URL + "/" + endpoint() + "?uid=" + Utils.getUid() + orderby)
                .enqueue(new Callback<Contents>() {
                    @Override
                    public void onResponse(Call<Contents> call, Response<Contents> response) {
                        if (response.isSuccessful() && response.body().isResult()) {
                            ItemAdapter<Content> adapter = createAdapter(response.body().getOutput());
                            // The tapped item's id travels as KEY_BUNDLE_NID, which the detail
                            // screen reads to fetch that item.
                            adapter.setItemClickListener((itemView, item) -> startActivity(
                                    new Intent(ListEbookActivity.this, detailActivity())
                                            .putExtra("KEY_BUNDLE_NID", item.getNid())));
                            // On Android, Retrofit runs this callback on the main thread, so the
                            // adapter can be set here directly.
                            recyclerView.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void onFailure(Call<Contents> call, Throwable t) {
                        Log.d(TAG, "Request list data fail : " + t);
                    }
                });
    }

    protected String endpoint() {
        return "get_ebooks.json";
    }

    protected ItemAdapter<Content> createAdapter(ArrayList<Content> list) {
        return new EbookAdapter(this, list, 0);
    }

    protected Class<?> detailActivity() {
        return BookDetailActivity.class;
    }
}
