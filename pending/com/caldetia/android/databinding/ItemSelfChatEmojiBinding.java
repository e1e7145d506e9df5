package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for an emoji message sent by the current user. It has separate borders for the
 * sender and the target avatar.
 */
public final class ItemSelfChatEmojiBinding implements ViewBinding {
    @NonNull
    public final AvatarBorderView avatarBorder;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final LottieAnimationView emojiAnimation;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final AvatarBorderView targetAvatarBorder;

    /**
     * The two AvatarBorderView parameters are told apart only by position: the first is the sender
     * border and the fifth is the target border.
     */
    public ItemSelfChatEmojiBinding(@NonNull RelativeLayout relativeLayout, @NonNull CircleImageView circleImageView, @NonNull AvatarBorderView avatarBorderView, @NonNull LottieAnimationView lottieAnimationView, @NonNull AvatarBorderView avatarBorderView2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.avatarView = circleImageView;
        this.avatarBorder = avatarBorderView;
        this.emojiAnimation = lottieAnimationView;
        this.targetAvatarBorder = avatarBorderView2;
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
