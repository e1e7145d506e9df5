/*
 * Wraps the fragment_props_tag layout, keeping its LinearLayout root and 47 child views as final
 * fields. inflate builds the view tree and hands it to bind. bind looks each child up by id in a
 * fixed order and, at the first lookup that finds nothing, stops and throws NullPointerException
 * carrying that id's resource name. Only when all 47 lookups succeed does bind call the
 * constructor, which copies every reference into its field unchanged. Every view is required: a
 * layout lacking any one of them cannot be bound by this class.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.LitaEmptyView;
import com.caldetia.android.ui.view.SkillNameplateInfoView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.caldetia.android.ui.view.gift.VideoGiftView;
import com.google.android.material.imageview.ShapeableImageView;

import org.libpag.PAGView;

/**
 * getRoot returns the LinearLayout root; every other public field refers to a view found beneath
 * it by bind.
 */
public final class FragmentPropsTagBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The eleven AvatarBorderView fields are declared in a different order from the constructor
     * parameters and the bind lookups; the constructor body matches them by name, not by position.
     */
    @NonNull
    public final AvatarBorderView abvCurrentPlayerBg;

    @NonNull
    public final AvatarBorderView avatarBorder10;

    @NonNull
    public final AvatarBorderView avatarBorder11;

    @NonNull
    public final AvatarBorderView avatarBorder2;

    @NonNull
    public final AvatarBorderView abvProfilePicBorder;

    @NonNull
    public final AvatarBorderView avatarBorder4;

    @NonNull
    public final AvatarBorderView avatarBorder5;

    @NonNull
    public final AvatarBorderView avatarBorder6;

    @NonNull
    public final AvatarBorderView avatarBorder7;

    @NonNull
    public final AvatarBorderView avatarBorder8;

    @NonNull
    public final AvatarBorderView avatarBorder9;

    /**
     * There are two CircleImageView fields, imgAvatarPopularPlayer and profileAvatar; they are
     * told apart only by the id bind looked up.
     */
    @NonNull
    public final CircleImageView imgAvatarPopularPlayer;

    @NonNull
    public final RelativeLayout llChatBubbleAllView;

    @NonNull
    public final ImageView ivCard;

    @NonNull
    public final ShapeableImageView badgeImage;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final LitaEmptyView emptyView;

    @NonNull
    public final RelativeLayout effectLayout;

    @NonNull
    public final TextView expireText;

    @NonNull
    public final RelativeLayout frameEffectLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final RecyclerView giftRecycler;

    @NonNull
    public final ImageView giftImage;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final RelativeLayout nameplateLayout;

    @NonNull
    public final TextView nameText;

    /**
     * Held as the libpag PAGView class, so the view with this id in the layout must be of that
     * class, or bind fails with ClassCastException.
     */
    @NonNull
    public final PAGView pagDisplayView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final CircleImageView profileAvatar;

    @NonNull
    public final ShapeableImageView shapeImage;

    @NonNull
    public final SkillNameplateInfoView skillNameplateView;

    @NonNull
    public final RelativeLayout ribbonLayout;

    @NonNull
    public final ImageView crownImage;

    /**
     * videoGiftView and videoMountView share the VideoGiftView type and differ only by their ids.
     */
    @NonNull
    public final VideoGiftView videoGiftView;

    @NonNull
    public final ImageView bottomWidgetIv;

    @NonNull
    public final ImageView civMomentDressAvatar;

    @NonNull
    public final ImageView currentUserAvatar;

    @NonNull
    public final FrameLayout flPopularPlayerTagAll;

    @NonNull
    public final ImageView ivUserAvatar;

    @NonNull
    public final RelativeLayout rlCurrentUserCoverAllView;

    @NonNull
    public final RelativeLayout rlMomentDressAllView;

    @NonNull
    public final ImageView topWidgetIv;

    @NonNull
    public final TextView tvUseView;

    /**
     * videoMountView is the last field, the last constructor parameter and the last lookup in
     * bind.
     */
    @NonNull
    public final VideoGiftView videoMountView;

    /**
     * Arguments are matched by position, and many neighbours share a type. The first three,
     * abvCurrentPlayerBg, avatarBorder10 and avatarBorder11, are all AvatarBorderView, and six
     * TextViews run from countText to priceText. Swapping two same-type arguments in the call from
     * bind would compile and bind the wrong views without any error, so the call and this list
     * must change together.
     */
    public FragmentPropsTagBinding(@NonNull LinearLayout rootView,
            @NonNull AvatarBorderView abvCurrentPlayerBg, @NonNull AvatarBorderView avatarBorder10,
            @NonNull AvatarBorderView avatarBorder11, @NonNull ImageView ivCard,
            @NonNull CircleImageView imgAvatarPopularPlayer, @NonNull ShapeableImageView badgeImage,
            @NonNull LitaEmptyView emptyView, @NonNull FrameLayout frameLayout,
            @NonNull ShapeableImageView shapeImage, @NonNull ImageView badgeIcon,
            @NonNull AvatarBorderView avatarBorder2, @NonNull AvatarBorderView abvProfilePicBorder,
            @NonNull AvatarBorderView avatarBorder4, @NonNull AvatarBorderView avatarBorder5,
            @NonNull AvatarBorderView avatarBorder6, @NonNull AvatarBorderView avatarBorder7,
            @NonNull AvatarBorderView avatarBorder8, @NonNull AvatarBorderView avatarBorder9,
            @NonNull ImageView giftImage, @NonNull CircleImageView profileAvatar,
            @NonNull LinearLayout infoLayout, @NonNull RelativeLayout llChatBubbleAllView,
            @NonNull SkillNameplateInfoView skillNameplateView, @NonNull PAGView pagDisplayView,
            @NonNull RelativeLayout effectLayout, @NonNull RelativeLayout frameEffectLayout,
            @NonNull RelativeLayout nameplateLayout, @NonNull RelativeLayout ribbonLayout,
            @NonNull RecyclerView giftRecycler, @NonNull ImageView crownImage,
            @NonNull TextView countText, @NonNull TextView descText,
            @NonNull TextView expireText, @NonNull TextView levelText,
            @NonNull TextView nameText, @NonNull TextView priceText,
            @NonNull VideoGiftView videoGiftView, @NonNull ImageView bottomWidgetIv,
        @NonNull ImageView civMomentDressAvatar, @NonNull ImageView currentUserAvatar,
        @NonNull FrameLayout flPopularPlayerTagAll, @NonNull ImageView ivUserAvatar,
        @NonNull RelativeLayout rlCurrentUserCoverAllView,
        @NonNull RelativeLayout rlMomentDressAllView, @NonNull ImageView topWidgetIv,
        @NonNull TextView tvUseView, @NonNull VideoGiftView videoMountView) {
        // Each parameter is copied into its own field with no null check; bind supplies non-null
        // values, while values from any other caller are stored as given.
        this.rootView = rootView;
        this.abvCurrentPlayerBg = abvCurrentPlayerBg;
        this.avatarBorder10 = avatarBorder10;
        this.avatarBorder11 = avatarBorder11;
        this.ivCard = ivCard;
        this.imgAvatarPopularPlayer = imgAvatarPopularPlayer;
        this.badgeImage = badgeImage;
        this.emptyView = emptyView;
        this.frameLayout = frameLayout;
        this.shapeImage = shapeImage;
        this.badgeIcon = badgeIcon;
        this.avatarBorder2 = avatarBorder2;
        this.abvProfilePicBorder = abvProfilePicBorder;
        this.avatarBorder4 = avatarBorder4;
        this.avatarBorder5 = avatarBorder5;
        this.avatarBorder6 = avatarBorder6;
        this.avatarBorder7 = avatarBorder7;
        this.avatarBorder8 = avatarBorder8;
        this.avatarBorder9 = avatarBorder9;
        this.giftImage = giftImage;
        this.profileAvatar = profileAvatar;
        this.infoLayout = infoLayout;
        this.llChatBubbleAllView = llChatBubbleAllView;
        this.skillNameplateView = skillNameplateView;
        this.pagDisplayView = pagDisplayView;
        this.effectLayout = effectLayout;
        this.frameEffectLayout = frameEffectLayout;
        this.nameplateLayout = nameplateLayout;
        this.ribbonLayout = ribbonLayout;
        this.giftRecycler = giftRecycler;
        this.crownImage = crownImage;
        this.countText = countText;
        this.descText = descText;
        this.expireText = expireText;
        this.levelText = levelText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.videoGiftView = videoGiftView;
        this.bottomWidgetIv = bottomWidgetIv;
        this.civMomentDressAvatar = civMomentDressAvatar;
        this.currentUserAvatar = currentUserAvatar;
        this.flPopularPlayerTagAll = flPopularPlayerTagAll;
        this.ivUserAvatar = ivUserAvatar;
        this.rlCurrentUserCoverAllView = rlCurrentUserCoverAllView;
        this.rlMomentDressAllView = rlMomentDressAllView;
        this.topWidgetIv = topWidgetIv;
        this.tvUseView = tvUseView;
        this.videoMountView = videoMountView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPropsTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated root gets no LayoutParams from one and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPropsTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false; the parent is passed only so the inflater can build
        // LayoutParams for the root, and attaching is done below.
        View root = inflater.inflate(R.layout.fragment_props_tag, parent, false);
        // When attachToParent is true the caller must pass a parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPropsTagBinding bind(@NonNull View rootView) {
        int id;
        // All 47 lookups sit in this labeled block. Each failure breaks out with id still set to
        // the lookup that failed and falls through to the error after the block.
        missingId: {
            id = R.id.abvCurrentPlayerBg;
            // findChildViewById is generic, so the result is cast to the declared local type at
            // this assignment; a view of another class under the id throws ClassCastException
            // instead of the missing-view error.
            AvatarBorderView abvCurrentPlayerBg = ViewBindings.findChildViewById(rootView, id);
            if (abvCurrentPlayerBg == null) {
                break missingId;
            }

            id = R.id.avatarBorder10;
            AvatarBorderView avatarBorder10 = ViewBindings.findChildViewById(rootView, id);
            if (avatarBorder10 == null) {
                break missingId;
            }

            id = R.id.avatarBorder11;
            AvatarBorderView avatarBorder11 = ViewBindings.findChildViewById(rootView, id);
            if (avatarBorder11 == null) {
                break missingId;
            }

            // Lookup order decides which id is reported when several are missing. If ivCard and
            // avatarBorder9 are both absent, the error names ivCard, since this check comes
            // earlier.
            id = R.id.ivCard;
            ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }

            // Cast to CircleImageView at assignment; profileAvatar, looked up later, shares the
            // type, so both must stay CircleImageView in the layout.
            id = R.id.imgAvatarPopularPlayer;
            CircleImageView imgAvatarPopularPlayer = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatarPopularPlayer == null) {
                break missingId;
            }

            // badgeImage and shapeImage are both ShapeableImageView, while badgeIcon, looked up a
            // few steps later, is a plain ImageView.
            id = R.id.badgeImage;
            ShapeableImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            // The empty view is a LitaEmptyView; a layout using another empty-view class would
            // fail the cast here.
            id = R.id.emptyView;
            LitaEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // frameLayout is one of two FrameLayout lookups; flPopularPlayerTagAll is the other.
            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.shapeImage;
            ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
            if (shapeImage == null) {
                break missingId;
            }

            // badgeIcon is a plain ImageView, one of nine ImageView lookups in this method.
            id = R.id.badgeIcon;
            ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon == null) {
                break missingId;
            }

            // The avatar-border lookups are split: three run first and the remaining eight run
            // here, after badgeIcon, in the same order as the constructor parameters.
            id = R.id.avatarBorder2;
            AvatarBorderView avatarBorder2 = ViewBindings.findChildViewById(rootView, id);
            if (avatarBorder2 == null) {
                break missingId;
            }

            // abvProfilePicBorder is looked up between avatarBorder2 and avatarBorder4, which is
            // also its place among the constructor parameters.
            id = R.id.abvProfilePicBorder;
            AvatarBorderView abvProfilePicBorder = ViewBindings.findChildViewById(rootView, id);
            if (abvProfilePicBorder == null) {
                break missingId;
            }

            id = R.id.avatarBorder4;
            AvatarBorderView avatarBorder4 = ViewBindings.findChildViewById(rootView, id);
            if (avatarBorder4 == null) {
                break missingId;
            }

            id = R.id.avatarBorder5;
            AvatarBorderView avatarBorder5 = ViewBindings.findChildViewById(rootView, id);
            if (avatarBorder5 == null) {
                break missingId;
            }

            id = R.id.avatarBorder6;
            AvatarBorderView avatarBorder6 = ViewBindings.findChildViewById(rootView, id);
            if (avatarBorder6 == null) {
                break missingId;
            }

            id = R.id.avatarBorder7;
            AvatarBorderView avatarBorder7 = ViewBindings.findChildViewById(rootView, id);
            if (avatarBorder7 == null) {
                break missingId;
            }

            id = R.id.avatarBorder8;
            AvatarBorderView avatarBorder8 = ViewBindings.findChildViewById(rootView, id);
            if (avatarBorder8 == null) {
                break missingId;
            }

            id = R.id.avatarBorder9;
            AvatarBorderView avatarBorder9 = ViewBindings.findChildViewById(rootView, id);
            if (avatarBorder9 == null) {
                break missingId;
            }

            // giftImage is an ImageView and profileAvatar, next, is a CircleImageView; each
            // local's type must equal the matching constructor parameter's type, or the call at
            // the end will not compile.
            id = R.id.giftImage;
            ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
            if (giftImage == null) {
                break missingId;
            }

            id = R.id.profileAvatar;
            CircleImageView profileAvatar = ViewBindings.findChildViewById(rootView, id);
            if (profileAvatar == null) {
                break missingId;
            }

            // infoLayout is the only child LinearLayout; the root is also a LinearLayout but is
            // cast, not looked up.
            id = R.id.infoLayout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            // llChatBubbleAllView is fetched as a RelativeLayout, the first of seven
            // RelativeLayout lookups.
            id = R.id.llChatBubbleAllView;
            RelativeLayout llChatBubbleAllView = ViewBindings.findChildViewById(rootView, id);
            if (llChatBubbleAllView == null) {
                break missingId;
            }

            // skillNameplateView must be a SkillNameplateInfoView in the layout for this
            // assignment to succeed.
            id = R.id.skillNameplateView;
            SkillNameplateInfoView skillNameplateView = ViewBindings.findChildViewById(rootView, id);
            if (skillNameplateView == null) {
                break missingId;
            }

            // pagDisplayView needs the libpag PAGView class in the layout; a view of another class
            // here fails with ClassCastException.
            id = R.id.pagDisplayView;
            PAGView pagDisplayView = ViewBindings.findChildViewById(rootView, id);
            if (pagDisplayView == null) {
                break missingId;
            }

            // Four RelativeLayout lookups run back to back, effectLayout, frameEffectLayout,
            // nameplateLayout and ribbonLayout, and are passed to the constructor in that same
            // order.
            id = R.id.effectLayout;
            RelativeLayout effectLayout = ViewBindings.findChildViewById(rootView, id);
            if (effectLayout == null) {
                break missingId;
            }

            id = R.id.frameEffectLayout;
            RelativeLayout frameEffectLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameEffectLayout == null) {
                break missingId;
            }

            id = R.id.nameplateLayout;
            RelativeLayout nameplateLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameplateLayout == null) {
                break missingId;
            }

            id = R.id.ribbonLayout;
            RelativeLayout ribbonLayout = ViewBindings.findChildViewById(rootView, id);
            if (ribbonLayout == null) {
                break missingId;
            }

            // giftRecycler is the only RecyclerView this binding holds.
            id = R.id.giftRecycler;
            RecyclerView giftRecycler = ViewBindings.findChildViewById(rootView, id);
            if (giftRecycler == null) {
                break missingId;
            }

            // crownImage is an ImageView and sits between the RecyclerView and the run of
            // TextViews, matching the constructor order.
            id = R.id.crownImage;
            ImageView crownImage = ViewBindings.findChildViewById(rootView, id);
            if (crownImage == null) {
                break missingId;
            }

            // Six TextView lookups follow in a row, countText through priceText; their order here,
            // in the constructor and in the final call all match.
            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.descText;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.expireText;
            TextView expireText = ViewBindings.findChildViewById(rootView, id);
            if (expireText == null) {
                break missingId;
            }

            id = R.id.levelText;
            TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // priceText ends the run of six TextViews, before the videoGiftView lookup.
            id = R.id.priceText;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // videoGiftView is one of two VideoGiftView lookups; the other, videoMountView, is the
            // last lookup of all.
            id = R.id.videoGiftView;
            VideoGiftView videoGiftView = ViewBindings.findChildViewById(rootView, id);
            if (videoGiftView == null) {
                break missingId;
            }

            // From here on the lookups follow the tail of the constructor parameter list, from
            // bottomWidgetIv to videoMountView.
            id = R.id.bottomWidgetIv;
            ImageView bottomWidgetIv = ViewBindings.findChildViewById(rootView, id);
            if (bottomWidgetIv == null) {
                break missingId;
            }

            id = R.id.civMomentDressAvatar;
            ImageView civMomentDressAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civMomentDressAvatar == null) {
                break missingId;
            }

            // currentUserAvatar, ivUserAvatar and civMomentDressAvatar are all fetched as plain
            // ImageView, not CircleImageView.
            id = R.id.currentUserAvatar;
            ImageView currentUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (currentUserAvatar == null) {
                break missingId;
            }

            // flPopularPlayerTagAll is a FrameLayout like frameLayout above; the two differ only
            // by id.
            id = R.id.flPopularPlayerTagAll;
            FrameLayout flPopularPlayerTagAll = ViewBindings.findChildViewById(rootView, id);
            if (flPopularPlayerTagAll == null) {
                break missingId;
            }

            id = R.id.ivUserAvatar;
            ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            // rlCurrentUserCoverAllView and rlMomentDressAllView are the last two of the seven
            // RelativeLayout lookups.
            id = R.id.rlCurrentUserCoverAllView;
            RelativeLayout rlCurrentUserCoverAllView = ViewBindings.findChildViewById(rootView, id);
            if (rlCurrentUserCoverAllView == null) {
                break missingId;
            }

            id = R.id.rlMomentDressAllView;
            RelativeLayout rlMomentDressAllView = ViewBindings.findChildViewById(rootView, id);
            if (rlMomentDressAllView == null) {
                break missingId;
            }

            id = R.id.topWidgetIv;
            ImageView topWidgetIv = ViewBindings.findChildViewById(rootView, id);
            if (topWidgetIv == null) {
                break missingId;
            }

            // tvUseView is the seventh TextView lookup, separate from the run of six above.
            id = R.id.tvUseView;
            TextView tvUseView = ViewBindings.findChildViewById(rootView, id);
            if (tvUseView == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means all 47 views were found.
            id = R.id.videoMountView;
            VideoGiftView videoMountView = ViewBindings.findChildViewById(rootView, id);
            if (videoMountView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, which throws ClassCastException if the layout's
            // top view is another class; the 48 arguments follow the constructor's parameter order
            // exactly.
            return new FragmentPropsTagBinding((LinearLayout) rootView, abvCurrentPlayerBg,
                    avatarBorder10, avatarBorder11, ivCard, imgAvatarPopularPlayer, badgeImage, emptyView,
                    frameLayout, shapeImage, badgeIcon, avatarBorder2, abvProfilePicBorder, avatarBorder4,
                    avatarBorder5, avatarBorder6, avatarBorder7, avatarBorder8, avatarBorder9,
                    giftImage, profileAvatar, infoLayout, llChatBubbleAllView, skillNameplateView,
                    pagDisplayView, effectLayout, frameEffectLayout, nameplateLayout,
                    ribbonLayout, giftRecycler, crownImage, countText, descText, expireText,
                    levelText, nameText, priceText, videoGiftView, bottomWidgetIv,
                civMomentDressAvatar, currentUserAvatar, flPopularPlayerTagAll, ivUserAvatar,
                rlCurrentUserCoverAllView, rlMomentDressAllView, topWidgetIv, tvUseView,
                videoMountView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name; for example, a missing avatarBorder7 is reported by that resource's name rather
        // than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
