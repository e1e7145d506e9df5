/*
 * Handles the result of the enter-room request made for the host floating video room view. The
 * view's dialog is dismissed first in both outcomes. A failure just hides the view. A response
 * with data either opens the video room screen, when the room is playing, or shows a "not started"
 * toast, and then hides the view.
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

public final class HostFloatingVideoRoomCallback extends app.response.single.ApiCallback<LiveInRoomData> {
    public final HostFloatingVideoRoomView view;

    public HostFloatingVideoRoomCallback(HostFloatingVideoRoomView hostFloatingVideoRoomView) {
        this.view = hostFloatingVideoRoomView;
    }

    @Override // api.ApiCallback
    public final void onFailure() {
        HostFloatingVideoRoomView hostFloatingVideoRoomView = this.view;
        // Any exception from dismissing is ignored, so the hide below still runs.
        try {
            Dialog dialog = hostFloatingVideoRoomView.callback;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
        hostFloatingVideoRoomView.hide(false);
    }

    @Override // api.ApiCallback
    public final void onResponse(HttpResponse<LiveInRoomData> httpResponse) {
        HostFloatingVideoRoomView hostFloatingVideoRoomView = this.view;
        try {
            Dialog dialog = hostFloatingVideoRoomView.callback;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
        // When the response or its data is null the method returns without hiding, and the host
        // view stays visible.
        if (httpResponse == null) {
            return;
        }
        LiveInRoomData data = httpResponse.getData();
        if (data == null) {
            return;
        }
        if (data.isLiveRoomPlaying()) {
            int defaultState = VideoRoomActivity.DEFAULT_STATE;
            // The video room screen is launched from the host view's context with the "minimize"
            // string, a null second argument and the returned room data.
            VideoRoomActivity.Launcher.start(hostFloatingVideoRoomView.context, new VideoRoomParams("minimize", null, data));
        } else {
            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.video_room_not_start));
        }
        hostFloatingVideoRoomView.hide(false);
    }
}
