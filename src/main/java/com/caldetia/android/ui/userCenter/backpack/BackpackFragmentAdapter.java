/*
 * Serves a ViewPager2 with pages taken from the public fragments list, which callers fill before
 * the pager asks for items. The page count is the list size, and each position returns the
 * fragment stored there.
 */
package com.caldetia.android.ui.userCenter.backpack;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class BackpackFragmentAdapter extends FragmentStateAdapter {

    public List<Fragment> fragments = new ArrayList<>();

    public BackpackFragmentAdapter(@NonNull PropsFragment fragment) {
        super(fragment);

    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

}
