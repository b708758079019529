/*
 * Fetches one item by the id in KEY_BUNDLE_NID and fills the detail layout with it. onCreate
 * builds the request URL from endpoint(), the user id from Utils and the item id, then sends it
 * asynchronously. A successful reply with a true result hands its first item to show().
 * VideoDetailActivity overrides endpoint and show, so these two hooks are where a subclass changes
 * the source and the display.
 */
package com.prilano.ui.reuse.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ilovelibrary.v3.patch1.sbp01.R;
import com.prilano.services.MyServices;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.utils.Utils;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** One ebook, the item of KEY_BUNDLE_NID: its title, picture and text. */
public class BookDetailActivity extends AppCompatActivity {
    private final String TAG = getClass().getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // Utils.getUid needs Utils.init to have run, which App does at startup. With no stored
        // user it returns an empty string, so the uid parameter is sent empty.
        MyServices.create()
                .getContents(MyServices.BASE_URL + "/" + endpoint() + "?uid=" + Utils.getUid()
                        + "&nid=" + getIntent().getStringExtra("KEY_BUNDLE_NID"))
                .enqueue(new Callback<Contents>() {
                    @Override
                    public void onResponse(Call<Contents> call, Response<Contents> response) {
                        // A non-2xx reply, a false result or no item leaves the screen empty.
                        if (response.isSuccessful() && response.body().isResult()
                                && !response.body().getOutput().isEmpty()) {
                            // Only the first item of the output is shown, even if the reply holds
                            // more.
                            show(response.body().getOutput().get(0));
                        }
                    }

                    @Override
                    public void onFailure(Call<Contents> call, Throwable t) {
                        // A network or parsing failure is only logged, and the views keep what the
                        // layout gives them.
                        Log.d(TAG, "Request detail data fail : " + t);
                    }
                });
    }

    protected String endpoint() {
        return "get_ebooks.json";
    }

    protected void show(Content content) {
        ((TextView) findViewById(R.id.txt_detail_title)).setText(content.getTitle());
        ((TextView) findViewById(R.id.txt_detail_body)).setText(content.getBody());
        // Picasso shows the placeholder until the picture has loaded.
        Picasso.with(this).load(content.getImage()).placeholder(R.drawable.placeholder)
                .into((ImageView) findViewById(R.id.img_detail));
    }
}
