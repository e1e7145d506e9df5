// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2, imsdk-plus 7.x), which no registry here serves:
// the offline push manager. There is no push server on this machine; it only checks that a user is logged in.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    V2TIMOfflinePushManager() {
    }

    /** Tells the IM server that the app is in the foreground. */
    public void doForeground(V2TIMCallback callback) {
        if (V2TIMManager.loginUser() == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        } else {
            V2TIMManager.succeed(callback);
        }
    }
}
