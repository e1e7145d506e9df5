/*
 * Handles the fun voice room's side drawer actions. Set-up, share and close each close the drawer
 * first. Close then defers handleCloseClick by 150 ms through runDelayed. More opens room
 * settings, and a room list change leaves the room and finishes the activity.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.databinding.ActivityFunVoiceRoomBinding;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomSidebarFragment;

public final class SidebarListener implements VoiceRoomSidebarFragment.SideClickListener {
    public final FunVoiceRoomActivity activity;

    public SidebarListener(FunVoiceRoomActivity funVoiceRoomActivity) {
        this.activity = funVoiceRoomActivity;
    }

    @Override
    public final void onSetUpClick() {
        ActivityFunVoiceRoomBinding binding = this.activity.binding;
        binding.sideDrawer.closeDrawer(binding.navigationMenu);
        this.activity.handleSetUpClick();
    }

    @Override
    public final void onShareClick() {
        ActivityFunVoiceRoomBinding binding = this.activity.binding;
        // Share only closes the drawer; nothing else happens here.
        binding.sideDrawer.closeDrawer(binding.navigationMenu);
    }

    @Override
    public final void onCloseClick() {
        ActivityFunVoiceRoomBinding binding = this.activity.binding;
        binding.sideDrawer.closeDrawer(binding.navigationMenu);
        FunVoiceRoomActivity funVoiceRoomActivity = this.activity;
        // The close handler runs 150 ms later, after the drawer close has been started, not right
        // away.
        funVoiceRoomActivity.runDelayed(150L, new Runnable() {
            @Override
            public final void run() {
                SidebarListener.this.activity.handleCloseClick();
            }
        });
    }

    @Override
    public final void onMoreClick() {
        CaldetiaLog caldetiaLog = FunVoiceRoomActivity.LOG;
        // Same steps as RoomSettingAction: start settings with the login data and current room
        // info, then notify the view model.
        ActivityUtil.startRoomSettingActivity(this.activity, this.activity.loginRoomData, this.activity.viewModel.roomInfo.getValue());
        this.activity.viewModel.onRoomSettingOpened();
    }

    @Override
    public final void onRoomListChanged() {
        CaldetiaLog caldetiaLog = FunVoiceRoomActivity.LOG;
        // The room is left before the activity is finished.
        this.activity.leaveRoom();
        this.activity.finish();
    }
}
