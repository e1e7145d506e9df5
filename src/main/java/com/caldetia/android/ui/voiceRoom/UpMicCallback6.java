/*
 * Handles the result of an up-mic request made through FunRoomPresenter. On success it shows the
 * picked toast, passes the data to the activity's onUpMicSuccess, and dismisses any open bottom
 * sheet. A null response shows a toast with empty text, missing data shows the server message, and
 * a failure shows "onFailure()". The presenter's isRefreshing flag is cleared first on both paths.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.R;
import app.response.single.ApiCallback;

import com.caldetia.android.data.model.VoiceRoomUpMicData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.view.AppToast;
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment;

public final class UpMicCallback6 extends ApiCallback<VoiceRoomUpMicData> {
	public final FunRoomPresenter helper;

	public UpMicCallback6(FunRoomPresenter helper) {
		this.helper = helper;
	}

	@Override
	public final void onResponse(HttpResponse<VoiceRoomUpMicData> response) {
		// Cleared before the liveness check, so the flag is reset even when the activity has gone
		// away.
		helper.isRefreshing = false;
		RoomActivityRef view = helper.ref;
		// Assumes the presenter's reference is a FunVoiceRoomActivity.
		if (view==null || ActivityUtil.isFinishing((FunVoiceRoomActivity) view)){
			return;
		}
		if (response == null) {
			helper.showToast("");
			return;
		}
		VoiceRoomUpMicData upMicData = response.getData();
		if (upMicData == null) {
			response.getStatus();
			String msg = response.getMsg();
			helper.showToast(msg);
			return;
		}
		FunVoiceRoomActivity activity = (FunVoiceRoomActivity) view;
		// The toast is posted from any thread before the activity updates its state.
		AppToast.showOnAnyThread(ResourceUtil.getString(R.string.picked_success_toast));
		activity.onUpMicSuccess(upMicData);
		// A bottom sheet is closed only if one is currently stored on the activity.
		BaseBottomSheetDialogFragment dialogFragment = activity.bottomSheetFragment;
		if ( dialogFragment!= null) {
			dialogFragment.dismiss();
		}
	}

	@Override
	public final void onFailure() {
		// Same ordering as onResponse: the flag is reset before the view check.
		helper.isRefreshing = false;
		RoomActivityRef view = helper.ref;
		if (view==null || ActivityUtil.isFinishing((FunVoiceRoomActivity) view)){
			return;
		}
		helper.showToast("onFailure()");
	}
}
