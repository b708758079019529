package com.prilano.ui.reuse.activity;

import com.prilano.adapter.ItemAdapter;
import com.prilano.adapter.VideoAdapter;
import com.prilano.services.model.Content;

import java.util.ArrayList;

/** The ebook list screen for videos: the video endpoint, and a tap opens VideoDetailActivity. */
public class ListVideoActivity extends ListEbookActivity {
    @Override
    protected String endpoint() {
        return "get_videos.json";
    }

    @Override
    protected ItemAdapter<Content> createAdapter(ArrayList<Content> list) {
        return new VideoAdapter(this, list, 0);
    }

    @Override
    protected Class<?> detailActivity() {
        return VideoDetailActivity.class;
    }
}
