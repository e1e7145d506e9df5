/*
 * Receives HeyTap push data messages and passes each one unchanged to the base callback service,
 * adding no handling of its own.
 */
package com.caldetia.android.ui.notification;

import android.content.Context;

import com.heytap.msp.push.service.DataMessageCallbackService;

import com.heytap.msp.push.mode.DataMessage;

public class OppoAppPushMessageService extends DataMessageCallbackService {
    @Override
    public void processMessage(Context context, DataMessage message) {
        super.processMessage(context, message);
    }
}
