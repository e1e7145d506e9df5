/*
 * Handles the result of the follow request that FollowClickListener starts, reaching the dialog
 * through the listener's owner. A failure only hides the progress dialog. A response, while the
 * activity is still alive, hides it too. A body with status 0 then shows a success toast, logs the
 * event, posts a FollowEvent for the room's user on EventBus and dismisses the dialog.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.R;
import com.caldetia.android.data.remote.SimpleResponse;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import events.FollowEvent;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FollowCallback implements Callback<SimpleResponse> {

    public final FollowClickListener listener;

    public FollowCallback(FollowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<SimpleResponse> call, Throwable t) {
        listener.owner.hideProgressDialog();
    }

    @Override
    public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
        if (response == null) {
            return;
        }
        // A finishing activity stops here before the dialog is touched. A null response returns
        // even earlier, before the progress dialog is hidden.
        if (ActivityUtil.isFinishing(listener.owner.getActivity())) {
            return;
        }
        VoiceRoomFollowDialog owner = listener.owner;
        owner.hideProgressDialog();

        SimpleResponse body = response.body();
        if (body == null) {
            return;
        }
        if (body.getStatus() != 0) {
            return;
        }
        // 关注成功
        ToastUtil.show(ResourceUtil.getString(R.string.tip_follow_success));

        // 日志
        LoggerUtils.logEvent("host_follow_popup", String.valueOf(owner.roomInfo.getUserId()), true);

        // eventbus
        EventBus.getDefault().post(new FollowEvent(owner.roomInfo.getUserId(), false));

        // 关闭弹窗
        if (!owner.isStateSaved()) {
            // Dismissing only while the fragment state is unsaved avoids the IllegalStateException
            // that a fragment transaction raises after onSaveInstanceState.
            owner.dismiss();
        }
    }
}
