/*
 * Binds the item_featured_moments layout, a RelativeLayout root, with the lookups placed inside
 * the two-argument inflate rather than in a bind method. That inflate adds the new root to a
 * non-null parent before resolving ten child ids in order, and throws a NullPointerException for
 * the first absent one. Five extra fields are set as second names for views the binding already
 * holds. The three-argument inflate calls it and then removes or keeps the attachment according to
 * attachToParent.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ItemFeaturedMomentsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View headView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final LinearLayout footLayout;

    @NonNull
    public final TextView numberText;

    /**
     * Same object as rootView: the two-argument inflate passes the cast root for both.
     */
    @NonNull
    public final RelativeLayout rlItem;

    /**
     * footerLayout, countText, selectMomentItemCoverIv, titleText and subtitleText have no lookup
     * of their own; the constructor copies footLayout, numberText, imageView, firstText and
     * secondText into them, so each pair names one view.
     */
    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView selectMomentItemCoverIv;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final FrameLayout selectMomentItemVideoLayout;

    @NonNull
    public final View selectMomentItemBorderView;

    @NonNull
    public final TextView selectMomentItemSelectorTv;

    @NonNull
    public final View dividerView;

    /**
     * Takes 12 parameters but fills 17 fields; the five aliases are derived here, so a change to
     * one of their source parameters changes both names.
     */
    public ItemFeaturedMomentsBinding(@NonNull RelativeLayout rootView, @NonNull View headView,
            @NonNull ImageView imageView, @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull LinearLayout footLayout, @NonNull TextView numberText,
            @NonNull RelativeLayout rlItem,
            @NonNull FrameLayout selectMomentItemVideoLayout,
            @NonNull View selectMomentItemBorderView,
            @NonNull TextView selectMomentItemSelectorTv,
            @NonNull View dividerView) {
        this.rootView = rootView;
        this.headView = headView;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.footLayout = footLayout;
        this.numberText = numberText;
        this.rlItem = rlItem;
        this.footerLayout = footLayout;
        this.countText = numberText;
        this.selectMomentItemCoverIv = imageView;
        this.titleText = firstText;
        this.subtitleText = secondText;
        this.selectMomentItemVideoLayout = selectMomentItemVideoLayout;
        this.selectMomentItemBorderView = selectMomentItemBorderView;
        this.selectMomentItemSelectorTv = selectMomentItemSelectorTv;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeaturedMomentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_featured_moments, parent, false);
        // parent is @Nullable; when it is null the root is left unattached. The root is attached
        // before the child lookups, so a missing view still leaves it in parent.
        if (parent != null) {
            parent.addView(root);
        }
        int id;
        missingId: {
            // The first six steps assign id only on failure and the last four assign it before
            // searching; either way id names the failed lookup when the block is left.
            View headView = ViewBindings.findChildViewById(root, R.id.headView);
            if (headView == null) {
                id = R.id.headView;
                break missingId;
            }
            // The imageView field comes from R.id.imageView_2, not from an id matching the field
            // name.
            ImageView imageView = ViewBindings.findChildViewById(root, R.id.imageView_2);
            if (imageView == null) {
                id = R.id.imageView_2;
                break missingId;
            }
            TextView firstText = ViewBindings.findChildViewById(root, R.id.firstText);
            if (firstText == null) {
                id = R.id.firstText;
                break missingId;
            }
            TextView secondText = ViewBindings.findChildViewById(root, R.id.secondText);
            if (secondText == null) {
                id = R.id.secondText;
                break missingId;
            }
            LinearLayout footLayout = ViewBindings.findChildViewById(root, R.id.footLayout);
            if (footLayout == null) {
                id = R.id.footLayout;
                break missingId;
            }
            TextView numberText = ViewBindings.findChildViewById(root, R.id.numberText);
            if (numberText == null) {
                id = R.id.numberText;
                break missingId;
            }
            // Not a lookup: the root itself is cast here, so a root that is not a RelativeLayout
            // throws ClassCastException after the first six lookups and before the last four.
            RelativeLayout rlItem = (RelativeLayout) root;

            id = R.id.selectMomentItemVideoLayout;
            FrameLayout selectMomentItemVideoLayout = ViewBindings.findChildViewById(root, id);
            if (selectMomentItemVideoLayout == null) {
                break missingId;
            }

            id = R.id.selectMomentItemBorderView;
            View selectMomentItemBorderView = ViewBindings.findChildViewById(root, id);
            if (selectMomentItemBorderView == null) {
                break missingId;
            }

            id = R.id.selectMomentItemSelectorTv;
            TextView selectMomentItemSelectorTv = ViewBindings.findChildViewById(root, id);
            if (selectMomentItemSelectorTv == null) {
                break missingId;
            }

            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(root, id);
            if (dividerView == null) {
                break missingId;
            }

            // rlItem fills both the rootView and the rlItem slots.
            return new ItemFeaturedMomentsBinding(rlItem, headView, imageView, firstText, secondText,
                    footLayout, numberText, rlItem,
                    selectMomentItemVideoLayout, selectMomentItemBorderView, selectMomentItemSelectorTv, dividerView);
        }
        // root supplies the Resources for the name; e.g. if only dividerView is absent, id is
        // R.id.dividerView and the message names it.
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ItemFeaturedMomentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // On return the root is already inside parent whenever parent is non-null.
        ItemFeaturedMomentsBinding binding = inflate(inflater, parent);
        if (!attachToParent && parent != null) {
            // Undoes the attachment made by the two-argument inflate; e.g. with parent P and
            // attachToParent false the root is added to P and then removed, so the caller gets a
            // detached root.
            parent.removeView(binding.getRoot());
        }
        // After the two-argument call a non-null parent already holds the root, so this adds it
        // only when it still has no parent; that avoids calling addView on a view that already has
        // one, which ViewGroup rejects with IllegalStateException.
        if (attachToParent && binding.getRoot().getParent() == null) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
