// Stand-in for the OPPO/HeyTap push SDK (com.heytap.msp, a vendor AAR), which no registry here serves:
// the service that the app extends to hear data messages from older ColorOS push. They come from the HeyTap push
// service, which this machine lacks, so processMessage is not called; it binds to nothing.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

public class CompatibleDataMessageCallbackService extends Service {
    public void processMessage(Context context, DataMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
