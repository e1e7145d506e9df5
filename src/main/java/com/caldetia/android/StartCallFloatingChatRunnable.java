package com.caldetia.android;

import com.caldetia.android.ui.chat.voicechat.ChatFloatingService;

/**
 * Starts the floating chat service for state 0 (a call).
 */
public final class StartCallFloatingChatRunnable implements Runnable {

    @Override
    // java.lang.Runnable
    public final void run() {
        // The application instance is read but not used.
        MyApplication application = MyApplication.instance;
        ChatFloatingService.start(0);
    }
}
