/*
 * Injection entry point: the context listener casts the activity's component to this type and
 * calls inject.
 */
package com.caldetia.android.ui.chat.voicechat;

public interface VoiceChatEntryPoint {
    void inject();
}
