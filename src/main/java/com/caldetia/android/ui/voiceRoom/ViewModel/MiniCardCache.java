/*
 * A process-wide cache of mini card modules keyed by string. ActiveCardCallback writes fetched
 * cards into the map directly, while cacheMiniCard stores a card and can also announce the change
 * on the default EventBus.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel;

import android.text.TextUtils;

import com.caldetia.android.data.model.MiniCardModule;
import com.caldetia.android.event.UpdateShareCelebrationEvent;

import java.util.HashMap;

public final class MiniCardCache {
    public static volatile MiniCardCache instance;
    public final HashMap<String, MiniCardModule> cards = new HashMap<>();

    /**
     * Uses double-checked locking; the volatile field makes a fully built instance visible to
     * threads that skip the lock.
     */
    public static MiniCardCache getInstance() {
        if (instance == null) {
            synchronized (MiniCardCache.class) {
                if (instance == null) {
                    instance = new MiniCardCache();
                }
            }
        }
        return instance;
    }

    /**
     * A null or empty key is ignored and posts no event. A null module is still stored under a
     * valid key.
     */
    public final void cacheMiniCard(String key, MiniCardModule miniCardModule, boolean postEvent) {
        if (!TextUtils.isEmpty(key)) {
            this.cards.put(key, miniCardModule);
            if (postEvent) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateShareCelebrationEvent(key));
            }
        }
    }
}
