package com.caldetia.android;

import com.caldetia.android.ui.chat.voicechat.ChatFloatingService;
import com.caldetia.android.ui.chat.voicechat.VoiceChatState;

/**
 * Starts the floating chat service for state 2 when voice chat is active, otherwise 1.
 */
public final class StartFloatingChatRunnable implements Runnable {

    @Override
    // java.lang.Runnable
    public final void run() {
        // The application instance is read but not used.
        MyApplication application = MyApplication.instance;
        ChatFloatingService.start(VoiceChatState.active ? 2 : 1);
    }
}
