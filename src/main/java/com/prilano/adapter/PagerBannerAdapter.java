/*
 * Feeds the banner ViewPager one fragment per banner. getItem packs the banner's picture URL into
 * a Bundle under "image". BannerFragment reads the URL back and loads the picture into a
 * center-cropped ImageView, showing the placeholder until it arrives. Passing the URL as fragment
 * arguments rather than in a field keeps it when the fragment manager recreates the page from
 * saved state.
 */
package com.prilano.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ilovelibrary.v3.patch1.sbp01.R;
import com.prilano.services.model.Banner;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/** The banner pager: one page a banner, showing its picture. */
public class PagerBannerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<Banner> list;

    public PagerBannerAdapter(FragmentManager fragmentManager, int behavior, ArrayList<Banner> list) {
        super(fragmentManager, behavior);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putString("image", list.get(position).getImage());
        BannerFragment fragment = new BannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Must stay public and static, with a no-argument constructor, so the fragment manager can
     * recreate it.
     */
    public static class BannerFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView imageView = new ImageView(inflater.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // requireArguments throws if no arguments were set. getItem always sets them before
            // returning the fragment.
            Picasso.with(imageView.getContext()).load(requireArguments().getString("image"))
                    .placeholder(R.drawable.placeholder).into(imageView);
            return imageView;
        }
    }
}
