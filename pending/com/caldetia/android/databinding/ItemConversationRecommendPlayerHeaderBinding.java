package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.LitaEmptyView;

/**
 * Binds the avatarImage, a LitaEmptyView, and an ImageView under a ConstraintLayout root. Callers
 * must pass already-found views.
 */
public final class ItemConversationRecommendPlayerHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LitaEmptyView avatarImage;

    @NonNull
    public final ImageView imageView;

    public ItemConversationRecommendPlayerHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull LitaEmptyView avatarImage, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
