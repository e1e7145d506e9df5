/*
 * Process-wide holder for the current voice chat info. The single instance is created lazily on
 * the first getInstance call, and the info stays null until a caller sets the public field.
 */
package com.caldetia.android.ui.chat.voicechat;

import com.caldetia.android.data.model.VoiceChatInfo;
import com.caldetia.android.ui.utils.CaldetiaLog;

public final class VoiceChatInfoHolder {
    public static VoiceChatInfoHolder instance;
    public VoiceChatInfo voiceChatInfo = null;

    static {
        new CaldetiaLog(VoiceChatInfoHolder.class.getSimpleName());
    }

    public static VoiceChatInfoHolder getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two racing callers from each creating an
            // instance.
            synchronized (VoiceChatInfoHolder.class) {
                if (instance == null) {
                    instance = new VoiceChatInfoHolder();
                }
            }
        }
        return instance;
    }
}
