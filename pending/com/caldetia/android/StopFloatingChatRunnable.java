package com.caldetia.android;

import com.caldetia.android.ui.chat.voicechat.ChatFloatingService;

/**
 * Sets the floating chat state to 0.
 */
public final class StopFloatingChatRunnable implements Runnable {

    @Override
    // java.lang.Runnable
    public final void run() {
        // The application instance is read but not used.
        MyApplication application = MyApplication.instance;
        ChatFloatingService.updateFloatingState(0);
    }
}
