/*
 * Binds the view_user_service_avatar layout to its RelativeLayout root and five children: an
 * avatar image, its frame, a badge, a name label and one more image. inflate can attach the new
 * view to a parent or return it unattached, and in both cases bind wraps it. bind checks its ids
 * in order and throws NullPointerException naming the first one missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewUserServiceAvatarBinding implements ViewBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final FrameLayout avatarFrame;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView nameText;
    /**
     * root is the layout's own top view, so bind requires rootView to be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView hostOrderServiceIv;

    /**
     * Arguments map by position: the first ImageView is avatarImage, the second is badgeImage, and
     * hostOrderServiceIv comes last.
     */
    public ViewUserServiceAvatarBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView2, @NonNull TextView textView,
            @NonNull ImageView hostOrderServiceIv) {
        this.root = relativeLayout;
        this.avatarImage = imageView;
        this.avatarFrame = frameLayout;
        this.badgeImage = imageView2;
        this.nameText = textView;
        this.hostOrderServiceIv = hostOrderServiceIv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static ViewUserServiceAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUserServiceAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false applies the parent's layout params without adding the
        // view. addView runs only when attachToParent is true, and that call needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_user_service_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUserServiceAvatarBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so leaving the block early leaves id holding the first child
        // that was not found. For example, if nameText is missing, hostOrderServiceIv is never
        // searched, and the message names nameText.
        missingId: {
            id = R.id.avatarImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.avatarFrame;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.badgeImage;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.hostOrderServiceIv;
            ImageView hostOrderServiceIv = ViewBindings.findChildViewById(rootView, id);
            if (hostOrderServiceIv == null) {
                break missingId;
            }

            // The cast requires the bound view to be a RelativeLayout. Any other root type throws
            // ClassCastException here, even when every child is present.
            return new ViewUserServiceAvatarBinding((RelativeLayout) rootView, imageView, frameLayout,
                    imageView2, textView, hostOrderServiceIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
