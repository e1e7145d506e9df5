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
        // Hands back the same instance that is kept in the list instead of building a new
        // fragment.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
