package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for the score level item. All views are non-null and fixed at construction, so this
 * holds no state beyond these references.
 */
public final class ItemScoreLevelBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView firstAnimation;
    @NonNull
    public final ImageView levelIcon;
    @NonNull
    public final RelativeLayout levelLayout;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView promptText;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LottieAnimationView secondAnimation;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final LottieAnimationView thirdAnimation;

    /**
     * The parameters do not follow field order: the prompt text comes second and the level views
     * sit between the animations. Callers must pass the views in exactly this order.
     */
    public ItemScoreLevelBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull LottieAnimationView lottieAnimationView, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView2, @NonNull LottieAnimationView lottieAnimationView2, @NonNull TextView textView3, @NonNull LottieAnimationView lottieAnimationView3) {
        this.rootView = relativeLayout;
        this.promptText = textView;
        this.firstAnimation = lottieAnimationView;
        this.levelIcon = imageView;
        this.levelLayout = relativeLayout2;
        this.levelText = textView2;
        this.secondAnimation = lottieAnimationView2;
        this.secondText = textView3;
        this.thirdAnimation = lottieAnimationView3;
    }

    /**
     * Returns the top RelativeLayout that was passed in as the first argument.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
