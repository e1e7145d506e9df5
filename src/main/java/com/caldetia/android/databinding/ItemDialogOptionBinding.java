/*
 * Binds the item_dialog_option layout, a LinearLayout root holding a divider View, an option
 * TextView and a line View. inflate creates the tree detached, optionally attaches it and calls
 * bind. bind resolves divider, optionText and lineView in turn and throws a NullPointerException
 * naming the first missing id.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ItemDialogOptionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView optionText;

    @NonNull
    public final View lineView;

    /**
     * Unlike the field order, divider comes first and rootView second; divider and lineView are
     * both plain View, so mixing them up still compiles.
     */
    public ItemDialogOptionBinding(@NonNull View divider, @NonNull LinearLayout rootView,
            @NonNull TextView optionText, @NonNull View lineView) {
        this.rootView = rootView;
        this.divider = divider;
        this.optionText = optionText;
        this.lineView = lineView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dialog_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogOptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.divider;
            // As a plain View lookup this step cannot fail on type, only on absence.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.optionText;
            TextView optionText = ViewBindings.findChildViewById(rootView, id);
            if (optionText == null) {
                break missingId;
            }

            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, with the cast root in the second slot.
            return new ItemDialogOptionBinding(divider, (LinearLayout) rootView, optionText, lineView);
        }
        // id still holds the step that failed, e.g. R.id.lineView when only the last lookup came
        // back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
