/*
 * Gives typed access to the views of the item_selef_un_know_message_self layout. Its
 * RelativeLayout root holds message and name text, an avatar with a border, a second avatar image
 * and a time label. inflate creates the tree and hands it to bind, which resolves six children by
 * ID in order. bind either returns a complete binding or throws with the first missing ID's
 * resource name.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

public final class ItemSelefUnKnowMessageSelfBinding implements ViewBinding {
    @NonNull
    public final AvatarBorderView avatarBorder;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RelativeLayout rootView;

    /**
     * civAvatar is typed as a plain ImageView, so bind accepts any ImageView subclass under
     * R.id.civAvatar.
     */
    @NonNull
    public final ImageView civAvatar;

    @NonNull
    public final TextView tvTime;

    /**
     * Parameter order differs from field order. The two TextViews come first and become
     * messageText then nameText, followed by the CircleImageView and the AvatarBorderView. Both
     * text parameters share a type, so swapping them still compiles.
     */
    public ItemSelefUnKnowMessageSelfBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull CircleImageView circleImageView, @NonNull AvatarBorderView avatarBorderView,
            @NonNull ImageView civAvatar, @NonNull TextView tvTime) {
        this.rootView = relativeLayout;
        this.avatarView = circleImageView;
        this.avatarBorder = avatarBorderView;
        this.messageText = textView;
        this.nameText = textView2;
        this.civAvatar = civAvatar;
        this.tvTime = tvTime;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSelefUnKnowMessageSelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelefUnKnowMessageSelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. The addView below attaches when attachToParent is
        // true, and throws if parent is null in that case.
        View root = inflater.inflate(R.layout.item_selef_un_know_message_self, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelefUnKnowMessageSelfBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run messageText, nameText, avatarView, avatarBorder, civAvatar, tvTime, and id
        // is reassigned before each. So if avatarBorder is the first gap, the message names
        // R.id.avatarBorder, and civAvatar and tvTime are never searched.
        missingId: {
            id = R.id.messageText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.avatarView;
            CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView == null) {
                break missingId;
            }

            id = R.id.avatarBorder;
            AvatarBorderView avatarBorderView = ViewBindings.findChildViewById(rootView, id);
            if (avatarBorderView == null) {
                break missingId;
            }

            id = R.id.civAvatar;
            ImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civAvatar == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemSelefUnKnowMessageSelfBinding((RelativeLayout) rootView, textView, textView2,
                    circleImageView, avatarBorderView, civAvatar, tvTime);
        }
        // getResourceName yields the package:id/entry form of the failing ID for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
