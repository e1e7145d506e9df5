// Stand-in for the ShuMei anti-fraud SDK (SmAntiFraud, a vendor AAR), which no registry here serves: its
// server gives each device an id, which the SDK hands over through the app's callback. This one gives the
// device an id of its own the first time and keeps it in the app's private storage, so that a device keeps
// its id from run to run; it collects nothing.
package com.ishumei.smantifraud;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class SmAntiFraud {
    private SmAntiFraud() {
    }

    public interface IServerSmidCallback {
        void onSuccess(String deviceId);

        void onError(int errorCode);
    }

    /** Starts the SDK: off the calling thread, the device's id reaches the callback. */
    public static void create(Context context, IServerSmidCallback callback) {
        new Thread(() -> {
            SharedPreferences store = context.getSharedPreferences("smantifraud", Context.MODE_PRIVATE);
            String id = store.getString("smid", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                store.edit().putString("smid", id).apply();
            }
            callback.onSuccess(id);
        }, "SmAntiFraud").start();
    }
}
