package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for a room welcome item shown for the current user.
 */
public final class ItemSelfRoomWelcomeBinding implements ViewBinding {
    @NonNull
    public final AvatarBorderView avatarBorder;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final ConstraintLayout innerLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final View titleDividerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView welcomeText;

    /**
     * The three TextViews map in order to title, name and welcome text. The plain View argument is
     * the divider under the title.
     */
    public ItemSelfRoomWelcomeBinding(@NonNull RelativeLayout relativeLayout, @NonNull CircleImageView circleImageView, @NonNull AvatarBorderView avatarBorderView, @NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = relativeLayout;
        this.avatarView = circleImageView;
        this.avatarBorder = avatarBorderView;
        // innerLayout is a ConstraintLayout nested inside the RelativeLayout root, not the root
        // itself.
        this.innerLayout = constraintLayout;
        this.titleDividerView = view;
        this.titleText = textView;
        this.nameText = textView2;
        this.welcomeText = textView3;
    }

    /**
     * Returns the outer RelativeLayout passed as the first argument.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
