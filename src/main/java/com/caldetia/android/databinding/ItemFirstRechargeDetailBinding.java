/*
 * Binds the item_first_recharge_detail layout, a ConstraintLayout root with ten required children,
 * including two RecyclerViews and two RedTagTipViews. inflate creates the tree detached,
 * optionally adds it to parent and hands it to bind. bind resolves the ten ids in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. rootLayout is not looked
 * up; bind gives it the root, the same object as rootView.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.RedTagTipView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFirstRechargeDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView avatarImg;

    /**
     * itemsList and itemList are two distinct RecyclerView lookups under different ids; only the
     * spelling of the id separates them.
     */
    @NonNull
    public final RecyclerView itemsList;

    /**
     * redTag and tagView share the RedTagTipView type, so swapping them in the constructor call
     * compiles without complaint.
     */
    @NonNull
    public final RedTagTipView redTag;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textTwo;

    /**
     * avatarImage is a CircleImageView while avatarImg is a ShapeableImageView; each lookup casts
     * to its own declared type.
     */
    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final RecyclerView itemList;

    /**
     * bind passes the cast root here as well as for rootView, so on that path both fields name one
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RedTagTipView tagView;

    @NonNull
    public final TextView titleText;

    /**
     * The 12 parameters are positional with several same-typed pairs; the call at the end of bind
     * has to keep exactly this order.
     */
    public ItemFirstRechargeDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView avatarImg, @NonNull RecyclerView itemsList,
            @NonNull RedTagTipView redTag, @NonNull TextView textThree,
            @NonNull TextView textTwo, @NonNull CircleImageView avatarImage,
            @NonNull TextView descriptionText, @NonNull RecyclerView itemList,
            @NonNull ConstraintLayout rootLayout, @NonNull RedTagTipView tagView,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.avatarImg = avatarImg;
        this.itemsList = itemsList;
        this.redTag = redTag;
        this.textThree = textThree;
        this.textTwo = textTwo;
        this.avatarImage = avatarImage;
        this.descriptionText = descriptionText;
        this.itemList = itemList;
        this.rootLayout = rootLayout;
        this.tagView = tagView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFirstRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no container LayoutParams and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFirstRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps inflate returning the item's own root; parent only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.item_first_recharge_detail, parent, false);
        if (attachToParent) {
            // Added before bind runs, so if a lookup throws the root is already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFirstRechargeDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every search, so leaving this block by break carries the failed id
        // to the error path, and later lookups are skipped.
        missingId: {
            id = R.id.avatarImg;
            ShapeableImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
            if (avatarImg == null) {
                break missingId;
            }

            id = R.id.itemsList;
            // The generic result is cast to RecyclerView at this assignment; a view of another
            // class under this id throws ClassCastException, not the missing-view error.
            RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }

            id = R.id.redTag;
            RedTagTipView redTag = ViewBindings.findChildViewById(rootView, id);
            if (redTag == null) {
                break missingId;
            }

            id = R.id.textThree;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = R.id.textTwo;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = R.id.avatarImage;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.itemList;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.tagView;
            RedTagTipView tagView = ViewBindings.findChildViewById(rootView, id);
            if (tagView == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast root is passed in both the rootView and rootLayout positions; the
            // ConstraintLayout cast runs only after all ten lookups pass.
            return new ItemFirstRechargeDetailBinding((ConstraintLayout) rootView, avatarImg, itemsList,
                    redTag, textThree, textTwo, avatarImage, descriptionText, itemList,
                    (ConstraintLayout) rootView, tagView, titleText);
        }
        // e.g. a missing tagView leaves id at R.id.tagView, and getResourceName turns it into the
        // package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
