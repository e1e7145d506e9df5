package com.caldetia.android.ui.voiceRoom.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomListDFragment;
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomListViewPageFragment;

import java.util.ArrayList;
import java.util.List;

//房间列表的适配器
public class RoomListFragmentAdapter extends FragmentStateAdapter {

    /**
     * Pages are taken from this list by index; it has to be filled before the pager asks for
     * items, and its order decides the tab order.
     */
    public List<VoiceRoomListDFragment> fragments = new ArrayList<>();

    public RoomListFragmentAdapter(@NonNull VoiceRoomListViewPageFragment parent) {
        super(parent);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Builds a new page with the arguments and listener of the one kept in the list, and keeps
        // it there: the pager asks again for a position whose page it dropped, and a dropped page
        // added again would keep its cleared view models.
        VoiceRoomListDFragment kept = fragments.get(position);
        VoiceRoomListDFragment page = new VoiceRoomListDFragment();
        page.setArguments(kept.getArguments());
        page.setLabelsChangedListener(kept.getLabelsChangedListener());
        fragments.set(position, page);
        return page;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
