/*
 * Binds one dialog layout to typed references for its LinearLayout root and seven children, six of
 * them TextViews. inflate inflates the layout resource and passes the root to bind. bind looks
 * each child up by id in declaration order and either builds the binding or throws
 * NullPointerException naming the first id it could not find.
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

public final class DialogCommon3Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvSecond;

    /**
     * Six of the seven child arguments are TextViews, so the compiler cannot catch a reordering;
     * positions must match bind's constructor call.
     */
    public DialogCommon3Binding(@NonNull LinearLayout rootView, @NonNull TextView confirmButton, @NonNull TextView messageText, @NonNull View divider, @NonNull TextView titleText,
        @NonNull TextView tvCancel, @NonNull TextView tvFirst, @NonNull TextView tvSecond) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.divider = divider;
        this.titleText = titleText;
        this.tvCancel = tvCancel;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommon3Binding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommon3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs inflation; when attachToParent is true the root is added
        // manually, so parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_common3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommon3Binding bind(@NonNull View rootView) {
        int id;
        // Each step records the id before searching, so a break leaves the missing view's id for
        // the message below. Example: with all views present except tvFirst, the block exits with
        // id equal to R.id.tvFirst.
        missingId: {
            id = R.id.confirmButton;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvFirst;
            TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvFirst == null) {
                break missingId;
            }

            id = R.id.tvSecond;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a different root type throws ClassCastException.
            return new DialogCommon3Binding((LinearLayout) rootView, confirmButton, messageText,
                    divider, titleText, tvCancel, tvFirst, tvSecond);
        }
        // The resource name, rather than the raw int, identifies the missing view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
