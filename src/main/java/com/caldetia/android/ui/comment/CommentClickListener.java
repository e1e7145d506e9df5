/*
 * Click listener that only records the clicked view with ClickTracker; it keeps no state and takes
 * no arguments.
 */
package com.caldetia.android.ui.comment;

import android.view.View;

import tracking.ClickTracker;

public final class CommentClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        int requestCode = CommentActivity.REQUEST_CODE_DEFAULT;
        ClickTracker.track(v);
    }
}
