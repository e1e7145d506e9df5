// Stand-in for the ShuMei anti-fraud SDK (SmAntiFraud, a vendor AAR), which no registry here serves:
// only the callback through which the SDK hands over the device id that its server gives. The app does not
// start the SDK, so nothing calls it.
package com.ishumei.smantifraud;

public class SmAntiFraud {
    private SmAntiFraud() {
    }

    public interface IServerSmidCallback {
        void onSuccess(String deviceId);

        void onError(int errorCode);
    }
}
