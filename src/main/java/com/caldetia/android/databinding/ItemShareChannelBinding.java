/*
 * Binds the item_share_channel layout, a ConstraintLayout root with a channel icon ImageView and a
 * channel name TextView. inflate builds the tree from R.layout.item_share_channel and passes it to
 * bind. bind requires both children and throws naming the first missing ID.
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

public final class ItemShareChannelBinding implements ViewBinding {
    @NonNull
    public final ImageView channelIcon;
    @NonNull
    public final TextView channelName;
    @NonNull
    public final ConstraintLayout rootView;

    public ItemShareChannelBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.channelIcon = imageView;
        this.channelName = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemShareChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. With attachToParent true it must be non-null, since
        // addView is called on it directly.
        View root = inflater.inflate(R.layout.item_share_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareChannelBinding bind(@NonNull View rootView) {
        int id;
        // channelIcon is looked up before channelName, so if both are absent the message names
        // R.id.channelIcon.
        missingId: {
            id = R.id.channelIcon;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.channelName;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; another type throws ClassCastException at this
            // cast.
            return new ItemShareChannelBinding((ConstraintLayout) rootView, imageView, textView);
        }
        // Reached only after a break; getResourceName turns id into its package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
