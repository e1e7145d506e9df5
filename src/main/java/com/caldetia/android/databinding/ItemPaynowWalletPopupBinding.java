/*
 * Binds the item_paynow_wallet_popup layout, exposing its divider and title text view beside the
 * RelativeLayout root. inflate creates the view tree, optionally adds it to a parent, and hands it
 * to bind, which resolves both children in order and fails with a NullPointerException naming the
 * first missing id.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ItemPaynowWalletPopupBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleView;

    public ItemPaynowWalletPopupBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
                                         @NonNull TextView titleView) {
        this.rootView = rootView;
        this.divider = divider;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPaynowWalletPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaynowWalletPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false still gives the root the parent's layout params.
        // Attachment is done by hand, so bind always receives the inflated root itself.
        View root = inflater.inflate(R.layout.item_paynow_wallet_popup, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaynowWalletPopupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException.
            return new ItemPaynowWalletPopupBinding((RelativeLayout) rootView, divider, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
