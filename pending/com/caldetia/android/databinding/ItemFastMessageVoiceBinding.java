package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binds a voice fast-message item: time and status labels, delete and image icons, a Lottie
 * animation, a pause icon and a progress bar.
 */
public final class ItemFastMessageVoiceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView audioItemTime;

    @NonNull
    public final ImageView audioItemIVDelete;

    @NonNull
    public final ImageView audioItemImage;

    @NonNull
    public final TextView audioItemTxtStatus;

    @NonNull
    public final LottieAnimationView audioVoice;

    @NonNull
    public final ImageView audioVoicePause;

    @NonNull
    public final ProgressBar pbAudioItem;

    /**
     * flLottie is accepted but not stored, so the FrameLayout around the animation cannot be
     * reached through this binding.
     */
    public ItemFastMessageVoiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView audioItemTime, @NonNull ImageView audioItemIVDelete,
            @NonNull ImageView audioItemImage, @NonNull TextView audioItemTxtStatus,
            @NonNull LottieAnimationView audioVoice, @NonNull ImageView audioVoicePause,
            @NonNull FrameLayout flLottie, @NonNull ProgressBar pbAudioItem) {
        this.rootView = rootView;
        this.audioItemTime = audioItemTime;
        this.audioItemIVDelete = audioItemIVDelete;
        this.audioItemImage = audioItemImage;
        this.audioItemTxtStatus = audioItemTxtStatus;
        this.audioVoice = audioVoice;
        this.audioVoicePause = audioVoicePause;
        this.pbAudioItem = pbAudioItem;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
