/*
 * Gives typed access to the views of the item_self_chat_emoji layout: a RelativeLayout root with
 * two CircleImageViews, three AvatarBorderView instances, two Lottie animation views and four text
 * views. The inflate overloads build the tree from R.layout.item_self_chat_emoji and pass it to
 * bind. bind resolves eleven children by ID and either returns a binding with every field set or
 * throws with the first missing ID's resource name. Fields are final and set only in the
 * constructor.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

public final class ItemSelfChatEmojiBinding implements ViewBinding {
    @NonNull
    public final AvatarBorderView avatarBorder;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final LottieAnimationView emojiAnimation;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RelativeLayout rootView;
    /**
     * targetAvatarBorder is a separate AvatarBorderView from avatarBorder, resolved from
     * R.id.targetAvatarBorder; the two are told apart only by ID, not by type.
     */
    @NonNull
    public final AvatarBorderView targetAvatarBorder;

    /**
     * civAvatar is resolved as a CircleImageView, so the view under R.id.civAvatar must be one, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView civAvatar;

    @NonNull
    public final AvatarBorderView emojiBorderView;

    @NonNull
    public final LottieAnimationView emojiLottieView;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTodayTime;

    /**
     * In the first group, the two AvatarBorderView parameters map to avatarBorder then
     * targetAvatarBorder, and the two TextViews to messageText then nameText. Because these
     * parameters share types, swapped arguments compile but bind the wrong views.
     */
    public ItemSelfChatEmojiBinding(@NonNull RelativeLayout relativeLayout, @NonNull CircleImageView circleImageView, @NonNull AvatarBorderView avatarBorderView, @NonNull LottieAnimationView lottieAnimationView, @NonNull AvatarBorderView avatarBorderView2, @NonNull TextView textView, @NonNull TextView textView2,
            @NonNull CircleImageView civAvatar, @NonNull AvatarBorderView emojiBorderView,
            @NonNull LottieAnimationView emojiLottieView, @NonNull TextView tvTime,
            @NonNull TextView tvTodayTime) {
        this.rootView = relativeLayout;
        this.avatarView = circleImageView;
        this.avatarBorder = avatarBorderView;
        this.emojiAnimation = lottieAnimationView;
        this.targetAvatarBorder = avatarBorderView2;
        this.messageText = textView;
        this.nameText = textView2;
        this.civAvatar = civAvatar;
        this.emojiBorderView = emojiBorderView;
        this.emojiLottieView = emojiLottieView;
        this.tvTime = tvTime;
        this.tvTodayTime = tvTodayTime;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSelfChatEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater receives parent for layout params but never attaches; the explicit addView
     * does. So attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ItemSelfChatEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_self_chat_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is applied after any addView, so a missing child throws while the new view is
        // already inside parent.
        return bind(root);
    }

    @NonNull
    public static ItemSelfChatEmojiBinding bind(@NonNull View rootView) {
        int id;
        // Eleven lookups run in constructor order, and id is set before each, so after a break it
        // holds the first missing ID. Example: if avatarView and avatarBorder are found but
        // emojiAnimation is missing, the exception names R.id.emojiAnimation and the remaining
        // eight are skipped.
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

            id = R.id.emojiAnimation;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.targetAvatarBorder;
            AvatarBorderView avatarBorderView2 = ViewBindings.findChildViewById(rootView, id);
            if (avatarBorderView2 == null) {
                break missingId;
            }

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

            id = R.id.civAvatar;
            CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civAvatar == null) {
                break missingId;
            }

            id = R.id.emojiBorderView;
            AvatarBorderView emojiBorderView = ViewBindings.findChildViewById(rootView, id);
            if (emojiBorderView == null) {
                break missingId;
            }

            id = R.id.emojiLottieView;
            LottieAnimationView emojiLottieView = ViewBindings.findChildViewById(rootView, id);
            if (emojiLottieView == null) {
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

            // The root must be a RelativeLayout; another type throws ClassCastException at this
            // cast.
            return new ItemSelfChatEmojiBinding((RelativeLayout) rootView, circleImageView,
                    avatarBorderView, lottieAnimationView, avatarBorderView2, textView, textView2,
                    civAvatar, emojiBorderView, emojiLottieView, tvTime, tvTodayTime);
        }
        // Reached only after a break, when id names a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
