/*
 * Pager adapter that serves fragments from a list supplied by the caller: page i shows frs.get(i),
 * and the page count is the list size.
 */
package com.lorrelio.pro.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class ViewPager2ChatAdapter extends FragmentStateAdapter {

    private ArrayList<Fragment> frs;

    public ViewPager2ChatAdapter(@NonNull Fragment fragment, ArrayList<Fragment> frs) {
        super(fragment);
        this.frs = frs;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return frs.get(position);
    }

    @Override
    public int getItemCount() {
        return frs.size();
    }
}
