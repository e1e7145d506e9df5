/*
 * Shows the room helper from a FunVoiceRoomActivity, passing the activity as context, host and
 * callback, then hides the activity's helper entry view.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

public final class VoiceRoomHelperShowAction implements Function0 {
    public final FunVoiceRoomActivity activity;
    public final Long targetId;
    public final String source;
    public final String extra;

    public VoiceRoomHelperShowAction(FunVoiceRoomActivity funVoiceRoomActivity, Long l, String str) {
        this.activity = funVoiceRoomActivity;
        this.targetId = l;
        // source is always null here, so invoke passes "broadcast" as the source.
        this.source = null;
        this.extra = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FunVoiceRoomActivity activity = this.activity;
        VoiceRoomHelper helper = VoiceRoomHelper.Companion.getInstance();
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        String source = this.source;
        helper.show(activity, activity, supportFragmentManager, this.targetId, source == null ? "broadcast" : source, activity, this.extra);
        // 8 is View.GONE, so the entry disappears and frees its layout space once the helper is
        // shown.
        activity.binding.helperEntry.setVisibility(8);
        return null;
    }
}
