/*
 * Binds fragment_video_room_vertical_container, a layout whose only kept view is its FrameLayout
 * root; bind wraps that root after a null check, and the inflate overloads supply it from the
 * inflated layout.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class FragmentVideoRoomVerticalContainerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public FragmentVideoRoomVerticalContainerBinding(@NonNull FrameLayout frameLayout1) {
        this.rootView = frameLayout1;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVideoRoomVerticalContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoRoomVerticalContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_video_room_vertical_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoRoomVerticalContainerBinding bind(@NonNull View rootView) {
        // Casting null never throws in Java, so without this check a null would be cast and
        // stored; the check turns it into a NullPointerException with message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No children are searched; a root of a type other than FrameLayout fails here with
        // ClassCastException.
        return new FragmentVideoRoomVerticalContainerBinding((FrameLayout) rootView);
    }
}
