/*
 * Shows video Content items in ItemAdapter's rows, passing every constructor argument straight to
 * it.
 */
package com.prilano.adapter;

import android.content.Context;

import com.prilano.services.model.Content;

import java.util.ArrayList;

public class VideoAdapter extends ItemAdapter<Content> {
    public VideoAdapter(Context context, ArrayList<Content> list, int option) {
        super(context, list, option);
    }
}
