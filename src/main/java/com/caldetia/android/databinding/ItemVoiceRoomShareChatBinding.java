/*
 * Binds item_voice_room_share_chat. inflate creates the RelativeLayout root, and bind requires
 * four children, two ImageViews and two TextViews, which it looks up in order and passes to the
 * constructor; if one is not found, bind throws naming the first. The binding only stores these
 * references.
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

public final class ItemVoiceRoomShareChatBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView chatAvatarIv;

    /**
     * The argument order iconImage, titleText, subtitleText, chatAvatarIv matches bind. Both image
     * parameters and both text parameters share a type, so swapped arguments would still compile.
     */
    public ItemVoiceRoomShareChatBinding(@NonNull RelativeLayout rootLayout,
                                         @NonNull ImageView iconImage,
                                         @NonNull TextView titleText,
                                         @NonNull TextView subtitleText,
            @NonNull ImageView chatAvatarIv) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.chatAvatarIv = chatAvatarIv;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * No parent: the root is inflated detached and without LayoutParams from a parent.
     */
    @NonNull
    public static ItemVoiceRoomShareChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceRoomShareChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach it, so root is the inflated RelativeLayout that bind casts;
        // the manual addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.item_voice_room_share_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceRoomShareChatBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id naming the absent view, for
        // example R.id.chatAvatarIv when only that one is missing.
        missingId: {
            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.chatAvatarIv;
            ImageView chatAvatarIv = ViewBindings.findChildViewById(rootView, id);
            if (chatAvatarIv == null) {
                break missingId;
            }

            return new ItemVoiceRoomShareChatBinding((RelativeLayout) rootView, iconImage, titleText,
                    subtitleText, chatAvatarIv);
        }
        // Resolved to a full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
