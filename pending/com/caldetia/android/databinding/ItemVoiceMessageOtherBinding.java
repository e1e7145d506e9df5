package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * Holds the views of a voice message row shown for another user.
 */
public final class ItemVoiceMessageOtherBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final AvatarBorderView avatarBorder;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final LottieAnimationView voiceAnimation;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final ProgressBar loadingProgress;

    /**
     * Parameters come in a different order from the fields, so callers must pass views by this
     * order, not by field order.
     */
    public ItemVoiceMessageOtherBinding(@NonNull RelativeLayout rootLayout,
                                        @NonNull TextView durationText,
                                        @NonNull CircleImageView avatar,
                                        @NonNull AvatarBorderView avatarBorder,
                                        @NonNull LinearLayout contentLayout,
                                        @NonNull TextView nameText,
                                        @NonNull TextView timeText,
                                        @NonNull LottieAnimationView voiceAnimation,
                                        @NonNull ImageView playIcon,
                                        @NonNull ProgressBar loadingProgress) {
        this.rootLayout = rootLayout;
        this.durationText = durationText;
        this.avatar = avatar;
        this.avatarBorder = avatarBorder;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.voiceAnimation = voiceAnimation;
        this.playIcon = playIcon;
        this.loadingProgress = loadingProgress;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
