/*
 * Customises a GSY standard video player for a layout that has a cover image and a bottom progress
 * bar kept visible. Each changeUiTo state hook calls the parent and then shows the bottom bar
 * again, so the bar appears in every state whatever the parent did with it. init finds the cover
 * view after the parent setup, and loadCover needs that view. The bar moves forward only through
 * setProgressAndTime, while the loop and reset hooks set it to zero. Touch moves end with the
 * position, volume and brightness flags cleared.
 */
package com.caldetia.android.ui.university.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.caldetia.android.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class UniversityVideoView extends StandardGSYVideoPlayer {
    public ImageView coverView;

    public UniversityVideoView(Context context) {
        super(context);
    }

    public final void loadCover(String url) {
        // A null or empty URL leaves the cover untouched instead of handing Glide nothing to load.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Glide.with(this) scopes the request to this view's lifecycle.
        Glide.with(this).load(url).into(this.coverView);
    }

    @Override
    public final void changeUiToClear() {
        super.changeUiToClear();
        // 0 is View.VISIBLE, so the bottom bar stays shown in this state as in every other.
        setViewShowState(this.mBottomProgressBar, 0);
    }

    @Override
    public final void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setViewShowState(this.mBottomProgressBar, 0);
    }

    @Override
    public final void changeUiToError() {
        super.changeUiToError();
        setViewShowState(this.mBottomProgressBar, 0);
    }

    @Override
    public final void changeUiToNormal() {
        super.changeUiToNormal();
        setViewShowState(this.mBottomProgressBar, 0);
    }

    @Override
    public final void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(this.mBottomProgressBar, 0);
    }

    @Override
    public final void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(this.mBottomProgressBar, 0);
    }

    @Override
    public final void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(this.mBottomProgressBar, 0);
    }

    @Override
    public final void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        setViewShowState(this.mBottomProgressBar, 0);
    }

    @Override
    public final void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(this.mBottomProgressBar, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_video_university;
    }

    @Override
    public final void init(Context context) {
        super.init(context);
        this.coverView = (ImageView) findViewById(R.id.university_image_cover);
    }

    @Override
    public final void loopSetProgressAndTime() {
        // Zeroes only the main progress; unlike resetProgressAndTime, the secondary progress is
        // left as it was.
        ProgressBar progressBar = this.mBottomProgressBar;
        if (progressBar != null) {
            progressBar.setProgress(0);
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

    @Override
    public final void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        // The listener is told about progress only when mCurrentState is 2, but the bar below is
        // updated in any state.
        if (this.mGSYVideoProgressListener != null && this.mCurrentState == 2) {
            this.mGSYVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime);
        }
        ProgressBar progressBar = this.mBottomProgressBar;
        if (progressBar != null) {
            try {
                // A zero progress is ignored unless forceChange is set. For example, progress 0
                // with forceChange false keeps the bar where it was. The long is cast to int for
                // the bar.
                if (progress != 0 || forceChange) {
                    this.mBottomProgressBar.setProgress((int) progress);
                }
                // Any exception from either bar update is caught and dropped.
                setSecondaryProgress(secProgress);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        // These run after super, so all three flags end false whatever the parent set during this
        // move.
        this.mChangePosition = false;
        this.mChangeVolume = false;
        this.mBrightness = false;
    }

    public UniversityVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
