/*
 * Binds one dialog layout to typed references for its LinearLayout root and six children: four
 * ImageViews and two TextViews. inflate inflates the layout resource and hands the root to bind.
 * bind finds each child by id in field order and stops at the first absent one, throwing
 * NullPointerException with its resource name; otherwise it builds the binding.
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

public final class DialogNewPlayerOnboardingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView illustrationImage;
    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final ImageView newPlayerOnboardingCloseIv;

    @NonNull
    public final ImageView newPlayerOnboardingFrameIv;

    @NonNull
    public final TextView newPlayerOnboardingGoTv;

    /**
     * Four ImageView parameters and two TextView parameters sit side by side, so only their
     * positions decide which field each fills; bind passes them in field order.
     */
    public DialogNewPlayerOnboardingBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull ImageView illustrationImage, @NonNull TextView confirmButton,
        @NonNull ImageView newPlayerOnboardingCloseIv,
        @NonNull ImageView newPlayerOnboardingFrameIv, @NonNull TextView newPlayerOnboardingGoTv) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.illustrationImage = illustrationImage;
        this.confirmButton = confirmButton;
        this.newPlayerOnboardingCloseIv = newPlayerOnboardingCloseIv;
        this.newPlayerOnboardingFrameIv = newPlayerOnboardingFrameIv;
        this.newPlayerOnboardingGoTv = newPlayerOnboardingGoTv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewPlayerOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewPlayerOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView afterwards rather than by the inflater, so parent
        // must be non-null when it is true.
        View root = inflater.inflate(R.layout.dialog_new_player_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewPlayerOnboardingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id on the missing view. Example: if
        // newPlayerOnboardingFrameIv is missing, the first four lookups succeed and the message
        // names that id's resource.
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.illustrationImage;
            ImageView illustrationImage = ViewBindings.findChildViewById(rootView, id);
            if (illustrationImage == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.newPlayerOnboardingCloseIv;
            ImageView newPlayerOnboardingCloseIv = ViewBindings.findChildViewById(rootView, id);
            if (newPlayerOnboardingCloseIv == null) {
                break missingId;
            }

            id = R.id.newPlayerOnboardingFrameIv;
            ImageView newPlayerOnboardingFrameIv = ViewBindings.findChildViewById(rootView, id);
            if (newPlayerOnboardingFrameIv == null) {
                break missingId;
            }

            id = R.id.newPlayerOnboardingGoTv;
            TextView newPlayerOnboardingGoTv = ViewBindings.findChildViewById(rootView, id);
            if (newPlayerOnboardingGoTv == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so the layout root must be one or a
            // ClassCastException is thrown.
            return new DialogNewPlayerOnboardingBinding((LinearLayout) rootView, closeButton,
                    illustrationImage, confirmButton, newPlayerOnboardingCloseIv,
                newPlayerOnboardingFrameIv, newPlayerOnboardingGoTv);
        }
        // The numeric id becomes a resource name so the message names the view rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
