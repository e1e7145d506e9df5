/*
 * Binds the item_complete_user_info layout, a RelativeLayout root with three required TextViews.
 * Both inflate overloads inflate without attaching, add the root to parent only on request, and
 * pass it to bind. bind looks up nameText, valueText and tvTime in that order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ItemCompleteUserInfoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView tvTime;

    public ItemCompleteUserInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView nameText, @NonNull TextView valueText, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.valueText = valueText;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompleteUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's XML layout_ attributes produce no LayoutParams from a
        // container, and the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompleteUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_complete_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompleteUserInfoBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break out of this labelled block leaves it holding
        // the id that came back null; e.g. a missing valueText leaves id at R.id.valueText, and
        // tvTime is never searched.
        missingId: {
            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The unchecked cast means a root that is not a RelativeLayout fails with
            // ClassCastException, and only after all three lookups have passed.
            return new ItemCompleteUserInfoBinding((RelativeLayout) rootView, nameText, valueText,
                    tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
