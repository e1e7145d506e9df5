/*
 * Binds the item_fast_message_text layout, a ConstraintLayout root with thirteen required
 * children, among them a ConstraintLayout Group, a message TextView and a progress area. inflate
 * creates the tree without attaching, optionally adds it to parent, then calls bind. bind looks up
 * the thirteen ids in a fixed order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ItemFastMessageTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group applies its own visibility to every view it references, so
     * visibility set directly on one of those views can be overridden by the Group.
     */
    @NonNull
    public final Group audioItemGroup;

    @NonNull
    public final ImageView ivNormal;

    /**
     * messageTv and audioSecondsTv are the only two TextViews here, so swapping them in the
     * constructor call would still compile.
     */
    @NonNull
    public final TextView messageTv;

    @NonNull
    public final TextView audioSecondsTv;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView imgSelected;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout progressLayout;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView secondImage;

    /**
     * Eight of the parameters are ImageView, so only the position in the call decides which view
     * each field gets; bind's call must follow this order.
     */
    public ItemFastMessageTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group audioItemGroup, @NonNull ImageView ivDeleteBtn,
            @NonNull ImageView ivLeft, @NonNull ImageView ivNormal, @NonNull TextView messageTv,
            @NonNull TextView audioSecondsTv, @NonNull ImageView imgDelete,
            @NonNull ImageView imgSelected, @NonNull ImageView playIcon,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressLayout,
            @NonNull ImageView secondIcon, @NonNull ImageView secondImage) {
        this.rootView = rootView;
        this.audioItemGroup = audioItemGroup;
        this.ivNormal = ivNormal;
        this.messageTv = messageTv;
        this.audioSecondsTv = audioSecondsTv;
        this.imgDelete = imgDelete;
        this.imgSelected = imgSelected;
        this.playIcon = playIcon;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.secondIcon = secondIcon;
        this.secondImage = secondImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFastMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without container LayoutParams and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFastMessageTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the item's root; parent, when given, only
        // shapes its LayoutParams.
        View root = inflater.inflate(R.layout.item_fast_message_text, parent, false);
        if (attachToParent) {
            // Runs before bind, so if a lookup throws afterwards the root has already been added
            // to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFastMessageTextBinding bind(@NonNull View rootView) {
        int id;
        // Every step sets id before searching; a break exits with that id, so the first missing
        // view is the one reported and later ones go unchecked.
        missingId: {
            id = R.id.audioItemGroup;
            // A Group is found like any other descendant by id, and the generic result is cast to
            // Group at this assignment.
            Group audioItemGroup = ViewBindings.findChildViewById(rootView, id);
            if (audioItemGroup == null) {
                break missingId;
            }

            id = R.id.ivDeleteBtn;
            ImageView ivDeleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteBtn == null) {
                break missingId;
            }

            id = R.id.ivLeft;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.ivNormal;
            ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
            if (ivNormal == null) {
                break missingId;
            }

            id = R.id.messageTv;
            TextView messageTv = ViewBindings.findChildViewById(rootView, id);
            if (messageTv == null) {
                break missingId;
            }

            id = R.id.audioSecondsTv;
            TextView audioSecondsTv = ViewBindings.findChildViewById(rootView, id);
            if (audioSecondsTv == null) {
                break missingId;
            }

            id = R.id.imgDelete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.imgSelected;
            ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
            if (imgSelected == null) {
                break missingId;
            }

            id = R.id.playIcon;
            ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // Must be a ProgressBar or a subclass; another class here throws ClassCastException at
            // this assignment.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.secondIcon;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.secondImage;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            // Arguments follow the constructor's positional order, with the root cast to
            // ConstraintLayout only after all thirteen lookups have passed.
            return new ItemFastMessageTextBinding((ConstraintLayout) rootView, audioItemGroup,
                    ivDeleteBtn, ivLeft, ivNormal, messageTv, audioSecondsTv, imgDelete, imgSelected,
                    playIcon, progressBar, progressLayout, secondIcon, secondImage);
        }
        // e.g. if only secondImage is absent, id is R.id.secondImage, and getResourceName turns it
        // into the package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
