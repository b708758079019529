package com.prilano.adapter;

import android.content.Context;

import com.prilano.services.model.News;

import java.util.ArrayList;

public class NewsAdapter extends ItemAdapter<News> {
    /**
     * The callers pass 0 as the third argument and nothing says what it means, so it is not used.
     */
    public NewsAdapter(Context context, ArrayList<News> list, int option) {
        super(context, list);
    }
}
