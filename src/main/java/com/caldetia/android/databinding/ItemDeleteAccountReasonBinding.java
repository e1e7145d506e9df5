/*
 * Binds the item_delete_account_reason layout, a LinearLayout root with two ImageViews and one
 * TextView. inflate inflates without attaching, adds the root to parent on request, then calls
 * bind. bind finds checkImage, reasonText and iconImage in that order and throws a
 * NullPointerException naming the first id that resolves to nothing.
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

public final class ItemDeleteAccountReasonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final TextView reasonText;

    @NonNull
    public final ImageView iconImage;

    /**
     * checkImage and iconImage are both ImageView, so swapping them in a call still compiles; bind
     * passes them in this order.
     */
    public ItemDeleteAccountReasonBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView checkImage, @NonNull TextView reasonText,
            @NonNull ImageView iconImage) {
        this.rootView = rootView;
        this.checkImage = checkImage;
        this.reasonText = reasonText;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's XML layout_ attributes yield no LayoutParams, and the root is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_delete_account_reason, parent, false);
        if (attachToParent) {
            // Runs before bind, so a failed lookup still leaves the new root added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeleteAccountReasonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.checkImage;
            ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
            if (checkImage == null) {
                break missingId;
            }

            id = R.id.reasonText;
            TextView reasonText = ViewBindings.findChildViewById(rootView, id);
            if (reasonText == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all three lookups succeed; a root of another
            // class gives ClassCastException.
            return new ItemDeleteAccountReasonBinding((LinearLayout) rootView, checkImage, reasonText,
                    iconImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
