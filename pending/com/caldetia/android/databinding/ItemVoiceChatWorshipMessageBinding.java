package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * Holds the views of one worship message row, with the constraint layout as its root.
 */
public final class ItemVoiceChatWorshipMessageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AvatarBorderView avatarBorder;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView messageText;

    /**
     * The constructor's parameter order matches the field order, so every argument lands in the
     * field of the same name.
     */
    public ItemVoiceChatWorshipMessageBinding(@NonNull ConstraintLayout rootLayout,
                                              @NonNull AvatarBorderView avatarBorder,
                                              @NonNull CircleImageView avatar,
                                              @NonNull TextView nameText,
                                              @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.avatarBorder = avatarBorder;
        this.avatar = avatar;
        this.nameText = nameText;
        this.messageText = messageText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
