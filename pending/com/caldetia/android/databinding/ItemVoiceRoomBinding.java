package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * Holds the views of one voice room card, with the card view as its root.
 */
public final class ItemVoiceRoomBinding implements ViewBinding {

    @NonNull
    public final CardView rootCard;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final Group seatGroup;

    @NonNull
    public final ImageView muteIcon;

    @NonNull
    public final ImageView handIcon;

    @NonNull
    public final AvatarBorderView avatarBorder;

    @NonNull
    public final AvatarBorderView secondAvatarBorder;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final RelativeLayout badgeLayout;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView countText;

    /**
     * The five avatar parameters are accepted but not stored, so those views cannot be reached
     * through this binding.
     */
    public ItemVoiceRoomBinding(@NonNull CardView rootCard,
                                @NonNull CircleImageView avatar1,
                                @NonNull CircleImageView avatar2,
                                @NonNull CircleImageView avatar3,
                                @NonNull CircleImageView avatar4,
                                @NonNull CircleImageView avatar5,
                                @NonNull ConstraintLayout contentLayout,
                                @NonNull Group seatGroup,
                                @NonNull ImageView muteIcon,
                                @NonNull ImageView handIcon,
                                @NonNull CircleImageView avatar,
                                @NonNull AvatarBorderView avatarBorder,
                                @NonNull AvatarBorderView secondAvatarBorder,
                                @NonNull TextView nameText,
                                @NonNull ConstraintLayout topLayout,
                                @NonNull TextView countText,
                                @NonNull RelativeLayout badgeLayout,
                                @NonNull ImageView badgeIcon,
                                @NonNull TextView badgeText,
                                @NonNull ImageView lockIcon,
                                @NonNull TextView statusText,
                                @NonNull TextView timeText) {
        this.rootCard = rootCard;
        this.contentLayout = contentLayout;
        this.seatGroup = seatGroup;
        this.muteIcon = muteIcon;
        this.handIcon = handIcon;
        this.avatar = avatar;
        this.avatarBorder = avatarBorder;
        this.secondAvatarBorder = secondAvatarBorder;
        this.nameText = nameText;
        this.topLayout = topLayout;
        this.countText = countText;
        this.badgeLayout = badgeLayout;
        this.badgeIcon = badgeIcon;
        this.badgeText = badgeText;
        this.lockIcon = lockIcon;
        this.statusText = statusText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootCard;
    }
}
