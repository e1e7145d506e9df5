package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the video room frame. The root and the inner relativeLayout2 are both
 * RelativeLayout and are passed as separate arguments.
 */
public final class FragmentVideoRoomBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout relativeLayout2;

    /**
     * The first and last arguments have the same type, so swapping them would compile without
     * error while mixing up the root and the inner layout.
     */
    public FragmentVideoRoomBinding(@NonNull RelativeLayout relativeLayout1, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout1;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.relativeLayout2 = relativeLayout2;
    }

    /**
     * Returns the outer RelativeLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
