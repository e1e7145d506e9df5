package app.inject.component.ui.room;

import com.caldetia.android.ui.room.CreateRoomActivity;

/**
 * The part of the Hilt component that injects the activity CreateRoomActivity: Hilt_CreateRoomActivity calls it on the
 * first create, and the component implements it.
 */
public interface CreateRoomActivityComponent {
    void injectCreateRoomActivity(CreateRoomActivity createRoomActivity);
}
