/*
 * Sets the activity's albumPanel to GONE when an animation it listens to ends, so the panel stays
 * in layout for the whole animation instead of disappearing at its start.
 */
package com.caldetia.android.ui.view.album;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * 相册动画监听器
 */
public final class AlbumAnimatorListener extends AnimatorListenerAdapter {
    public final AlbumActivity activity;

    public AlbumAnimatorListener(AlbumActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.albumPanel.setVisibility(View.GONE);
    }
}
