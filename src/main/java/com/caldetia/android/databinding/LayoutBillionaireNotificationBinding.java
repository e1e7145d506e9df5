/*
 * Binds layout_billionaire_notification, a ConstraintLayout root holding a SimpleDraweeView
 * background, a CircleImageView, two TextViews and an ImageView. inflate creates the tree and
 * passes it to bind, which requires all five children in turn and throws with the resource name of
 * the first missing one. The resulting object is just a set of final view references.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.caldetia.android.ui.view.CircleImageView;

public final class LayoutBillionaireNotificationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final SimpleDraweeView backgroundImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ImageView imgAvatar;

    /**
     * Parameters arrive in bind's lookup order: backgroundImage, avatar, nameText, messageText,
     * imgAvatar. nameText and messageText share a type, so swapping them would still compile.
     */
    public LayoutBillionaireNotificationBinding(@NonNull ConstraintLayout rootLayout,
                                                @NonNull SimpleDraweeView backgroundImage, @NonNull CircleImageView avatar,
                                                @NonNull TextView nameText, @NonNull TextView messageText,
            @NonNull ImageView imgAvatar) {
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
        this.avatar = avatar;
        this.nameText = nameText;
        this.messageText = messageText;
        this.imgAvatar = imgAvatar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Detached inflation with no parent.
     */
    @NonNull
    public static LayoutBillionaireNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBillionaireNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the ConstraintLayout root that bind casts;
        // true with a null parent would fail at addView below.
        View root = inflater.inflate(R.layout.layout_billionaire_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBillionaireNotificationBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress so the failure path can report it.
        int id;
        missingId: {
            id = R.id.backgroundImage;
            // A view under R.id.backgroundImage that is not a SimpleDraweeView throws
            // ClassCastException at this assignment instead of breaking.
            SimpleDraweeView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.avatar;
            // A CircleImageView here, while imgAvatar below accepts any ImageView.
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.imgAvatar;
            ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            // All five were found; the root must be a ConstraintLayout.
            return new LayoutBillionaireNotificationBinding((ConstraintLayout) rootView,
                    backgroundImage, avatar, nameText, messageText, imgAvatar);
        }
        // For example, a layout without imgAvatar reaches here with id equal to R.id.imgAvatar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
