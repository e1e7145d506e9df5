package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds a selected fast-message entry. numTv and messageSelectedLl sit on a ConstraintLayout root.
 */
public final class ItemFastMessageSelectedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView fastMessageTv;

    @NonNull
    public final ShapeableImageView imageSIV;

    @NonNull
    public final LinearLayout messageSelectedLl;

    @NonNull
    public final TextView numTv;

    /**
     * deleteIV is accepted but not stored, so this binding gives no access to the delete image.
     */
    public ItemFastMessageSelectedBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView fastMessageTv, @NonNull ImageView deleteIV,
            @NonNull ShapeableImageView imageSIV, @NonNull LinearLayout messageSelectedLl,
            @NonNull TextView numTv) {
        this.rootView = rootView;
        this.fastMessageTv = fastMessageTv;
        this.imageSIV = imageSIV;
        this.messageSelectedLl = messageSelectedLl;
        this.numTv = numTv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
