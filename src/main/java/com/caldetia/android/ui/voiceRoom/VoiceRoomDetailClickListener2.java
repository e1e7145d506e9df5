/*
 * On tap, opens the room detail web page in a bottom sheet when the login data allows the auth
 * config entrance. The page URL from global configs gets the room id and room type appended.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.caldetia.android.data.model.LoginVoiceRoomData;
import com.caldetia.android.ui.utils.GlobalConfigsHelper;
import com.caldetia.android.ui.utils.UrlUtils;
import com.caldetia.android.ui.view.web.WebBottomSheetDialog;

public final class VoiceRoomDetailClickListener2 implements View.OnClickListener {
    public final FunVoiceRoomActivity activity;

    public VoiceRoomDetailClickListener2(FunVoiceRoomActivity funVoiceRoomActivity) {
        this.activity = funVoiceRoomActivity;
    }

    @Override
    public final void onClick(View view) {
        tracking.ClickTracker.trackClick(view);
        LoginVoiceRoomData loginData = this.activity.loginRoomData;
        // With no login data or a disabled entrance, the tap does nothing beyond click tracking.
        if (loginData == null) {
            return;
        }
        if (!loginData.isAuthConfigEntrance()) {
            return;
        }
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        UrlUtils urlUtils = UrlUtils.INSTANCE;
        String voiceRoomDetailH5Url = GlobalConfigsHelper.Companion.getInstance().getVoiceRoomDetailH5Url();
        Long valueOf = Long.valueOf(this.activity.roomId);
        // Example: room id 42 gives the query roomId=42&roomType=voice, which
        // getAppendUriWidthParams joins onto the configured URL.
        StringBuilder sb = new StringBuilder();
        sb.append("roomId=");
        sb.append(valueOf);
        sb.append("&roomType=voice");
        String appendUriWidthParams = urlUtils.getAppendUriWidthParams(voiceRoomDetailH5Url, sb.toString());
        WebBottomSheetDialog.Companion.show(supportFragmentManager, appendUriWidthParams, null, true);
    }
}
