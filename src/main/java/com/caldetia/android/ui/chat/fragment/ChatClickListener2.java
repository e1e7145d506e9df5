/*
 * Click listener whose constructor-supplied type picks one of two branches; each branch reads a
 * static mode field from a different screen class and then reports the clicked view to
 * ClickTracker.
 */
package com.caldetia.android.ui.chat.fragment;

import android.view.View;

import tracking.ClickTracker;

import com.caldetia.android.ui.player.FeaturedMomentsDetailActivity;

public final class ChatClickListener2 implements View.OnClickListener {

    /**
     * Fixed at construction; 0 selects the mini chat home branch, any other value the featured
     * moments branch.
     */
    public final int type;

    public ChatClickListener2(int i) {
        this.type = i;
    }

    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int homeMode = MiniChatHomeFragment.defaultMode;
                ClickTracker.trackClick(view);
                return;
            default:
                int detailMode = FeaturedMomentsDetailActivity.defaultMode;
                ClickTracker.trackClick(view);
                return;
        }
    }
}
