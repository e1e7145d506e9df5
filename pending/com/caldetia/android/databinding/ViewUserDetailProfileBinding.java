package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.user.view.UserDetailProfileIndicatorView;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.caldetia.android.ui.view.banner.LoopViewPager;

/**
 * Binding for the profile header; all view references are fixed at construction and never
 * reassigned.
 */
public final class ViewUserDetailProfileBinding implements ViewBinding {
    @NonNull
    public final LoopViewPager bannerPager;
    @NonNull
    public final AvatarBorderView avatarLeft;
    @NonNull
    public final AvatarBorderView avatarRight;
    @NonNull
    public final CircleImageView circleAvatar;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final UserDetailProfileIndicatorView indicatorView;
    @NonNull
    public final View root;

    /**
     * Argument order differs from field order: the indicator comes before the cover image and the
     * banner pager, so callers must pass views in exactly this sequence.
     */
    public ViewUserDetailProfileBinding(@NonNull View root2, @NonNull UserDetailProfileIndicatorView userDetailProfileIndicatorView, @NonNull ImageView imageView, @NonNull LoopViewPager loopViewPager, @NonNull AvatarBorderView avatarBorderView, @NonNull AvatarBorderView avatarBorderView2, @NonNull CircleImageView circleImageView) {
        this.root = root2;
        this.indicatorView = userDetailProfileIndicatorView;
        this.coverImage = imageView;
        this.bannerPager = loopViewPager;
        // The two AvatarBorderView arguments are told apart only by position: the first is
        // avatarLeft, the second avatarRight.
        this.avatarLeft = avatarBorderView;
        this.avatarRight = avatarBorderView2;
        this.circleAvatar = circleImageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
