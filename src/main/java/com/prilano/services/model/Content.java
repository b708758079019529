package com.prilano.services.model;

/** An ebook or a video: its text, and for a video the URL of its file. */
public class Content extends Item {
    private String body;
    private String video;

    public String getBody() {
        return body;
    }

    public String getVideo() {
        return video;
    }
}
