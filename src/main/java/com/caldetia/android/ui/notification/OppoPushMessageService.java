/*
 * Receives HeyTap compatible data messages and forwards each to the base service, passing the
 * application context in place of the context it was given.
 */
package com.caldetia.android.ui.notification;

import android.content.Context;

import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

import com.heytap.msp.push.mode.DataMessage;

public class OppoPushMessageService extends CompatibleDataMessageCallbackService {
    @Override
    public void processMessage(final Context context, final DataMessage message) {
        super.processMessage(context.getApplicationContext(), message);
    }
}
