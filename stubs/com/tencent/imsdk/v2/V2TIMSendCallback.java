// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2, imsdk-plus 7.x), which no registry here serves:
// the callback of a message send.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
