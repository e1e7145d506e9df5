/*
 * Supplies the pages of a ViewPager2 hosted by a NewPlayerCenterStage2Fragment from the public
 * fragments list of NewPlayerBCenterFragment instances. Callers fill the list; the page count is
 * its size, and each position returns the stored page.
 */
package com.caldetia.android.ui.userCenter.newplayer;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.caldetia.android.ui.userCenter.fragment.NewPlayerCenterStage2Fragment;

import java.util.ArrayList;
import java.util.List;

public class NewPlayerCenterBFragmentAdapter extends FragmentStateAdapter {

    public List<NewPlayerBCenterFragment> fragments = new ArrayList<>();

    public NewPlayerCenterBFragmentAdapter(@NonNull NewPlayerCenterStage2Fragment fragment) {
        super(fragment);

    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // A position beyond the list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

}
