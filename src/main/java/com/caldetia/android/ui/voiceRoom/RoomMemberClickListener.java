/*
 * Handles taps on seats in the order voice room. A tap on an occupied seat opens that player's
 * info. A tap on an empty seat first requests microphone permission; the callback then checks the
 * user's own seat index, player status, a seat-click rate limit, an order whose skill the user
 * has, and a five second gap since the last request. When all pass, it asks the presenter to move
 * to or request the seat and logs the application. The callback re-reads activity fields because
 * they may have changed while permission was being requested.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.caldetia.android.base.ResultCallback;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.Skill;
import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.data.model.VoiceRoomOrder;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.view.AppToast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import clock.ServerClock;
import tracking.ClickTracker;

public final class RoomMemberClickListener implements AdapterView.OnItemClickListener {
    public final VoiceRoomActivity activity;

    public RoomMemberClickListener(VoiceRoomActivity voiceRoomActivity) {
        this.activity = voiceRoomActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, final int position, long j) {
        ClickTracker.trackClick(view);
        androidx.media3.common.s.logWithNumber("RoomMemberAdapter onItemClick  position: ", position, VoiceRoomActivity.LOGGER);
        // If any of these fields is unset or the position is negative, the tap ends after the
        // tracking and the position log above.
        if (this.activity.currentUser != null && this.activity.presenter != null && this.activity.userAdapter != null && position >= 0 && this.activity.loginData != null) {
            LoggerUtils.logChatRoomSeatClick(String.valueOf(this.activity.roomId), this.activity.enterSource, "for_order");
            // The seat is looked up by adapter position, and a null item ends the handling.
            VoiceRoomInfo voiceRoomInfo = (VoiceRoomInfo) this.activity.userAdapter.getItem(position);
            if (voiceRoomInfo != null && this.activity.presenter != null) {
                if (voiceRoomInfo.getHas()) {
                    this.activity.showPlayerInfo(voiceRoomInfo.getNewVoiceRoomInfo(), "wheat_position");
                } else {
                    // onError does nothing, so an error from the permission request ends the tap
                    // with no message.
                    this.activity.requestMicrophonePermission(new ResultCallback() {
                        @Override
                        public final void onError(Throwable th) {
                        }

                        @Override
                        public final void onResult(Object obj) {
                            VoiceRoomActivity voiceRoomActivity = RoomMemberClickListener.this.activity;
                            if (voiceRoomActivity.currentUser == null || voiceRoomActivity.presenter == null) {
                                return;
                            }
                            BaseRVAdapter memberAdapter = voiceRoomActivity.userAdapter;
                            if (memberAdapter == null) {
                                return;
                            }
                            // position is captured from the outer method, and seat is the local
                            // copy that is shifted later.
                            int seat = position;
                            if (seat < 0) {
                                return;
                            }
                            VoiceRoomInfo voiceRoomInfo = (VoiceRoomInfo) memberAdapter.getItem(seat);
                            if (voiceRoomInfo == null || voiceRoomActivity.presenter == null) {
                                return;
                            }
                            // The user's own seat: the host (0) and boss (1) do nothing on an empty
                            // seat; a user off the mics (-1) or on a user seat (2 up) goes through the checks below.
                            int i3 = voiceRoomActivity.getCurrentIndex();
                            // The seat may have been taken while permission was requested, so
                            // occupancy is checked again before anything else.
                            if (voiceRoomInfo.getHas()) {
                                voiceRoomActivity.showPlayerInfo(voiceRoomInfo.getNewVoiceRoomInfo(), "wheat_position");
                            } else if (i3 == 0 || i3 == 1) {
                            } else {
                                // Only players may take an empty seat; anyone else gets a toast
                                // and no request is sent.
                                if (!voiceRoomActivity.currentUser.isPlayer()) {
                                    AppToast.showOnAnyThread(ResourceUtil.getString(R.string.user_in_different_region));
                                    return;
                                }
                                // The three limits come from login data: a window length and a
                                // click count for the rate check, plus a ban time that only feeds
                                // the toast text.
                                long j = voiceRoomActivity.loginData.getsAutoClickDuration();
                                int i4 = voiceRoomActivity.loginData.getsAutoClickTimes();
                                long j2 = voiceRoomActivity.loginData.getsAutoClickBanTime();
                                long now = ServerClock.getInstance().now();
                                List<Long> clickTimes = voiceRoomActivity.seatClickTimes;
                                // The first click after an empty or missing history only starts
                                // the list and is never rejected.
                                if (clickTimes == null || clickTimes.isEmpty()) {
                                    voiceRoomActivity.seatClickTimes = new ArrayList<>();
                                    voiceRoomActivity.seatClickTimes.add(Long.valueOf(now));
                                } else {
                                    voiceRoomActivity.seatClickTimes.add(Long.valueOf(now));
                                    // Count the clicks inside the allowed window and forget older ones
                                    Iterator<Long> it = voiceRoomActivity.seatClickTimes.iterator();
                                    int i5 = 0;
                                    while (it.hasNext()) {
                                        // Clicks inside the window are counted, including the one
                                        // just added, and older ones are removed. With window
                                        // 10000 and limit 3, clicks at 0, 4000, 8000 and 9000 give
                                        // 4 at time 9000, and since 4 > 3 the tap is refused. The
                                        // refused click stays in the list, so another click soon
                                        // after is refused too.
                                        if (now - it.next().longValue() < j) {
                                            i5++;
                                        } else {
                                            it.remove();
                                        }
                                    }
                                    if (i5 > i4) {
                                        // j2 / 1000 is integer division, so 30500 is shown as 30.
                                        AppToast.showOnAnyThread(ResourceUtil.getString(R.string.room_mic_wait_seconds, Long.valueOf(j2 / 1000)));
                                        return;
                                    }
                                }
                                // A pending order is required before any seat request.
                                VoiceRoomOrder voiceRoomOrder = voiceRoomActivity.loginData.getVoiceRoomOrder();
                                if (voiceRoomOrder == null) {
                                    AppToast.showOnAnyThread(ResourceUtil.getString(R.string.room_no_order));
                                    return;
                                }
                                // The order's skill id must match the id of one of the user's
                                // current skills. A null or empty list gets the same toast and
                                // sends nothing. getSkillId is unboxed, so the order's skill id
                                // must not be null.
                                ArrayList list = voiceRoomActivity.currentSkillList;
                                boolean z = false;
                                if (list == null || list.isEmpty()) {
                                    AppToast.showOnAnyThread(ResourceUtil.getString(R.string.room_no_order_skills));
                                } else {
                                    Iterator it2 = list.iterator();
                                    while (true) {
                                        if (!it2.hasNext()) {
                                            break;
                                        }
                                        Skill skill = (Skill) it2.next();
                                        if (skill != null && skill.getId() == voiceRoomOrder.getSkillId().intValue()) {
                                            z = true;
                                            break;
                                        }
                                    }
                                    if (!z) {
                                        AppToast.showOnAnyThread(ResourceUtil.getString(R.string.room_no_order_skills));
                                        return;
                                    }
                                    int i2;
                                    // A request less than 5000 ms after the last sent one is
                                    // refused with a toast, and i2 records that refusal.
                                    if (ServerClock.getInstance().now() - voiceRoomActivity.lastTimeMillis < 5000) {
                                        AppToast.showOnAnyThread(ResourceUtil.getString(R.string.mic_apply_too_frequent));
                                        i2 = 1;
                                    } else {
                                        i2 = 0;
                                    }
                                    if (i2 == 0) {
                                        // Because the host (0) and boss (1) seats returned
                                        // earlier, i3 is either a user seat (above 1) or off the
                                        // mics (-1). A user already on a seat moves with joinMic;
                                        // anyone else requests the seat. Adding 2 to the adapter
                                        // position gives the seat number, so position 0 is seat 2,
                                        // the first user seat.
                                        if (i3 > 1) {
                                            voiceRoomActivity.presenter.joinMic(seat + 2, i3, voiceRoomActivity.roomId, voiceRoomActivity.currentUser.getId());
                                        } else {
                                            VoiceRoomPresenter presenter = voiceRoomActivity.presenter;
                                            long roomId = voiceRoomActivity.roomId;
                                            seat += 2;
                                            presenter.requestMicState(seat, false /* VoiceRoomActivity.micInviteId stands nowhere */, roomId);
                                        }
                                        // The log is written whichever of the two requests was
                                        // sent.
                                        LoggerUtils.logChatRoomApplyWheat(voiceRoomActivity.roomId.toString(), voiceRoomActivity.enterSource, "for_order", "boss_position");
                                        // lastTimeMillis is updated only after a request is
                                        // actually sent.
                                        voiceRoomActivity.lastTimeMillis = ServerClock.getInstance().now();
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }
    }
}
