package app.chat.messaging;

import com.caldetia.android.data.model.RefreshFastMessageEvent;

import rd.c_2;

public final class RefreshVerifyTask implements Runnable {
    @Override
    public final void run() {
        // Posts a fast-message refresh limited to the verify type.
        c_2.b().f(new RefreshFastMessageEvent(RefreshFastMessageEvent.Companion.getTYPE_VERIFY()));
    }
}
