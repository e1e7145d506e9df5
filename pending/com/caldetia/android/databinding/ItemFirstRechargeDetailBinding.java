package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.RedTagTipView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds a first-recharge detail card: avatar, item list RecyclerView, RedTagTipView and two text
 * labels on a ConstraintLayout root.
 */
public final class ItemFirstRechargeDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView avatarImg;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final RedTagTipView redTag;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textTwo;

    public ItemFirstRechargeDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView avatarImg, @NonNull RecyclerView itemsList,
            @NonNull RedTagTipView redTag, @NonNull TextView textThree,
            @NonNull TextView textTwo) {
        this.rootView = rootView;
        this.avatarImg = avatarImg;
        this.itemsList = itemsList;
        this.redTag = redTag;
        this.textThree = textThree;
        this.textTwo = textTwo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
