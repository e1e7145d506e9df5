package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for a message item sent by the current user: avatar, border, name and message text.
 */
public final class ItemSelefUnKnowMessageSelfBinding implements ViewBinding {
    @NonNull
    public final AvatarBorderView avatarBorder;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The message text comes before the name text and both come before the avatar views. This
     * differs from field assignment order, so match the types positionally.
     */
    public ItemSelefUnKnowMessageSelfBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull CircleImageView circleImageView, @NonNull AvatarBorderView avatarBorderView) {
        this.rootView = relativeLayout;
        this.avatarView = circleImageView;
        this.avatarBorder = avatarBorderView;
        this.messageText = textView;
        this.nameText = textView2;
    }

    /**
     * Returns the RelativeLayout passed as the first argument.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
