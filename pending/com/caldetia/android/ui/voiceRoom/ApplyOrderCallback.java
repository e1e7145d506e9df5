/*
 * Handles the server reply to a mic-order application made through FunRoomPresenter. Both outcomes
 * first clear the presenter's followRequesting flag. They then touch the room screen only when
 * presenter.ref is set and the activity is not finishing. Failure only turns off the queuing
 * state. Success swaps the queue bar from queuing to apply-order and reloads mic info, with the
 * reload callback chosen by fromQueue.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;

import com.caldetia.android.ui.voiceRoom.HttpCallback;

public final class ApplyOrderCallback extends HttpCallback<EmptyData> {
    public final int position;
    public final FunRoomPresenter presenter;
    public final boolean fromQueue;

    public ApplyOrderCallback(int position, FunRoomPresenter presenter, boolean fromQueue) {
        super();
        this.presenter = presenter;
        this.fromQueue = fromQueue;
        this.position = position;
    }

    @Override
    public final void onFailure() {
        // Cleared whether or not the screen is still alive, so the flag never outlasts the
        // request.
        this.presenter.followRequesting = false;
        RoomActivityRef ref = this.presenter.ref;
        if (ref != null) {
            FunVoiceRoomActivity activity = (FunVoiceRoomActivity) ref;
            if (!ActivityUtil.isFinishing(activity)) {
                ((FunVoiceRoomActivity) this.presenter.ref).setQueuing(false);
            }
        }

    }

    @Override
    public final void onResponse(HttpResponse<EmptyData> response) {
        this.presenter.followRequesting = false;
        RoomActivityRef ref = this.presenter.ref;
        if (ref != null && !ActivityUtil.isFinishing((FunVoiceRoomActivity) ref)) {
            FunVoiceRoomActivity activity = (FunVoiceRoomActivity) ref;
            activity.micQueueBar.setQueuingVisible(false);
            activity.micQueueBar.setApplyOrderVisible(true);
            // A request started from the queue reloads with FunVoiceRoomResultCallback; any other
            // reloads with WheatMicCallback, which carries the seat position.
            if (this.fromQueue) {
                activity.loadMicInfo(new FunVoiceRoomResultCallback(activity));
            } else {
                activity.loadMicInfo(new WheatMicCallback(activity, position));
            }

        }
    }
}
