/*
 * Runnable that does nothing unless an EmojiCache instance exists. If one does, it fetches emojis
 * twice with a null first argument, first with false and then with true.
 */
package app.chat.messaging;

import com.caldetia.android.ui.voiceRoom.ViewModel.EmojiCache;

public final class VoiceRoomRefreshTask implements Runnable {
    @Override
    public final void run() {
        EmojiCache emojiCache = EmojiCache.instance;
        if (emojiCache != null) {
            emojiCache.fetchEmojis(null, false);
            com.caldetia.android.ui.voiceRoom.ViewModel.EmojiCache.instance.fetchEmojis(null, true);
        }
    }
}
