package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewVoiceRoomShareChannelBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelView;

    /**
     * Holds the root, icon and label of one share channel entry; getRoot() returns exactly the
     * view passed in first.
     */
    public ViewVoiceRoomShareChannelBinding(@NonNull View view, @NonNull ImageView imageView,
            @NonNull TextView textView) {
        this.rootView = view;
        this.iconView = imageView;
        this.labelView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
