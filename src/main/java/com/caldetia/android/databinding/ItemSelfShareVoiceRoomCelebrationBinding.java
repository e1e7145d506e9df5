/*
 * Gives typed access to the views of the item_self_share_voice_room_celebration layout. Its
 * RelativeLayout root holds a CircleImageView avatar and an AvatarBorderView, a
 * ShareCelebrationView, a second avatar ImageView and two text views. inflate creates the tree,
 * and bind resolves six children by ID in order. bind returns a complete binding or throws with
 * the resource name of the first one missing.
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
import com.caldetia.android.ui.voiceRoom.view.ShareCelebrationView;

public final class ItemSelfShareVoiceRoomCelebrationBinding implements ViewBinding {
    @NonNull
    public final AvatarBorderView avatarBorder;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final TextView celebrationText;
    @NonNull
    public final ShareCelebrationView celebrationView;
    @NonNull
    public final RelativeLayout rootView;

    /**
     * civAvatar is looked up as a plain ImageView, so any ImageView subclass under R.id.civAvatar
     * is accepted.
     */
    @NonNull
    public final ImageView civAvatar;

    @NonNull
    public final TextView tvTime;

    /**
     * Parameters come in bind's lookup order: the ShareCelebrationView becomes celebrationView and
     * the following TextView becomes celebrationText, with civAvatar and tvTime last.
     */
    public ItemSelfShareVoiceRoomCelebrationBinding(@NonNull RelativeLayout relativeLayout, @NonNull CircleImageView circleImageView, @NonNull AvatarBorderView avatarBorderView, @NonNull ShareCelebrationView shareCelebrationView, @NonNull TextView textView,
            @NonNull ImageView civAvatar, @NonNull TextView tvTime) {
        this.rootView = relativeLayout;
        this.avatarView = circleImageView;
        this.avatarBorder = avatarBorderView;
        this.celebrationView = shareCelebrationView;
        this.celebrationText = textView;
        this.civAvatar = civAvatar;
        this.tvTime = tvTime;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * No parent is given, so the root element's layout_ attributes produce no layout params at
     * inflation.
     */
    @NonNull
    public static ItemSelfShareVoiceRoomCelebrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated against parent for its layout params but attached only by the addView
     * below; attachToParent true with a null parent throws there.
     */
    @NonNull
    public static ItemSelfShareVoiceRoomCelebrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_self_share_voice_room_celebration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelfShareVoiceRoomCelebrationBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each of the six lookups, so a break leaves the first missing ID in
        // it. Example: if avatarView and avatarBorder are found but celebrationView is missing,
        // the message names R.id.celebrationView.
        missingId: {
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

            id = R.id.celebrationView;
            ShareCelebrationView shareCelebrationView = ViewBindings.findChildViewById(rootView, id);
            if (shareCelebrationView == null) {
                break missingId;
            }

            id = R.id.celebrationText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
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

            // The root is cast to RelativeLayout, so any other root class throws
            // ClassCastException.
            return new ItemSelfShareVoiceRoomCelebrationBinding((RelativeLayout) rootView,
                    circleImageView, avatarBorderView, shareCelebrationView, textView, civAvatar,
                    tvTime);
        }
        // getResourceName maps the failing id to its package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
