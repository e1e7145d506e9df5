// Stand-in for the Xiaomi MiPush SDK (com.xiaomi.mipush.sdk, a vendor AAR), which no registry here serves:
// a push message.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private final String content;

    MiPushMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
