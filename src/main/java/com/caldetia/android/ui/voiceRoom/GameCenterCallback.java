/*
 * On a response, stores the game center data and its closed-game key list in the shared
 * VoiceRoomStateHolder singleton. Nothing is written if the presenter's view is gone or finishing,
 * or if the response or its data is null, and failures are ignored.
 */
package com.caldetia.android.ui.voiceRoom;

import app.response.single.ApiCallback;

import com.caldetia.android.data.model.VoiceRoomGameCenter;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;

public final class GameCenterCallback extends ApiCallback<VoiceRoomGameCenter> {
	public final VoiceRoomPresenter roomHolder;

	public GameCenterCallback(VoiceRoomPresenter roomHolder) {
		this.roomHolder = roomHolder;
	}

	@Override
	public final void onResponse(HttpResponse<VoiceRoomGameCenter> response) {
		VoiceRoomView view = this.roomHolder.view;
		// Assumes the presenter's view is a VoiceRoomActivity; the cast fails otherwise.
		if (view==null || ActivityUtil.isFinishing((VoiceRoomActivity) view)) {
			return;
		}
		if (response == null) {
			return;
		}

		VoiceRoomGameCenter gameCenter = response.getData();
		if (gameCenter == null) {
			return;
		}

		VoiceRoomStateHolder stateHolder = VoiceRoomStateHolder.getInstance();
		stateHolder.gameCenter = gameCenter;
		// The field named blockedUserIds receives the close-game key list, overwritten on each
		// successful response.
		stateHolder.blockedUserIds = gameCenter.getAllCloseGameKeyList();
	}

	@Override
	public final void onFailure() { }
}
