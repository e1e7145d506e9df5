/*
 * Handles the result of the enter-room request made for the floating video room view. Both
 * outcomes first dismiss the dialog held in the view. On failure the view is hidden. On success
 * with data, a playing room starts the video room screen and a room that is not playing shows a
 * toast; the view is hidden in both cases.
 */
package com.caldetia.android.ui.chat.voicechat;

import android.app.Dialog;

import com.caldetia.android.R;
import com.caldetia.android.data.model.LiveInRoomData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.videoRoom.VideoRoomActivity;
import com.caldetia.android.ui.videoRoom.data.VideoRoomParams;
import com.caldetia.android.ui.view.AppToast;

public final class FloatingVideoRoomCallback extends app.response.single.ApiCallback<LiveInRoomData> {
    public final FloatingVideoRoomView view;

    public FloatingVideoRoomCallback(FloatingVideoRoomView floatingVideoRoomView) {
        this.view = floatingVideoRoomView;
    }

    @Override // api.ApiCallback
    public final void onFailure() {
        FloatingVideoRoomView floatingVideoRoomView = this.view;
        // Dismiss errors are swallowed, so a dialog whose window is already gone cannot stop the
        // view from being hidden.
        try {
            Dialog dialog = floatingVideoRoomView.callback;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
        floatingVideoRoomView.hide(false);
    }

    @Override // api.ApiCallback
    public final void onResponse(HttpResponse<LiveInRoomData> httpResponse) {
        FloatingVideoRoomView floatingVideoRoomView = this.view;
        try {
            Dialog dialog = floatingVideoRoomView.callback;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
        // A null response or null data returns before hide, which leaves the floating view on
        // screen.
        if (httpResponse == null) {
            return;
        }
        LiveInRoomData data = httpResponse.getData();
        if (data == null) {
            return;
        }
        if (data.isLiveRoomPlaying()) {
            int defaultState = VideoRoomActivity.DEFAULT_STATE;
            // The screen is started from the view's own context, with the "minimize" string, a
            // null second argument and the room data.
            VideoRoomActivity.Launcher.start(floatingVideoRoomView.context, new VideoRoomParams("minimize", null, data));
        } else {
            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.video_room_not_start));
        }
        floatingVideoRoomView.hide(false);
    }
}
