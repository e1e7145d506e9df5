/*
 * Binds item_gift_count by inflating it straight into parent and binding parent itself, so
 * rootView is the container passed in rather than a view created here. inflate rejects a null
 * parent up front; bind then finds giftCountItemDescTv and countText beneath the given view and
 * throws a NullPointerException naming the first missing id.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ItemGiftCountBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView giftCountItemDescTv;

    @NonNull
    public final TextView countText;

    public ItemGiftCountBinding(@NonNull TextView giftCountItemDescTv, @NonNull View rootView,
            @NonNull TextView countText) {
        this.rootView = rootView;
        this.giftCountItemDescTv = giftCountItemDescTv;
        this.countText = countText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftCountBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent is required because inflate below attaches into it and bind works on it; a null
        // fails fast with the message parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the inflated views to parent, and
        // its return value is not used.
        inflater.inflate(R.layout.item_gift_count, parent);
        // Binds the container, so the lookups search everything under parent, not only the views
        // just inflated; a child added earlier with the same id can be found first.
        return bind(parent);
    }

    @NonNull
    public static ItemGiftCountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.giftCountItemDescTv;
            TextView giftCountItemDescTv = ViewBindings.findChildViewById(rootView, id);
            if (giftCountItemDescTv == null) {
                break missingId;
            }

            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // rootView is the second argument, after giftCountItemDescTv, matching the
            // constructor.
            return new ItemGiftCountBinding(giftCountItemDescTv, rootView, countText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
