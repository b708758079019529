package com.prilano.adapter;

import android.content.Context;

import com.prilano.services.model.Content;

import java.util.ArrayList;

public class VideoAdapter extends ItemAdapter<Content> {
    /**
     * The callers pass 0 as the third argument and nothing says what it means, so it is not used.
     */
    public VideoAdapter(Context context, ArrayList<Content> list, int option) {
        super(context, list);
    }
}
