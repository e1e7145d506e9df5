package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a service avatar: the image, its frame, a badge and a name label under one
 * RelativeLayout root.
 */
public final class ViewUserServiceAvatarBinding implements ViewBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final FrameLayout avatarFrame;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RelativeLayout root;

    /**
     * Both ImageView arguments share a type; the first is avatarImage and the second is
     * badgeImage.
     */
    public ViewUserServiceAvatarBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView2, @NonNull TextView textView) {
        this.root = relativeLayout;
        this.avatarImage = imageView;
        this.avatarFrame = frameLayout;
        this.badgeImage = imageView2;
        this.nameText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
