/*
 * Records a click on a tag view with the click tracker. If the TagGroup has a tag click listener,
 * it then passes that listener the view and the view's child index in the group.
 */
package com.caldetia.android.ui.view;

import android.view.View;

import tracking.ClickTracker;

public final class TagClickForwarder implements View.OnClickListener {
    public final TagGroup tagGroup;

    public TagClickForwarder(TagGroup tagGroup) {
        this.tagGroup = tagGroup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickTracker.track(view);
        TagGroup.OnTagClickListener onTagClickListener = this.tagGroup.tagClickListener;
        if (onTagClickListener != null) {
            // indexOfChild returns -1 when the clicked view is not a direct child of the group.
            onTagClickListener.onTagClick(this.tagGroup.indexOfChild(view), view);
        }
    }
}
