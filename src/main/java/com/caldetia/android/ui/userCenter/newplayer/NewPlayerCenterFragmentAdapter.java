/*
 * Supplies the pages of a ViewPager2 owned by NewPlayerCenterActivity from the public list of
 * NewPlayerCenterFragment instances. Callers fill the list; the page count is its size, and each
 * position returns the stored fragment.
 */
package com.caldetia.android.ui.userCenter.newplayer;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.caldetia.android.ui.userCenter.apply.NewPlayerCenterActivity;

import java.util.ArrayList;
import java.util.List;

public class NewPlayerCenterFragmentAdapter extends FragmentStateAdapter {

    public List<NewPlayerCenterFragment> fragments = new ArrayList<>();

    public NewPlayerCenterFragmentAdapter(@NonNull NewPlayerCenterActivity fragment) {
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
