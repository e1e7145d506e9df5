/*
 * Binds the item_first_recharge_award layout, a ConstraintLayout root with two ImageViews and two
 * TextViews. inflate builds the tree without attaching, optionally adds it to parent and calls
 * bind. bind finds ivIcon, textValue, amountText and imgAward in that order and throws a
 * NullPointerException naming the first id that is missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ItemFirstRechargeAwardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView textValue;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final ImageView imgAward;

    /**
     * ivIcon and imgAward are both ImageView, and textValue and amountText both TextView, so
     * swapped arguments compile; bind passes them in exactly this order.
     */
    public ItemFirstRechargeAwardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIcon, @NonNull TextView textValue, @NonNull TextView amountText,
            @NonNull ImageView imgAward) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.textValue = textValue;
        this.amountText = amountText;
        this.imgAward = imgAward;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFirstRechargeAwardBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without container LayoutParams and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFirstRechargeAwardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps inflate returning the item's own root; parent only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.item_first_recharge_award, parent, false);
        if (attachToParent) {
            // Runs before bind, so a failed lookup leaves the root already added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFirstRechargeAwardBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search; a break exits with the failed id, e.g. R.id.amountText
        // when only that view is absent, and imgAward is then not searched.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.textValue;
            TextView textValue = ViewBindings.findChildViewById(rootView, id);
            if (textValue == null) {
                break missingId;
            }

            id = R.id.amountText;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.imgAward;
            ImageView imgAward = ViewBindings.findChildViewById(rootView, id);
            if (imgAward == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after all four lookups pass; a root of
            // another class throws ClassCastException here.
            return new ItemFirstRechargeAwardBinding((ConstraintLayout) rootView, ivIcon, textValue,
                    amountText, imgAward);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
