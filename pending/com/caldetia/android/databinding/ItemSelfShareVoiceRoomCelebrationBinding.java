package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.caldetia.android.ui.voiceRoom.view.ShareCelebrationView;

/**
 * View binding for a shared voice room celebration from the current user. It has no separate name
 * text.
 */
public final class ItemSelfShareVoiceRoomCelebrationBinding implements ViewBinding {
    @NonNull
    public final AvatarBorderView avatarBorder;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final TextView celebrationText;
    @NonNull
    public final ShareCelebrationView celebrationView;
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The single TextView is stored as celebrationText.
     */
    public ItemSelfShareVoiceRoomCelebrationBinding(@NonNull RelativeLayout relativeLayout, @NonNull CircleImageView circleImageView, @NonNull AvatarBorderView avatarBorderView, @NonNull ShareCelebrationView shareCelebrationView, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.avatarView = circleImageView;
        this.avatarBorder = avatarBorderView;
        this.celebrationView = shareCelebrationView;
        this.celebrationText = textView;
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
