package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.moment.view.ShareCardItemView;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for a shared gift wall message from the current user.
 */
public final class ItemSelfShareGiftWallBinding implements ViewBinding {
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
    public final ShareCardItemView shareCard;

    /**
     * The first TextView becomes descText and the second becomes nameText. Swapping them swaps
     * which field shows the name.
     */
    public ItemSelfShareGiftWallBinding(@NonNull RelativeLayout relativeLayout, @NonNull CircleImageView circleImageView, @NonNull AvatarBorderView avatarBorderView, @NonNull ShareCardItemView shareCardItemView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.avatarView = circleImageView;
        this.avatarBorder = avatarBorderView;
        this.shareCard = shareCardItemView;
        this.descText = textView;
        this.nameText = textView2;
    }

    /**
     * Returns the RelativeLayout passed as the first argument.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
