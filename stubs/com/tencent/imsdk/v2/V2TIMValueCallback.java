// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2, imsdk-plus 7.x), which no registry here serves:
// the callback of a V2TIM call that gives a value.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
