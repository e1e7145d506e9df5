/*
 * Runs dependency injection for a voice chat activity the first time its context becomes
 * available. The base activity registers this listener in its constructor. The shared injected
 * flag makes later calls return at once. The component comes from the activity's lazily built
 * component manager and is cast to the entry point before inject is called.
 */
package com.caldetia.android.ui.chat.voicechat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final VoiceChatBaseActivity activity;

    public ContextAvailableListener(VoiceChatBaseActivity voiceChatBaseActivity) {
        this.activity = voiceChatBaseActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        VoiceChatBaseActivity voiceChatBaseActivity = this.activity;
        if (voiceChatBaseActivity.injected) {
            return;
        }
        // The flag is set before the component is fetched, so a re-entrant call during injection
        // returns early.
        voiceChatBaseActivity.injected = true;
        VoiceChatEntryPoint entryPoint = (VoiceChatEntryPoint) voiceChatBaseActivity.generatedComponent();
        VoiceChatActivity voiceChatActivity = (VoiceChatActivity) voiceChatBaseActivity;
        entryPoint.inject();
    }
}
