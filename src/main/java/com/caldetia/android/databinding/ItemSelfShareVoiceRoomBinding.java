/*
 * Gives typed access to the views of the item_self_share_voice_room layout, a RelativeLayout root
 * with avatar views, a RoomShareItemView and four text views. The inflate overloads build the tree
 * and pass it to bind, which resolves eight children by ID. bind returns a binding with every
 * field set or throws naming the first missing ID. The RoomShareItemView is exposed through two
 * fields that hold the same object.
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
import com.caldetia.android.ui.moment.view.RoomShareItemView;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

public final class ItemSelfShareVoiceRoomBinding implements ViewBinding {
    @NonNull
    public final AvatarBorderView avatarBorder;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RoomShareItemView shareItem;

    @NonNull
    public final ImageView civAvatar;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTodayTime;

    /**
     * roomShareItemView receives the same constructor argument as shareItem, so both fields
     * reference the one view found under R.id.shareItem.
     */
    @NonNull
    public final RoomShareItemView roomShareItemView;

    /**
     * The fourth parameter feeds both shareItem and roomShareItemView. The two TextViews become
     * descText then nameText, and since they share a type, swapped arguments compile.
     */
    public ItemSelfShareVoiceRoomBinding(@NonNull RelativeLayout relativeLayout, @NonNull CircleImageView circleImageView, @NonNull AvatarBorderView avatarBorderView, @NonNull RoomShareItemView roomShareItemView, @NonNull TextView textView, @NonNull TextView textView2,
            @NonNull ImageView civAvatar, @NonNull TextView tvTime, @NonNull TextView tvTodayTime) {
        this.rootView = relativeLayout;
        this.avatarView = circleImageView;
        this.avatarBorder = avatarBorderView;
        this.shareItem = roomShareItemView;
        this.descText = textView;
        this.nameText = textView2;
        this.civAvatar = civAvatar;
        this.tvTime = tvTime;
        this.tvTodayTime = tvTodayTime;
        this.roomShareItemView = roomShareItemView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSelfShareVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent lends layout params only; attachToParent true requires parent to be non-null for the
     * addView below.
     */
    @NonNull
    public static ItemSelfShareVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_self_share_voice_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelfShareVoiceRoomBinding bind(@NonNull View rootView) {
        int id;
        // There are eight lookups, each preceded by setting id, so after a break id names the
        // first absent view. Example: if R.id.shareItem is missing, the message names it and
        // descText onward are skipped. There is no separate lookup for roomShareItemView.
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

            id = R.id.shareItem;
            // The local takes its type from the RoomShareItemView declaration, so a view of
            // another type under R.id.shareItem throws ClassCastException rather than being
            // treated as missing.
            RoomShareItemView roomShareItemView = ViewBindings.findChildViewById(rootView, id);
            if (roomShareItemView == null) {
                break missingId;
            }

            id = R.id.descText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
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

            id = R.id.tvTodayTime;
            TextView tvTodayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayTime == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; otherwise the cast throws ClassCastException.
            return new ItemSelfShareVoiceRoomBinding((RelativeLayout) rootView, circleImageView,
                    avatarBorderView, roomShareItemView, textView, textView2, civAvatar, tvTime,
                    tvTodayTime);
        }
        // Reached only after a break; getResourceName renders id as package:id/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
