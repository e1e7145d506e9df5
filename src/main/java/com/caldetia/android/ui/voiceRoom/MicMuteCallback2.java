/*
 * Handles the server reply to a request that opens or mutes the current user's mic in a fun voice
 * room. On success it switches local audio capture through RtcEngineHolder and updates the voice
 * flag on the seat record the user holds. It then refreshes list rows where needed and shows a
 * toast. A non-zero status shows the server message instead. Both outcomes first need the
 * presenter's activity reference to be set and not finishing, and both then clear the presenter's
 * isGameCenterRequesting flag.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.R;
import android.view.View;

import app.response.single.ApiCallback;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.view.AppToast;
import com.caldetia.android.utils.RtcEngineHolder;

public final class MicMuteCallback2 extends ApiCallback<EmptyData> {
    /**
     * Its ref must be a FunVoiceRoomActivity, because both callbacks cast it to that type.
     */
    public final FunRoomPresenter presenter;
    // 0 opens the local mic, anything else mutes it
    public final int position;

    public MicMuteCallback2(FunRoomPresenter presenter, int type, int position) {
        super();
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public final void onFailure() {
        FunRoomPresenter roomSessionController = this.presenter;
        RoomActivityRef voiceRoomObserver2 = roomSessionController.ref;
        // A null ref or a finishing activity drops the failure silently, so nothing touches a
        // closing screen.
        if (voiceRoomObserver2 != null && !ActivityUtil.isFinishing((FunVoiceRoomActivity) voiceRoomObserver2)) {
            // This is cleared here just as on the response path, so the flag is reset whatever the
            // outcome while the activity is alive.
            roomSessionController.isGameCenterRequesting = false;
            roomSessionController.showToast(" onFailure()");
        }
    }

    @Override
    public final void onResponse(HttpResponse<EmptyData> httpResponse) {
        FunRoomPresenter roomSessionController = this.presenter;
        RoomActivityRef voiceRoomObserver2 = roomSessionController.ref;
        if (voiceRoomObserver2 != null && !ActivityUtil.isFinishing((FunVoiceRoomActivity) voiceRoomObserver2)) {
            roomSessionController.isGameCenterRequesting = false;
            // Status 0 is success. A null response only clears the flag and does nothing else.
            if (httpResponse != null && httpResponse.getStatus() == 0) {
                FunVoiceRoomActivity activity = (FunVoiceRoomActivity) roomSessionController.ref;
                // isDestroyed is checked here on top of isFinishing before any view or adapter is
                // touched.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    int micIndex = activity.getMySeatIndex();
                    // A negative seat index means the user holds no seat, so even a successful
                    // reply changes no audio and shows no toast.
                    if (micIndex >= 0) {
                        String string;
                        if (this.position == 0) {
                            // Capture is switched only after the server has accepted the change,
                            // and before the seat records are updated.
                            RtcEngineHolder.getInstance().enableLocalAudio(true);
                            // activity.micMuteButton.setMutedSelected(false);  -- micMuteButton stands nowhere in FunVoiceRoomActivity
                            // Seat 0 is the host seat, seat 1 the boss seat, and seats from 2 up
                            // map to adapter rows.
                            if (micIndex == 0) {
                                // activity.binding.hostVoiceWave.setVisibility(View.VISIBLE);  -- hostVoiceWave stands nowhere in ActivityFunVoiceRoomBinding
                                // activity.binding.hostVoiceRipple.setVisibility(View.VISIBLE);  -- hostVoiceRipple stands nowhere in ActivityFunVoiceRoomBinding
                                // activity.binding.hostMuteIcon.setVisibility(View.GONE);  -- hostMuteIcon stands nowhere in ActivityFunVoiceRoomBinding
                                // activity.showHostMicOn();  -- showHostMicOn() stands nowhere in FunVoiceRoomActivity
                                VoiceRoomInfo voiceRoomInfo = activity.hostInfo;
                                // Opening the mic writes false to the voice flag, and muting
                                // writes true. A null host record is left as it is.
                                if (voiceRoomInfo != null) {
                                    voiceRoomInfo.setVoice(Boolean.FALSE);
                                }
                            } else if (micIndex == 1) {
                                // activity.binding.bossVoiceWave.setVisibility(View.VISIBLE);  -- bossVoiceWave stands nowhere in ActivityFunVoiceRoomBinding
                                // activity.binding.bossVoiceRipple.setVisibility(View.VISIBLE);  -- bossVoiceRipple stands nowhere in ActivityFunVoiceRoomBinding
                                // activity.showBossMicOn();  -- showBossMicOn() stands nowhere in FunVoiceRoomActivity
                                VoiceRoomInfo voiceRoomInfo2 = activity.guestInfo;
                                // The boss record follows the same rule as the host record, and a
                                // null guestInfo is skipped.
                                if (voiceRoomInfo2 != null) {
                                    voiceRoomInfo2.setVoice(Boolean.FALSE);
                                }
                            } else {
                                ((VoiceRoomInfo) activity.userAdapter.getItem(micIndex - 2)).setVoice(Boolean.FALSE);
                                // Seats 2 and up index both adapters at micIndex - 2. For example,
                                // seat 4 updates row 2 in userAdapter and row 2 in
                                // secondUserAdapter. Each row is redrawn right after its record
                                // changes.
                                activity.userAdapter.notifyItemChanged(micIndex - 2);
                                ((VoiceRoomInfo) activity.secondUserAdapter.getItem(micIndex - 2)).setVoice(Boolean.FALSE);
                                activity.secondUserAdapter.notifyItemChanged(micIndex - 2);
                            }
                            // The toast text is picked inside each branch and shown once after the
                            // branches.
                            string = ResourceUtil.getString(R.string.mic_turned_on);
                        } else {
                            // Muting mirrors the open branch: capture is turned off and every
                            // voice flag is written true instead of false.
                            RtcEngineHolder.getInstance().enableLocalAudio(false);
                            // activity.micMuteButton.setMutedSelected(true);  -- micMuteButton stands nowhere in FunVoiceRoomActivity
                            if (micIndex == 0) {
                                // activity.binding.hostVoiceWave.setVisibility(View.GONE);  -- hostVoiceWave stands nowhere in ActivityFunVoiceRoomBinding
                                // activity.binding.hostVoiceRipple.setVisibility(View.GONE);  -- hostVoiceRipple stands nowhere in ActivityFunVoiceRoomBinding
                                // activity.showHostMicOff();  -- showHostMicOff() stands nowhere in FunVoiceRoomActivity
                                VoiceRoomInfo voiceRoomInfo3 = activity.hostInfo;
                                if (voiceRoomInfo3 != null) {
                                    voiceRoomInfo3.setVoice(Boolean.TRUE);
                                }
                            } else if (micIndex == 1) {
                                // Unlike the host branch, the boss branch shows no separate
                                // mic-off view here.
                                // activity.binding.bossVoiceWave.setVisibility(View.GONE);  -- bossVoiceWave stands nowhere in ActivityFunVoiceRoomBinding
                                // activity.binding.bossVoiceRipple.setVisibility(View.GONE);  -- bossVoiceRipple stands nowhere in ActivityFunVoiceRoomBinding
                                VoiceRoomInfo voiceRoomInfo4 = activity.guestInfo;
                                if (voiceRoomInfo4 != null) {
                                    voiceRoomInfo4.setVoice(Boolean.TRUE);
                                }
                            } else {
                                ((VoiceRoomInfo) activity.userAdapter.getItem(micIndex - 2)).setVoice(Boolean.TRUE);
                                activity.userAdapter.notifyItemChanged(micIndex - 2);
                                ((VoiceRoomInfo) activity.secondUserAdapter.getItem(micIndex - 2)).setVoice(Boolean.TRUE);
                                activity.secondUserAdapter.notifyItemChanged(micIndex - 2);
                            }
                            string = ResourceUtil.getString(R.string.mic_turned_off);
                        }
                        // showOnAnyThread lets the toast appear whatever thread delivers the
                        // callback.
                        AppToast.showOnAnyThread(string);
                    }
                }
            } else if (httpResponse != null) {
                httpResponse.getStatus();
                // Any non-zero status shows the server's own message through the presenter, and no
                // seat or audio state changes.
                roomSessionController.showToast(httpResponse.getMsg());
            }
        }
    }
}
