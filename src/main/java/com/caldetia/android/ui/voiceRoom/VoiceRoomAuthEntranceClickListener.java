/*
 * Click handler that opens the voice room detail page in a web bottom sheet. It acts only when
 * login data exists and marks the auth entrance as enabled.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.data.model.LoginVoiceRoomData;
import com.caldetia.android.ui.utils.GlobalConfigsHelper;
import com.caldetia.android.ui.utils.UrlUtils;
import com.caldetia.android.ui.view.web.WebBottomSheetDialog;

import tracking.ClickTracker;

public final class VoiceRoomAuthEntranceClickListener implements View.OnClickListener {
    public final VoiceRoomActivity activity;

    public VoiceRoomAuthEntranceClickListener(VoiceRoomActivity voiceRoomActivity) {
        this.activity = voiceRoomActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        VoiceRoomActivity voiceRoomActivity = this.activity;
        LoginVoiceRoomData loginVoiceRoomData = voiceRoomActivity.loginData;
        if (loginVoiceRoomData != null && loginVoiceRoomData.isAuthConfigEntrance()) {
            int i = WebBottomSheetDialog.DEFAULT_FLAG;
            // The URL is the configured detail H5 address with roomId and roomType parameters
            // appended. For room 123 the added text is roomId=123&roomType=voice. The sheet is
            // shown on the support fragment manager with null and true as its last arguments.
            WebBottomSheetDialog.Companion.show(voiceRoomActivity.getSupportFragmentManager(), UrlUtils.INSTANCE.getAppendUriWidthParams(GlobalConfigsHelper.Companion.getInstance().getVoiceRoomDetailH5Url(), androidx.constraintlayout.core.state.i_2.c(new StringBuilder("roomId="), voiceRoomActivity.roomId, "&roomType=voice")), null, true);
        }
    }
}
