/*
 * Binds item_voice_room_side, a RelativeLayout root with nine required children: a plain View,
 * three ImageViews, a CircleImageView and four TextViews. bind resolves them in a fixed order and
 * throws a NullPointerException carrying the resource name of the first missing one; otherwise it
 * builds the binding. inflate just inflates the layout and defers to bind. The fields are final
 * references with no further state.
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

public final class ItemVoiceRoomSideBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final CircleImageView avatar;

    /**
     * Plain View type: the lookup only checks that something exists under R.id.dividerView.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView roomClosedIv;

    @NonNull
    public final ImageView roomHostAvatarIv;

    @NonNull
    public final TextView roomTypeTv;

    /**
     * The order is root, dividerView, iconImage, avatar, nameText, levelText, subtitleText, then
     * the three room views. bind passes them the same way, and the adjacent TextViews would swap
     * silently if reordered.
     */
    public ItemVoiceRoomSideBinding(@NonNull RelativeLayout rootLayout,
                                    @NonNull View dividerView,
                                    @NonNull ImageView iconImage,
                                    @NonNull CircleImageView avatar,
                                    @NonNull TextView nameText,
                                    @NonNull TextView levelText,
                                    @NonNull TextView subtitleText,
            @NonNull ImageView roomClosedIv, @NonNull ImageView roomHostAvatarIv,
            @NonNull TextView roomTypeTv) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.avatar = avatar;
        this.nameText = nameText;
        this.levelText = levelText;
        this.subtitleText = subtitleText;
        this.roomClosedIv = roomClosedIv;
        this.roomHostAvatarIv = roomHostAvatarIv;
        this.roomTypeTv = roomTypeTv;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without a parent and leaves the root detached.
     */
    @NonNull
    public static ItemVoiceRoomSideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceRoomSideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only. attachToRoot false keeps root as the inflated
        // view, and attaching is done below by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_voice_room_side, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceRoomSideBinding bind(@NonNull View rootView) {
        // Holds the last id tried; the throw after the block uses it to name the missing view.
        int id;
        missingId: {
            id = R.id.dividerView;
            // Searches only below rootView; a wrong view class under an id throws
            // ClassCastException on assignment rather than breaking.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // avatar must be a CircleImageView; a plain ImageView under R.id.avatar fails the
            // cast.
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.levelText;
            TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The last three lookups feed the constructor's final three parameters.
            id = R.id.roomClosedIv;
            ImageView roomClosedIv = ViewBindings.findChildViewById(rootView, id);
            if (roomClosedIv == null) {
                break missingId;
            }

            id = R.id.roomHostAvatarIv;
            ImageView roomHostAvatarIv = ViewBindings.findChildViewById(rootView, id);
            if (roomHostAvatarIv == null) {
                break missingId;
            }

            id = R.id.roomTypeTv;
            TextView roomTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (roomTypeTv == null) {
                break missingId;
            }

            // All nine are present; the root must be a RelativeLayout for the cast to pass.
            return new ItemVoiceRoomSideBinding((RelativeLayout) rootView, dividerView, iconImage,
                    avatar, nameText, levelText, subtitleText, roomClosedIv, roomHostAvatarIv,
                    roomTypeTv);
        }
        // For example, a missing roomTypeTv yields a message ending in its resource name, such as
        // package:id/roomTypeTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
