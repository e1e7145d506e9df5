/*
 * Video player built on StandardGSYVideoPlayer that replaces the base control bar with a bare
 * bottom progress bar and sends clicks to an outside listener. Each changeUiTo*Show override lets
 * the base class set up its widgets and then hides mBottomContainer again. As a result the
 * container stays hidden in the preparing, playing, buffering, pause and complete states.
 * startAfterPrepared shows the bottom progress bar, setProgressAndTime fills it, and both reset
 * paths set it to zero.
 */
package com.caldetia.android.ui.moment.video;

import com.caldetia.android.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

public class LitaDetailVideo extends StandardGSYVideoPlayer {
    public View.OnClickListener displayClickListener;

    public LitaDetailVideo(Context context) {
        super(context);
    }

    @Override
    public final void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        // Must come after super, which may have shown the container. The same order is repeated in
        // each changeUiTo*Show override below.
        setViewShowState(this.mBottomContainer, View.INVISIBLE);
    }

    @Override
    public final void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(this.mBottomContainer, View.INVISIBLE);
    }

    @Override
    public final void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(this.mBottomContainer, View.INVISIBLE);
    }

    @Override
    public final void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(this.mBottomContainer, View.INVISIBLE);
    }

    @Override
    public final void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(this.mBottomContainer, View.INVISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_video_detail;
    }

    @Override
    public final void loopSetProgressAndTime() {
        // Sets the primary bar to zero without reading the playback position. Secondary progress
        // is left alone, unlike in resetProgressAndTime.
        ProgressBar progressBar = this.mBottomProgressBar;
        if (progressBar != null) {
            progressBar.setProgress(0);
        }
    }

    @Override
    public final void onClick(View view) {
        // Replaces the base click handling completely; when no listener is set, a click does
        // nothing.
        View.OnClickListener onClickListener = this.displayClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    @Override
    public final void resetProgressAndTime() {
        ProgressBar progressBar = this.mBottomProgressBar;
        if (progressBar != null) {
            progressBar.setProgress(0);
            this.mBottomProgressBar.setSecondaryProgress(0);
        }
    }

    public void setOnDisplayClickListener(@Nullable View.OnClickListener onClickListener) {
        this.displayClickListener = onClickListener;
    }

    @Override
    public final void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        GSYVideoProgressListener videoProgressListener2 = this.mGSYVideoProgressListener;
        // The listener hears progress only in the playing state, so calls made while buffering or
        // paused are not passed on.
        if (videoProgressListener2 != null && this.mCurrentState == CURRENT_STATE_PLAYING) {
            videoProgressListener2.onProgress(progress, secProgress, currentTime, totalTime);
        }
        if (this.mBottomProgressBar != null) {
            try {
                // A zero progress leaves the bar unchanged unless forceChange is true. Secondary
                // progress is set on every call, and any exception from either update is
                // swallowed.
                if (progress != 0 || forceChange) {
                    this.mBottomProgressBar.setProgress((int) progress);
                }
                setSecondaryProgress(secProgress);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void startAfterPrepared() {
        super.startAfterPrepared();
        // Makes the bottom progress bar visible once the base start logic has finished.
        setViewShowState(this.mBottomProgressBar, View.VISIBLE);
    }

    @Override
    public final void updateStartImage() {
        int state = this.mCurrentState;
        // Start button hides while buffering, playing or preparing and shows in every other state.
        if (state == CURRENT_STATE_PLAYING_BUFFERING_START || state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PREPAREING) {
            this.mStartButton.setVisibility(View.INVISIBLE);
        } else {
            this.mStartButton.setVisibility(View.VISIBLE);
        }
    }

    public LitaDetailVideo(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
