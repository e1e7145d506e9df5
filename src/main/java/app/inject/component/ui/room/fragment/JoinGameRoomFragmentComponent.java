package app.inject.component.ui.room.fragment;

import com.caldetia.android.ui.room.fragment.JoinGameRoomFragment;

/**
 * The part of the Hilt component that injects the fragment JoinGameRoomFragment: Hilt_JoinGameRoomFragment calls it on the
 * first attach, and the component implements it.
 */
public interface JoinGameRoomFragmentComponent {
    void injectJoinGameRoomFragment(JoinGameRoomFragment joinGameRoomFragment);
}
