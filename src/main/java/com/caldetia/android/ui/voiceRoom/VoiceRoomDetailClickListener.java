/*
 * Opens a bottom-sheet web page with the details of a personal voice room, but only when the
 * room's login data allows the auth-config entrance. The page URL is the globally configured
 * detail address with roomId and roomType=voice appended.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import tracking.ClickTracker;

import com.caldetia.android.ui.utils.GlobalConfigsHelper;
import com.caldetia.android.ui.utils.UrlUtils;
import com.caldetia.android.ui.view.web.WebBottomSheetDialog;

public final class VoiceRoomDetailClickListener implements View.OnClickListener {
    public final PersonVoiceRoomActivity activity;

    public VoiceRoomDetailClickListener(PersonVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        PersonVoiceRoomActivity activity = this.activity;
        // Null login data is treated the same as a disallowed entrance: the click is tracked and
        // nothing opens.
        if (activity.loginRoomData == null || !activity.loginRoomData.isAuthConfigEntrance()) return;
        // Example: room id 123 appends "roomId=123&roomType=voice" to the configured address.
        WebBottomSheetDialog.Companion.show(activity.getSupportFragmentManager(), UrlUtils.INSTANCE.getAppendUriWidthParams(
                GlobalConfigsHelper.Companion.getInstance().getVoiceRoomDetailH5Url(), "roomId=" + activity.roomId + "&roomType=voice"), null, true);
    }
}
