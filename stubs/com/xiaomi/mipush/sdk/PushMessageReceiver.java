// Stand-in for the Xiaomi MiPush SDK (com.xiaomi.mipush.sdk, a vendor AAR), which no registry here serves:
// the receiver that the app extends. MiPush messages and register results come from Xiaomi's push service,
// which this machine lacks, and the app does not register for push; so no broadcast carries one and the
// callbacks are not called.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
