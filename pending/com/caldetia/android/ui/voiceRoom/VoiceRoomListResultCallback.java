/*
 * Result callback that puts a received list, passed with the value 4, into the activity's
 * recommended-room view, but only while the activity is not finishing; errors are ignored.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.base.ResultCallback2;
import com.caldetia.android.ui.utils.ActivityUtil;

import java.util.List;

public final class VoiceRoomListResultCallback implements ResultCallback2 {
    public final VoiceRoomActivity activity;

    public VoiceRoomListResultCallback(VoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onResult(Object o) {
        List list = (List) o;
        VoiceRoomActivity activity = this.activity;
        if (!ActivityUtil.isFinishing(activity)) {
            activity.binding.recommendRoomView.setData(4, list);
        }

    }
}
