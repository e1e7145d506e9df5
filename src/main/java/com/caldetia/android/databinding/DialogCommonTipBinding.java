/*
 * Binds one dialog layout to typed references for its ConstraintLayout root and three TextViews.
 * inflate inflates the layout resource and passes the root to bind. bind finds tvMessage,
 * titleText and btnAction by id in that order, throwing NullPointerException with the resource
 * name of the first one missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class DialogCommonTipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView btnAction;

    /**
     * tvMessage comes before titleText. Both are TextViews, so the order matters.
     */
    public DialogCommonTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMessage, @NonNull TextView titleText,
        @NonNull TextView btnAction) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
        this.titleText = titleText;
        this.btnAction = btnAction;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand afterwards, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_common_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonTipBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so breaking out leaves it on the missing view.
        // Example: if btnAction is absent, the first two lookups succeed and the message names
        // btnAction's resource.
        missingId: {
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.btnAction;
            TextView btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's root must be one.
            return new DialogCommonTipBinding((ConstraintLayout) rootView, tvMessage, titleText,
                btnAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
