package com.prilano.ui.reuse.activity;

import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import com.ilovelibrary.v3.patch1.sbp01.R;
import com.prilano.services.model.Content;

/** One video: the book detail screen from the video endpoint, which also plays the item's video. */
public class VideoDetailActivity extends BookDetailActivity {
    @Override
    protected String endpoint() {
        return "get_videos.json";
    }

    @Override
    protected void show(Content content) {
        super.show(content);
        VideoView videoView = findViewById(R.id.video_detail);
        videoView.setVisibility(View.VISIBLE);
        videoView.setVideoURI(Uri.parse(content.getVideo()));
        videoView.start();
    }
}
