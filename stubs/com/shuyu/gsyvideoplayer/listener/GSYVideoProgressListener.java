// Stand-in for GSYVideoPlayer's progress callback (com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
// the library is not served here): progress and secondary progress in percent, position and duration
// in milliseconds.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
