/*
 * Runnable that posts a RefreshFastMessageEvent of the verify type to the default EventBus each
 * time it runs.
 */
package app.chat.messaging;

import com.caldetia.android.data.model.RefreshFastMessageEvent;

import org.greenrobot.eventbus.EventBus;

public final class RefreshVerifyTask implements Runnable {
    @Override
    public final void run() {
        EventBus.getDefault().post(new RefreshFastMessageEvent(RefreshFastMessageEvent.Companion.getTYPE_VERIFY()));
    }
}
