/*
 * Callback on the global configs that shows or hides the voice chat activity's gift button, and
 * does nothing once the activity is finishing.
 */
package com.caldetia.android.ui.chat.voicechat;

import android.view.View;

import com.caldetia.android.data.model.GlobalConfigs;

import kotlin.jvm.functions.Function1;

public final class GiftVisibilityCallback implements Function1<GlobalConfigs, kotlin.Unit> {
    public final VoiceChatActivity activity;

    public GiftVisibilityCallback(VoiceChatActivity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final kotlin.Unit invoke(GlobalConfigs globalConfigs) {
        if (!this.activity.isFinishing()) {
            // Only hide_gift equal to 1 hides the button. Null configs, a missing flag or any
            // other value show it, e.g. 0 or 2 keep it visible.
            if (globalConfigs == null || globalConfigs.getHide_gift() == null || globalConfigs.getHide_gift().intValue() != 1) {
                this.activity.giftButton.setVisibility(View.VISIBLE);
                return kotlin.Unit.INSTANCE;
            }
            this.activity.giftButton.setVisibility(View.GONE);
            return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
