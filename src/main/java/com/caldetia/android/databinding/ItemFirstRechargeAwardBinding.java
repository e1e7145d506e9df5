package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds an award row with an icon and a value label on a ConstraintLayout root.
 */
public final class ItemFirstRechargeAwardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView textValue;

    public ItemFirstRechargeAwardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIcon, @NonNull TextView textValue) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.textValue = textValue;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
