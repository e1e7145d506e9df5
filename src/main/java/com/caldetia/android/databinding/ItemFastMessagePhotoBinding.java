package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds a photo item with normal and selected marker images, a ShapeableImageView photo and a
 * video background image on a ConstraintLayout root.
 */
public final class ItemFastMessagePhotoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivNormal;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final ShapeableImageView photoIv;

    @NonNull
    public final ImageView videoBgIV;

    public ItemFastMessagePhotoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivNormal, @NonNull ImageView ivSelected,
            @NonNull ShapeableImageView photoIv, @NonNull ImageView videoBgIV) {
        this.rootView = rootView;
        this.ivNormal = ivNormal;
        this.ivSelected = ivSelected;
        this.photoIv = photoIv;
        this.videoBgIV = videoBgIV;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
