package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.LitaEmptyView;
import com.caldetia.android.ui.view.SkillNameplateInfoView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.caldetia.android.ui.view.gift.VideoGiftView;
import com.google.android.material.imageview.ShapeableImageView;

import org.libpag.PAGView;

/**
 * View binding for the props tag layout. It holds many decoration views, including eleven avatar
 * borders, badges, effect containers, and animation and video views.
 */
public final class FragmentPropsTagBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AvatarBorderView avatarBorder1;

    @NonNull
    public final AvatarBorderView avatarBorder10;

    @NonNull
    public final AvatarBorderView avatarBorder11;

    @NonNull
    public final AvatarBorderView avatarBorder2;

    @NonNull
    public final AvatarBorderView avatarBorder3;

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

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final RelativeLayout bubbleLayout;

    @NonNull
    public final ImageView iconImage;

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

    @NonNull
    public final PAGView pagAnimationView;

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

    @NonNull
    public final VideoGiftView videoGiftView;

    /**
     * There are 38 parameters, and many share a type (AvatarBorderView, ImageView, RelativeLayout,
     * TextView). The positional order must match the caller exactly, or views are swapped without
     * any compile error. The avatar borders arrive as 1, 10, 11 first and then 2 to 9. Each
     * parameter is stored to the field of the same name.
     */
    public FragmentPropsTagBinding(@NonNull LinearLayout rootView,
            @NonNull AvatarBorderView avatarBorder1, @NonNull AvatarBorderView avatarBorder10,
            @NonNull AvatarBorderView avatarBorder11, @NonNull ImageView iconImage,
            @NonNull CircleImageView avatarImage, @NonNull ShapeableImageView badgeImage,
            @NonNull LitaEmptyView emptyView, @NonNull FrameLayout frameLayout,
            @NonNull ShapeableImageView shapeImage, @NonNull ImageView badgeIcon,
            @NonNull AvatarBorderView avatarBorder2, @NonNull AvatarBorderView avatarBorder3,
            @NonNull AvatarBorderView avatarBorder4, @NonNull AvatarBorderView avatarBorder5,
            @NonNull AvatarBorderView avatarBorder6, @NonNull AvatarBorderView avatarBorder7,
            @NonNull AvatarBorderView avatarBorder8, @NonNull AvatarBorderView avatarBorder9,
            @NonNull ImageView giftImage, @NonNull CircleImageView profileAvatar,
            @NonNull LinearLayout infoLayout, @NonNull RelativeLayout bubbleLayout,
            @NonNull SkillNameplateInfoView skillNameplateView, @NonNull PAGView pagAnimationView,
            @NonNull RelativeLayout effectLayout, @NonNull RelativeLayout frameEffectLayout,
            @NonNull RelativeLayout nameplateLayout, @NonNull RelativeLayout ribbonLayout,
            @NonNull RecyclerView giftRecycler, @NonNull ImageView crownImage,
            @NonNull TextView countText, @NonNull TextView descText,
            @NonNull TextView expireText, @NonNull TextView levelText,
            @NonNull TextView nameText, @NonNull TextView priceText,
            @NonNull VideoGiftView videoGiftView) {
        this.rootView = rootView;
        // The border fields are assigned in the same 1, 10, 11 order as the parameters. Keep the
        // names paired with their parameters when editing.
        this.avatarBorder1 = avatarBorder1;
        this.avatarBorder10 = avatarBorder10;
        this.avatarBorder11 = avatarBorder11;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.emptyView = emptyView;
        this.frameLayout = frameLayout;
        this.shapeImage = shapeImage;
        this.badgeIcon = badgeIcon;
        this.avatarBorder2 = avatarBorder2;
        this.avatarBorder3 = avatarBorder3;
        this.avatarBorder4 = avatarBorder4;
        this.avatarBorder5 = avatarBorder5;
        this.avatarBorder6 = avatarBorder6;
        this.avatarBorder7 = avatarBorder7;
        this.avatarBorder8 = avatarBorder8;
        this.avatarBorder9 = avatarBorder9;
        this.giftImage = giftImage;
        this.profileAvatar = profileAvatar;
        this.infoLayout = infoLayout;
        this.bubbleLayout = bubbleLayout;
        this.skillNameplateView = skillNameplateView;
        this.pagAnimationView = pagAnimationView;
        // The effect, frame effect, nameplate and ribbon layouts are all RelativeLayout. Their
        // order in the parameter list is the only thing that tells them apart.
        this.effectLayout = effectLayout;
        this.frameEffectLayout = frameEffectLayout;
        this.nameplateLayout = nameplateLayout;
        this.ribbonLayout = ribbonLayout;
        this.giftRecycler = giftRecycler;
        this.crownImage = crownImage;
        // These six TextViews are interchangeable by type, so their argument order decides which
        // text each field shows.
        this.countText = countText;
        this.descText = descText;
        this.expireText = expireText;
        this.levelText = levelText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.videoGiftView = videoGiftView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
