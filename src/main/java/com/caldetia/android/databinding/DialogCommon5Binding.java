/*
 * Binds one dialog layout to typed references for its RelativeLayout root and eight children: six
 * TextViews and two plain Views. inflate inflates the layout resource without attaching and hands
 * the root to bind. bind finds each child by id and stops at the first one missing, throwing
 * NullPointerException with that id's resource name; otherwise it builds the binding.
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

public final class DialogCommon5Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;

    @NonNull
    public final TextView dialogCancel;

    @NonNull
    public final TextView dialogConfirm;

    @NonNull
    public final TextView dialogContent;

    @NonNull
    public final View space;

    /**
     * With six TextView parameters, argument order is the only thing tying each one to its field;
     * bind passes them in field order.
     */
    public DialogCommon5Binding(@NonNull RelativeLayout rootView, @NonNull TextView cancelButton, @NonNull TextView messageText, @NonNull TextView titleText, @NonNull View divider,
        @NonNull TextView dialogCancel, @NonNull TextView dialogConfirm,
        @NonNull TextView dialogContent, @NonNull View space) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
        this.titleText = titleText;
        this.divider = divider;
        this.dialogCancel = dialogCancel;
        this.dialogConfirm = dialogConfirm;
        this.dialogContent = dialogContent;
        this.space = space;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommon5Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommon5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater size the root, while attaching happens here only when
        // asked; a non-null parent is required when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_common5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommon5Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the same order as the constructor parameters, and id holds the one being
        // checked, so on a break it names the first missing view. Example: if only space is
        // absent, all seven earlier checks pass and the message names the resource for R.id.space.
        missingId: {
            id = R.id.cancelButton;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.dialogCancel;
            TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogCancel == null) {
                break missingId;
            }

            id = R.id.dialogConfirm;
            TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (dialogConfirm == null) {
                break missingId;
            }

            id = R.id.dialogContent;
            TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {
                break missingId;
            }

            id = R.id.space;
            View space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new DialogCommon5Binding((RelativeLayout) rootView, cancelButton, messageText,
                    titleText, divider, dialogCancel, dialogConfirm, dialogContent, space);
        }
        // Converts the numeric id to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
