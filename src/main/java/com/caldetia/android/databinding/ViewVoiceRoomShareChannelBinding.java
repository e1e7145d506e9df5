/*
 * Binds a layout whose icon and label are inflated straight into a caller's parent, so the parent
 * itself becomes the binding root. inflate requires a parent, inflates into it with attachment,
 * and then binds against that parent. bind finds iconView and labelView among the parent's
 * descendants and throws if either is absent.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewVoiceRoomShareChannelBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelView;

    public ViewVoiceRoomShareChannelBinding(@NonNull View view, @NonNull ImageView imageView,
            @NonNull TextView textView) {
        this.rootView = view;
        this.iconView = imageView;
        this.labelView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVoiceRoomShareChannelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected up front with NullPointerException("parent") rather than
        // inflating a layout with nowhere to attach.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null root, so the children land inside parent
        // and bind(parent) can find them there.
        inflater.inflate(R.layout.view_voice_room_share_channel, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewVoiceRoomShareChannelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iconView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.labelView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // rootView is stored as given with no cast, so any View type can serve as the root.
            return new ViewVoiceRoomShareChannelBinding(rootView, imageView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
