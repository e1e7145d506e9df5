package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a share channel entry: an icon and a name inside a ConstraintLayout root.
 */
public final class ItemShareChannelBinding implements ViewBinding {
    @NonNull
    public final ImageView channelIcon;
    @NonNull
    public final TextView channelName;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The ImageView precedes the TextView, matching the field assignment order below.
     */
    public ItemShareChannelBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.channelIcon = imageView;
        this.channelName = textView;
    }

    /**
     * Returns the ConstraintLayout passed as the first argument.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
