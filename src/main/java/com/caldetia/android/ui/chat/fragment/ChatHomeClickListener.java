/*
 * Click listener that reads ChatHomeFragment's static mode field, then reports each clicked view
 * to ClickTracker.
 */
package com.caldetia.android.ui.chat.fragment;

import android.view.View;

import tracking.ClickTracker;

public final class ChatHomeClickListener implements View.OnClickListener {
    public final void onClick(View view) {
        int homeMode = ChatHomeFragment.defaultMode;
        ClickTracker.trackClick(view);
    }
}
