package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;

/**
 * Binds a selected-gift user: portrait, name, and a role label inside roleLayout on a FrameLayout
 * root.
 */
public final class ItemGiftSelectedBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout ivNameIcon;

    @NonNull
    public final CircleImageView ivUserPortrait;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final FrameLayout roleLayout;

    @NonNull
    public final TextView txtRole;

    /**
     * ivUserPortrait comes before ivNameIcon here, the reverse of the field order. Three
     * FrameLayout parameters make swaps compile silently.
     */
    public ItemGiftSelectedBinding(@NonNull FrameLayout rootView,
            @NonNull CircleImageView ivUserPortrait, @NonNull FrameLayout ivNameIcon,
            @NonNull TextView nameTv, @NonNull FrameLayout roleLayout,
            @NonNull TextView txtRole) {
        this.rootView = rootView;
        this.ivNameIcon = ivNameIcon;
        this.ivUserPortrait = ivUserPortrait;
        this.nameTv = nameTv;
        this.roleLayout = roleLayout;
        this.txtRole = txtRole;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
