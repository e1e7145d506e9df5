package app.inject.component.ui.room.fragment;

import com.caldetia.android.ui.room.fragment.GameRoomListFragment;

/**
 * The part of the Hilt component that injects the fragment GameRoomListFragment: Hilt_GameRoomListFragment calls it on the
 * first attach, and the component implements it.
 */
public interface GameRoomListFragmentComponent {
    void injectGameRoomListFragment(GameRoomListFragment gameRoomListFragment);
}
