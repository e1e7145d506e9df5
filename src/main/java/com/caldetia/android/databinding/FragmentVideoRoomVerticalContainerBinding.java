package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding with a root only. Any content is added to the FrameLayout at runtime, since this
 * binding has no child fields.
 */
public final class FragmentVideoRoomVerticalContainerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public FragmentVideoRoomVerticalContainerBinding(@NonNull FrameLayout frameLayout1) {
        this.rootView = frameLayout1;
    }

    /**
     * Returns the single FrameLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
