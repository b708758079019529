/*
 * Draws one dot per banner. The dot at selectedPosition uses the selected drawable and every other
 * dot uses the normal one. The selected position is final and set at construction, so moving the
 * highlight takes a new adapter built with the new position.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.sbp01.R;
import com.prilano.services.model.Banner;

import java.util.ArrayList;

/** The banner pager's dot row: one dot a banner, the one at the selected position set apart. */
public class BannerIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<Banner> list;
    private final int selectedPosition;

    public BannerIndicatorAdapter(Context context, ArrayList<Banner> list, int selectedPosition) {
        this.context = context;
        this.list = list;
        this.selectedPosition = selectedPosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each dot is a bare ImageView built in code with 4 pixels of padding on every side; no
        // layout is inflated.
        ImageView dot = new ImageView(context);
        dot.setPadding(4, 4, 4, 4);
        return new RecyclerView.ViewHolder(dot) {
        };
    }

    /**
     * For example, with three banners and selectedPosition 1, positions 0 and 2 get dot_normal and
     * position 1 gets dot_selected.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(position == selectedPosition ? R.drawable.dot_selected : R.drawable.dot_normal);
    }

    @Override
    public int getItemCount() {
        // One dot per banner in the list.
        return list.size();
    }
}
