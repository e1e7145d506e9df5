/*
 * Binds the view_user_detail_profile layout to nine typed child views: an indicator, a cover
 * image, two loop pagers, two bordered avatars, a circle avatar and two more images. inflate
 * inflates the layout into a parent the caller must supply, then binds against that parent, so the
 * parent becomes the binding's root. bind checks its ids in a fixed order and throws
 * NullPointerException naming the first one it cannot find. Every field is final and set once, in
 * the constructor.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.user.view.UserDetailProfileIndicatorView;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.caldetia.android.ui.view.banner.LoopViewPager;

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
    /**
     * root is the view given to bind. After inflate, that is the parent ViewGroup, not a view
     * created from this layout.
     */
    @NonNull
    public final View root;

    @NonNull
    public final ImageView placeholderIv;

    @NonNull
    public final LoopViewPager proFileViewpager;

    @NonNull
    public final ImageView profileDecorationAvatarIv;

    /**
     * Arguments are matched by position, not by type. The first AvatarBorderView becomes
     * avatarLeft and the second avatarRight, and the first LoopViewPager becomes bannerPager while
     * the second becomes proFileViewpager; bind passes them in exactly that order.
     */
    public ViewUserDetailProfileBinding(@NonNull View root2, @NonNull UserDetailProfileIndicatorView userDetailProfileIndicatorView, @NonNull ImageView imageView, @NonNull LoopViewPager loopViewPager, @NonNull AvatarBorderView avatarBorderView, @NonNull AvatarBorderView avatarBorderView2, @NonNull CircleImageView circleImageView,
            @NonNull ImageView placeholderIv, @NonNull LoopViewPager proFileViewpager,
            @NonNull ImageView profileDecorationAvatarIv) {
        this.root = root2;
        this.indicatorView = userDetailProfileIndicatorView;
        this.coverImage = imageView;
        this.bannerPager = loopViewPager;
        this.avatarLeft = avatarBorderView;
        this.avatarRight = avatarBorderView2;
        this.circleAvatar = circleImageView;
        this.placeholderIv = placeholderIv;
        this.proFileViewpager = proFileViewpager;
        this.profileDecorationAvatarIv = profileDecorationAvatarIv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static ViewUserDetailProfileBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This check makes a null parent fail here, with the message parent, before anything is
        // inflated. Both the inflation and the later lookups depend on the parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated layout to parent, so bind then searches
        // parent's whole subtree. That subtree also includes any views the parent already held,
        // which can match these ids too.
        inflater.inflate(R.layout.view_user_detail_profile, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewUserDetailProfileBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block turns any missing child into a single exit. id always holds the
        // identifier that was being looked for, so the message below names exactly the view that
        // failed, and views checked later are never searched.
        missingId: {
            id = R.id.indicatorView;
            UserDetailProfileIndicatorView userDetailProfileIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (userDetailProfileIndicatorView == null) {
                break missingId;
            }

            id = R.id.coverImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.bannerPager;
            LoopViewPager loopViewPager = ViewBindings.findChildViewById(rootView, id);
            if (loopViewPager == null) {
                break missingId;
            }

            id = R.id.avatarLeft;
            AvatarBorderView avatarBorderView = ViewBindings.findChildViewById(rootView, id);
            if (avatarBorderView == null) {
                break missingId;
            }

            id = R.id.avatarRight;
            AvatarBorderView avatarBorderView2 = ViewBindings.findChildViewById(rootView, id);
            if (avatarBorderView2 == null) {
                break missingId;
            }

            id = R.id.circleAvatar;
            CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView == null) {
                break missingId;
            }

            id = R.id.placeholderIv;
            ImageView placeholderIv = ViewBindings.findChildViewById(rootView, id);
            if (placeholderIv == null) {
                break missingId;
            }

            id = R.id.proFileViewpager;
            LoopViewPager proFileViewpager = ViewBindings.findChildViewById(rootView, id);
            if (proFileViewpager == null) {
                break missingId;
            }

            id = R.id.profileDecorationAvatarIv;
            ImageView profileDecorationAvatarIv = ViewBindings.findChildViewById(rootView, id);
            if (profileDecorationAvatarIv == null) {
                break missingId;
            }

            return new ViewUserDetailProfileBinding(rootView, userDetailProfileIndicatorView,
                    imageView, loopViewPager, avatarBorderView, avatarBorderView2, circleImageView,
                    placeholderIv, proFileViewpager, profileDecorationAvatarIv);
        }
        // getResources().getResourceName turns the numeric id into its full package:type/name
        // form, so the message shows a readable identifier instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
