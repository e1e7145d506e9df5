/*
 * Binds the item_fast_message_photo layout, a ConstraintLayout root with twelve required children:
 * eight ImageViews, a ShapeableImageView, a seconds TextView, a ProgressBar and a RelativeLayout.
 * inflate builds the tree detached, optionally attaches it to parent and passes it to bind. bind
 * checks the twelve ids in declared order and, at the first null, throws a NullPointerException
 * naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFastMessagePhotoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivNormal;

    @NonNull
    public final ImageView ivSelected;

    /**
     * ShapeableImageView is a Material ImageView subclass, so this field also fits anywhere an
     * ImageView is expected.
     */
    @NonNull
    public final ShapeableImageView photoIv;

    @NonNull
    public final ImageView videoBgIV;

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
     * Eight of the twelve child parameters are ImageView, so a shifted argument compiles and
     * silently attaches the wrong views; the call at the end of bind must match this order.
     */
    public ItemFastMessagePhotoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivNormal, @NonNull ImageView ivSelected,
            @NonNull ShapeableImageView photoIv, @NonNull ImageView videoBgIV,
            @NonNull TextView audioSecondsTv, @NonNull ImageView imgDelete,
            @NonNull ImageView imgSelected, @NonNull ImageView playIcon,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressLayout,
            @NonNull ImageView secondIcon, @NonNull ImageView secondImage) {
        this.rootView = rootView;
        this.ivNormal = ivNormal;
        this.ivSelected = ivSelected;
        this.photoIv = photoIv;
        this.videoBgIV = videoBgIV;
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
    public static ItemFastMessagePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no container LayoutParams and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFastMessagePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets inflate build LayoutParams from parent while
        // still returning the item's own root.
        View root = inflater.inflate(R.layout.item_fast_message_photo, parent, false);
        if (attachToParent) {
            // Attachment precedes bind, so a missing view throws after the root is already inside
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFastMessagePhotoBinding bind(@NonNull View rootView) {
        int id;
        // Every step assigns id before searching, so the error path names exactly the lookup that
        // returned null, and the steps after it are skipped.
        missingId: {
            id = R.id.ivNormal;
            ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
            if (ivNormal == null) {
                break missingId;
            }

            id = R.id.ivSelected;
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.photoIv;
            // The cast to ShapeableImageView happens at this assignment because findChildViewById
            // is generic; a plain ImageView under this id throws ClassCastException rather than
            // the missing-view error.
            ShapeableImageView photoIv = ViewBindings.findChildViewById(rootView, id);
            if (photoIv == null) {
                break missingId;
            }

            id = R.id.videoBgIV;
            ImageView videoBgIV = ViewBindings.findChildViewById(rootView, id);
            if (videoBgIV == null) {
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
            // The same generic cast applies: the view under this id must be a ProgressBar or a
            // subclass of it.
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

            // The root cast to ConstraintLayout runs last, after all twelve lookups succeed.
            return new ItemFastMessagePhotoBinding((ConstraintLayout) rootView, ivNormal, ivSelected,
                    photoIv, videoBgIV, audioSecondsTv, imgDelete, imgSelected, playIcon, progressBar,
                    progressLayout, secondIcon, secondImage);
        }
        // getResourceName expands id into package:type/entry for the message, e.g. the secondImage
        // id when only the final lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
