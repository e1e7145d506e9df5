/*
 * Hides an image view of a PersonVoiceRoomActivity when run, but only while that activity is still
 * alive.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;
import android.widget.ImageView;

public final class HideImageViewRunnable implements Runnable {
    public final PersonVoiceRoomActivity activity;
    public final ImageView imageView;

    public HideImageViewRunnable(PersonVoiceRoomActivity personVoiceRoomActivity, ImageView imageView) {
        this.activity = personVoiceRoomActivity;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        PersonVoiceRoomActivity personVoiceRoomActivity = this.activity;
        // Skipping finishing or destroyed activities keeps a late run from touching the views of a
        // screen that is going away; a null view is skipped too.
        if (!personVoiceRoomActivity.isFinishing() && !personVoiceRoomActivity.isDestroyed()) {
            ImageView imageView = this.imageView;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
    }
}
