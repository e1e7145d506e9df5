/*
 * Applies the server's answer to a mic mute or unmute request in VoiceRoomActivity. Work happens
 * only while presenter.view is set and not finishing, and both outcomes then clear
 * micQueuePending. On a zero status it switches local audio through RtcEngineHolder, updates the
 * mute button and sets the current seat's voice flag. It uses the host views for seat 0, the guest
 * views for seat 1 and the user adapter for the other seats. Any other non-null reply shows the
 * server message through the presenter.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.R;
import android.view.View;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.view.AppToast;
import com.caldetia.android.utils.RtcEngineHolder;

import com.caldetia.android.ui.voiceRoom.HttpCallback;

public final class MicMuteCallback extends HttpCallback<EmptyData> {

    /**
     * Chooses the success branch: 0 mutes local audio and shows the seat as muted; any other value
     * unmutes.
     */
    public final int action;

    public final VoiceRoomPresenter presenter;

    public MicMuteCallback(VoiceRoomPresenter presenter, int type, int action) {
        super();
        this.presenter = presenter;
        this.action = action;
    }

    @Override
    public final void onFailure() {
        VoiceRoomView view = this.presenter.view;
        if (view != null && !ActivityUtil.isFinishing((VoiceRoomActivity) view)) {
            // Cleared on failure as well, so the pending flag does not stay set after a dropped
            // request.
            this.presenter.micQueuePending = false;
            this.presenter.showToast("onFailure()");
        }
    }

    @Override
    public final void onResponse(HttpResponse<EmptyData> httpResponse) {
        VoiceRoomPresenter presenter = this.presenter;
        VoiceRoomView view = presenter.view;
        int seatIndex;
        String message;
        if (view != null && !ActivityUtil.isFinishing((VoiceRoomActivity) view)) {
            presenter.micQueuePending = false;
            if (httpResponse != null && httpResponse.getStatus() == 0) {
                VoiceRoomActivity activity = (VoiceRoomActivity) presenter.view;
                // Checked again after the success test; returning here leaves audio and seat state
                // unchanged.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }

                seatIndex = activity.getCurrentIndex();
                // A negative index stops the update before any audio or view change.
                if (seatIndex < 0) {
                    return;
                }

                if (this.action == 0) {
                    RtcEngineHolder.getInstance().muteLocalAudio(true);
                    activity.bottomView.setMutedSelected(false);
                    // Indexes 0 and 1 are the host and guest slots, which have their own views. An
                    // index n from 2 upward maps to adapter item n - 2; for example, seat 4
                    // updates item 2.
                    switch(seatIndex) {
                        case 0:
                            activity.binding.hostMuteIcon.setVisibility(View.VISIBLE);
                            // Muting also hides the speaking wave, so a wave is not left showing
                            // on a muted seat.
                            activity.binding.hostSpeakingWave.setVisibility(View.GONE);
                            if (activity.getHostSeatInfo() != null) {
                                activity.getHostSeatInfo().setVoice(false);
                            }
                            break;
                        case 1:
                            activity.binding.guestMuteIcon.setVisibility(View.VISIBLE);
                            activity.binding.guestSpeakingWave.setVisibility(View.GONE);
                            if (activity.getGuestSeatInfo() != null) {
                                activity.getGuestSeatInfo().setVoice(false);
                            }
                            break;
                        default:
                            ((VoiceRoomInfo) activity.userAdapter.getItem(seatIndex - 2)).setVoice(false);
                            // Refreshes only the changed row after its voice flag has been set.
                            activity.userAdapter.notifyItemChanged(seatIndex - 2);
                    }

                    message = ResourceUtil.getString(R.string.mic_turned_on);
                    AppToast.showOnAnyThread(message);
                } else {
                    RtcEngineHolder.getInstance().muteLocalAudio(false);
                    activity.bottomView.setMutedSelected(true);
                    switch(seatIndex) {
                        case 0:
                            // Unmuting only hides the mute icon; the speaking wave is not shown
                            // here.
                            activity.binding.hostMuteIcon.setVisibility(View.GONE);
                            if (activity.getHostSeatInfo() != null) {
                                activity.getHostSeatInfo().setVoice(true);
                            }
                            break;
                        case 1:
                            activity.binding.guestMuteIcon.setVisibility(View.GONE);
                            if (activity.getGuestSeatInfo() != null) {
                                activity.getGuestSeatInfo().setVoice(true);
                            }
                            break;
                        default:
                            ((VoiceRoomInfo) activity.userAdapter.getItem(seatIndex - 2)).setVoice(true);
                            activity.userAdapter.notifyItemChanged(seatIndex - 2);
                    }

                    message = ResourceUtil.getString(R.string.mic_turned_off);
                    AppToast.showOnAnyThread(message);
                }

            } else {
                // A null reply on this path ends silently; only a non-null reply with a non-zero
                // status shows its message.
                if (httpResponse != null) {
                    httpResponse.getStatus();
                    message = httpResponse.getMsg();
                    presenter.showToast(message);
                }

            }
        }
    }
}
