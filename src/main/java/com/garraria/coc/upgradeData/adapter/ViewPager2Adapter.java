/*
 * Pages a list of Fragment instances supplied by the caller in a ViewPager2, returning the stored
 * instance for each position instead of building a new one. The getItemId, containsItem and
 * onBindViewHolder overrides only call FragmentStateAdapter's own versions, so its default
 * position-based ids apply.
 */
package com.garraria.coc.upgradeData.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;

import java.util.List;

public class ViewPager2Adapter extends FragmentStateAdapter {

    /**
     * Kept by reference, and each position returns the same Fragment object that is in the list.
     */
    List<Fragment> mList;

    private static final String TAG = "ViewPager2Adapter";

    public ViewPager2Adapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> list) {
        super(fragmentManager, lifecycle);
        this.mList = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Reached only for positions below getItemCount, which is 0 for a null list, so get is
        // never called on null.
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        return super.containsItem(itemId);
    }

    @Override
    public void onBindViewHolder(@NonNull FragmentViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }
}
