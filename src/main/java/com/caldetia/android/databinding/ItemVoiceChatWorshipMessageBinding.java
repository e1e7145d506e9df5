/*
 * Wraps the item_voice_chat_worship_message layout. inflate builds the view tree, and bind finds
 * five required children under a ConstraintLayout root; if any is absent, bind throws with that
 * id's resource name. The constructor stores what bind found. frameView, avatarImage and
 * contentText are second references to the same objects as avatarBorder, avatar and messageText,
 * so a change made through either name affects the one view.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

public final class ItemVoiceChatWorshipMessageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AvatarBorderView avatarBorder;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final AvatarBorderView frameView;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView contentText;

    /**
     * Called by bind with views it has already checked; arguments map to fields by position, so
     * bind's argument order has to match this parameter list.
     */
    public ItemVoiceChatWorshipMessageBinding(@NonNull ConstraintLayout rootLayout,
                                              @NonNull AvatarBorderView avatarBorder,
                                              @NonNull CircleImageView avatar,
                                              @NonNull TextView nameText,
                                              @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.avatarBorder = avatarBorder;
        this.avatar = avatar;
        this.nameText = nameText;
        this.messageText = messageText;
        this.frameView = avatarBorder;
        this.avatarImage = avatar;
        this.contentText = messageText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemVoiceChatWorshipMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater with attachToRoot false, so the root gets LayoutParams from
     * the parent but stays detached. Attaching is done by hand below, and attachToParent true with
     * a null parent fails at addView.
     */
    @NonNull
    public static ItemVoiceChatWorshipMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_voice_chat_worship_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceChatWorshipMessageBinding bind(@NonNull View rootView) {
        // id is set before every lookup so that, after a break, it still holds the id that could
        // not be found.
        int id;
        missingId: {
            id = R.id.img_emoji;
            // The img_emoji child is read as an AvatarBorderView; a view of another class under
            // that id throws ClassCastException at this assignment rather than breaking out.
            AvatarBorderView frameView = ViewBindings.findChildViewById(rootView, id);
            if (frameView == null) {
                break missingId;
            }

            id = R.id.iconView;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            // This anchor only has to exist: it is checked for presence and then not passed on,
            // since the constructor has no parameter for it.
            id = R.id.room_chat_adapter_anchor;
            if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.emojiNameText;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.actionButton;
            TextView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            // The cast requires the inflated root itself to be a ConstraintLayout.
            return new ItemVoiceChatWorshipMessageBinding((ConstraintLayout) rootView, frameView,
                    avatarImage, nameView, contentView);
        }
        // getResourceName gives a name of the form package:id/entry for the message; control gets
        // here only when one lookup above returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
