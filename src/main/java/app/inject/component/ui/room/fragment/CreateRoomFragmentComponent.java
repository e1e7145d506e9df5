package app.inject.component.ui.room.fragment;

import com.caldetia.android.ui.room.fragment.CreateRoomFragment;

/**
 * The part of the Hilt component that injects the fragment CreateRoomFragment: Hilt_CreateRoomFragment calls it on the
 * first attach, and the component implements it.
 */
public interface CreateRoomFragmentComponent {
    void injectCreateRoomFragment(CreateRoomFragment createRoomFragment);
}
