// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2, imsdk-plus 7.x), which no registry here serves:
// the sender handed to V2TIMSimpleMsgListener.
package com.tencent.imsdk.v2;

public class V2TIMUserInfo {
    private final String userID;

    V2TIMUserInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
