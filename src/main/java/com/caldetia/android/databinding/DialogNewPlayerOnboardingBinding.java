package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * LinearLayout-rooted binding. Its views are final and assigned once.
 */
public final class DialogNewPlayerOnboardingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView illustrationImage;
    @NonNull
    public final TextView confirmButton;

    /**
     * closeButton and illustrationImage are both ImageViews; keep their order when calling.
     */
    public DialogNewPlayerOnboardingBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull ImageView illustrationImage, @NonNull TextView confirmButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.illustrationImage = illustrationImage;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
