/*
 * Binds the item_game layout, a LinearLayout root with six required children, among them two
 * RoundedImageViews. inflate builds the tree without attaching, optionally adds it to parent and
 * calls bind. bind finds the six ids in a fixed order and throws a NullPointerException naming the
 * first one that is missing. rootLayout is not looked up; bind gives it the same root object as
 * rootView.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llItem;

    /**
     * A RoundedImageView from the makeramen roundedimageview library; riIcon and coverImage share
     * this type, so a swap in the constructor call still compiles.
     */
    @NonNull
    public final RoundedImageView riIcon;

    @NonNull
    public final TextView txtViewGameTitle;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RoundedImageView coverImage;

    /**
     * bind passes the cast root both here and for rootView, so on that path the two fields name
     * one LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    /**
     * llItem, contentLayout and rootLayout are all LinearLayout and txtViewGameTitle and titleText
     * both TextView, so the argument order in bind is the only thing that keeps the fields
     * correct.
     */
    public ItemGameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
            @NonNull RoundedImageView riIcon, @NonNull TextView txtViewGameTitle,
            @NonNull LinearLayout contentLayout, @NonNull RoundedImageView coverImage,
            @NonNull LinearLayout rootLayout, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.riIcon = riIcon;
        this.txtViewGameTitle = txtViewGameTitle;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without container LayoutParams and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_game, parent, false);
        if (attachToParent) {
            // Added before bind, so a failed lookup leaves the root already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every search, so a break exits with the failed id and skips the
        // remaining lookups; e.g. a missing coverImage leaves id at R.id.coverImage.
        missingId: {
            id = R.id.llItem;
            LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.riIcon;
            // The generic result is cast to RoundedImageView at this assignment, so a plain
            // ImageView under this id throws ClassCastException.
            RoundedImageView riIcon = ViewBindings.findChildViewById(rootView, id);
            if (riIcon == null) {
                break missingId;
            }

            id = R.id.txtViewGameTitle;
            TextView txtViewGameTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtViewGameTitle == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.coverImage;
            RoundedImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast root fills both the rootView and rootLayout positions; a root that is not a
            // LinearLayout throws ClassCastException here, after all six lookups pass.
            return new ItemGameBinding((LinearLayout) rootView, llItem, riIcon, txtViewGameTitle,
                    contentLayout, coverImage, (LinearLayout) rootView, titleText);
        }
        // getResourceName turns the failed id into the package:type/entry name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
