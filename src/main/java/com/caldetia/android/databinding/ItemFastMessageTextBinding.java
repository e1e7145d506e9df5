package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a text fast-message item, with audioItemGroup, a constraint Group, on a ConstraintLayout
 * root.
 */
public final class ItemFastMessageTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Group audioItemGroup;

    @NonNull
    public final ImageView ivNormal;

    @NonNull
    public final TextView messageTv;

    /**
     * ivDeleteBtn and ivLeft are accepted but not stored; only ivNormal and messageTv stay
     * reachable.
     */
    public ItemFastMessageTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group audioItemGroup, @NonNull ImageView ivDeleteBtn,
            @NonNull ImageView ivLeft, @NonNull ImageView ivNormal, @NonNull TextView messageTv) {
        this.rootView = rootView;
        this.audioItemGroup = audioItemGroup;
        this.ivNormal = ivNormal;
        this.messageTv = messageTv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
