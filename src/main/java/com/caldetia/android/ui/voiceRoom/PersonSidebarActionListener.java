/*
 * Reacts to taps in the person voice room's sidebar. Changing the room list leaves the room and
 * finishes the activity. Set-up, close and share each close the side drawer first. More opens the
 * room settings screen with the login data and the current room info, then tells the view model it
 * was opened.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.databinding.ActivityPersonVoiceRoomBinding;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomSidebarFragment;

public final class PersonSidebarActionListener implements VoiceRoomSidebarFragment.SideClickListener {
    public final PersonVoiceRoomActivity activity;

    public PersonSidebarActionListener(PersonVoiceRoomActivity personVoiceRoomActivity) {
        this.activity = personVoiceRoomActivity;
    }

    @Override
    public final void onRoomListChanged() {
        PersonVoiceRoomActivity personVoiceRoomActivity = this.activity;
        // The room is left before finish is called.
        personVoiceRoomActivity.leaveRoom();
        personVoiceRoomActivity.finish();
    }

    @Override
    public final void onSetUpClick() {
        ActivityPersonVoiceRoomBinding activityPersonVoiceRoomBinding = this.activity.binding;
        activityPersonVoiceRoomBinding.sideDrawer.closeDrawer(activityPersonVoiceRoomBinding.navigationView);
        this.activity.showSetUpPanel();
    }

    @Override
    public final void onCloseClick() {
        ActivityPersonVoiceRoomBinding activityPersonVoiceRoomBinding = this.activity.binding;
        activityPersonVoiceRoomBinding.sideDrawer.closeDrawer(activityPersonVoiceRoomBinding.navigationView);
        // The close dialog is posted 150 ms after the drawer close call instead of being shown at
        // once.
        this.activity.postDelayed(150L, new Runnable() {
            @Override
            public final void run() {
                PersonSidebarActionListener.this.activity.showCloseDialog();
            }
        });
    }

    @Override
    public final void onMoreClick() {
        PersonVoiceRoomActivity personVoiceRoomActivity = this.activity;
        // This tap leaves the drawer open and passes whatever value roomInfo holds at this moment.
        ActivityUtil.startRoomSettingActivity(personVoiceRoomActivity, personVoiceRoomActivity.loginRoomData, personVoiceRoomActivity.viewModel.roomInfo.getValue());
        this.activity.viewModel.onRoomSettingOpened();
    }

    @Override
    public final void onShareClick() {
        ActivityPersonVoiceRoomBinding activityPersonVoiceRoomBinding = this.activity.binding;
        activityPersonVoiceRoomBinding.sideDrawer.closeDrawer(activityPersonVoiceRoomBinding.navigationView);
    }
}
