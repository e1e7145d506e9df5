/*
 * Handles the reply to a request to go up on the mic for a voice room presenter. Both outcomes
 * first clear the presenter's pending flag, then act only while its view is a VoiceRoomActivity
 * that is not finishing. Failures and data-less replies end in a presenter toast. A reply with
 * data shows the success toast, passes the data to the activity and closes the RowWheatDialog if
 * one is open.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.R;
import com.caldetia.android.data.model.VoiceRoomUpMicData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.view.AppToast;
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment;

import com.caldetia.android.ui.voiceRoom.HttpCallback;

public final class UpMicCallback2 extends HttpCallback<VoiceRoomUpMicData> {
    public final VoiceRoomPresenter presenter;

    public UpMicCallback2(VoiceRoomPresenter voiceRoomPresenter) {
        this.presenter = voiceRoomPresenter;
    }

    @Override
    public final void onFailure() {
        VoiceRoomPresenter voiceRoomPresenter = this.presenter;
        // The flag is cleared before the view check, so it is reset even when the screen is
        // finishing.
        voiceRoomPresenter.isMicPending = false;
        VoiceRoomView voiceRoomStateManager = voiceRoomPresenter.view;
        if (voiceRoomStateManager != null && !ActivityUtil.isFinishing((VoiceRoomActivity) voiceRoomStateManager)) {
            voiceRoomPresenter.showToast("onFailure()");
        }
    }

    @Override
    public final void onResponse(HttpResponse<VoiceRoomUpMicData> httpResponse) {
        VoiceRoomPresenter voiceRoomPresenter = this.presenter;
        voiceRoomPresenter.isMicPending = false;
        VoiceRoomView voiceRoomStateManager = voiceRoomPresenter.view;
        if (voiceRoomStateManager != null && !ActivityUtil.isFinishing((VoiceRoomActivity) voiceRoomStateManager)) {
            // A null response shows a toast with no message text.
            if (httpResponse == null) {
                voiceRoomPresenter.showToast(null);
                return;
            }
            VoiceRoomUpMicData data = httpResponse.getData();
            if (data == null) {
                httpResponse.getStatus();
                // A response without data shows the server's message instead.
                voiceRoomPresenter.showToast(httpResponse.getMsg());
                return;
            }
            VoiceRoomActivity voiceRoomActivity = (VoiceRoomActivity) voiceRoomStateManager;
            // The order is toast, then the activity update, then the dismissal, so the dialog
            // closes only after the activity has the new mic data.
            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.upliner_success));
            voiceRoomActivity.onUpMicSuccess(data);
            BaseBottomSheetDialogFragment baseBottomSheetDialogFragment = voiceRoomActivity.getRowWheatDialog();
            if (baseBottomSheetDialogFragment != null) {
                baseBottomSheetDialogFragment.dismiss();
            }
        }
    }
}
