// Stand-in for the Agora RTM 1.x SDK (io.agora.rtm:rtm-sdk), which no registry here serves:
// the callback of an RTM call, run on the stand-in's callback thread (see RtmClient).
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
