package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.sbp01.R;
import com.prilano.services.model.Item;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * A list of portal items, each showing its picture and title. A tap goes to the listener that the
 * screen sets. The screens pass 0 as the third argument and nothing says what it means, so it is
 * not used.
 */
public class ItemAdapter<T extends Item> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface ItemClickListener<T> {
        void onItemClick(View itemView, T item);
    }

    private final Context context;
    private final ArrayList<T> list;
    private ItemClickListener<T> itemClickListener;

    public ItemAdapter(Context context, ArrayList<T> list, int option) {
        this.context = context;
        this.list = list;
    }

    public void setItemClickListener(ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_content, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = list.get(position);
        ((TextView) holder.itemView.findViewById(R.id.txt_item_title)).setText(item.getTitle());
        Picasso.with(context).load(item.getImage()).placeholder(R.drawable.placeholder)
                .into((ImageView) holder.itemView.findViewById(R.id.img_item));
        holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(v, item));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
