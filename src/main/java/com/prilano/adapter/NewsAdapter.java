/*
 * Shows News items in ItemAdapter's title-and-picture rows, adding nothing of its own.
 */
package com.prilano.adapter;

import android.content.Context;

import com.prilano.services.model.News;

import java.util.ArrayList;

public class NewsAdapter extends ItemAdapter<News> {
    public NewsAdapter(Context context, ArrayList<News> list, int option) {
        super(context, list, option);
    }
}
