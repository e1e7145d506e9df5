/*
 * Click listener that only records the clicked view with ClickTracker and keeps no state of its
 * own.
 */
package com.caldetia.android.ui.comment;

import android.view.View;

import tracking.ClickTracker;

public final class CommentResultClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        int defaultValue = CommentResultActivity.DEFAULT_VALUE;
        ClickTracker.track(view);
    }
}
