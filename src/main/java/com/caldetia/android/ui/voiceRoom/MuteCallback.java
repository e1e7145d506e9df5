/*
 * Handles the reply to a mic on/off request in a person voice room. Both paths stop when the
 * presenter has no host or the host is finishing; otherwise they clear the presenter's
 * seatRequesting flag. On status 0 it switches local audio in the RTC engine, updates the voice
 * flag of the user's seat item, refreshes that item and shows a toast. Other replies show the
 * server message.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.R;
import com.caldetia.android.ui.voiceRoom.HttpCallback;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.view.AppToast;
import com.caldetia.android.utils.RtcEngineHolder;

public final class MuteCallback extends HttpCallback<EmptyData> {
    public final PersonMicPresenter presenter;
    /**
     * 0 turns the mic on; any other value turns it off.
     */
    public final int mode;

    public MuteCallback(PersonMicPresenter voiceRoomApiHelper, int state, int mode) {
        this.presenter = voiceRoomApiHelper;
        this.mode = mode;
    }

    @Override
    public void onFailure() {
        VoiceRoomHost view = this.presenter.host;
        if (view == null) {
            return;
        }
        // Precondition: the host is a PersonVoiceRoomActivity, since it is cast here.
        if (ActivityUtil.isFinishing((PersonVoiceRoomActivity) view)) {
            return;
        }
        // The flag is cleared only after the host checks pass, so it stays set when the screen is
        // gone or finishing.
        this.presenter.seatRequesting = false;
        if (this.presenter.host != null) {
            AppToast.showOnAnyThread("onFailure()");
        }
    }

    @Override
    public void onResponse(HttpResponse<EmptyData> response) {
        VoiceRoomHost view = this.presenter.host;
        if (view == null) {
            return;
        }
        if (ActivityUtil.isFinishing((PersonVoiceRoomActivity) view)) {
            return;
        }
        this.presenter.seatRequesting = false;
        VoiceRoomHost host = this.presenter.host;
        if (response != null && response.getStatus() == 0) {
            PersonVoiceRoomActivity activity = (PersonVoiceRoomActivity) host;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // A negative seat position means the user holds no seat, so nothing changes.
            int idx = activity.getMySeatPosition();
            if (idx < 0) {
                return;
            }
            // Adapter items are offset by 2 from seat positions; for example, seat position 5 maps
            // to item 3. Mode 0 enables local audio and sets that item's voice flag to false.
            if (mode == 0) {
                RtcEngineHolder.getInstance().enableLocalAudio(true);
                // activity.muteButton.setMutedSelected(false);  -- muteButton stands nowhere in PersonVoiceRoomActivity
                ((VoiceRoomInfo) activity.seatAdapter.getItem(idx - 2)).setVoice(Boolean.FALSE);
                // Only the on branch wraps the refresh in a try, so an exception there is printed
                // instead of thrown.
                try {
                    activity.seatAdapter.notifyItemChanged(idx - 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppToast.showOnAnyThread(ResourceUtil.getString(R.string.mic_turned_on));
                return;
            }
            // Any nonzero mode disables local audio and sets the item's voice flag to true.
            RtcEngineHolder.getInstance().enableLocalAudio(false);
            // activity.muteButton.setMutedSelected(true);  -- muteButton stands nowhere in PersonVoiceRoomActivity
            ((VoiceRoomInfo) activity.seatAdapter.getItem(idx - 2)).setVoice(Boolean.TRUE);
            activity.seatAdapter.notifyItemChanged(idx - 2);
            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.mic_turned_off));
        } else {
            // A non-success reply shows the server message; a null reply shows nothing.
            if (response == null) {
                return;
            }
            response.getStatus();
            String msg = response.getMsg();
            if (host == null) {
                return;
            }
            AppToast.showOnAnyThread(msg);
        }
    }
}
