package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.gift.view.GiftTagView;
import com.caldetia.android.ui.view.MarqueeTextView;

/**
 * Binds a gift-box cell on a RelativeLayout root: the backpack icon and count with backpackLl, a
 * badge icon, cfre icon with MarqueeTextView count and price, and the first-gift background and
 * tip.
 */
public final class ItemGiftBoxViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView backpackIcon;

    @NonNull
    public final TextView backpackNum;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final RelativeLayout backpackLl;

    @NonNull
    public final ImageView cfreIcon;

    @NonNull
    public final MarqueeTextView cfreNum;

    @NonNull
    public final TextView cfrePrice;

    @NonNull
    public final ImageView giftBoxFirstBg;

    @NonNull
    public final TextView giftBoxFirstTip;

    @NonNull
    public final GiftTagView giftBoxNewTag;

    @NonNull
    public final GiftTagView giftBoxSendTip;

    @NonNull
    public final LinearLayout giftBoxTip;

    @NonNull
    public final TextView giftBoxTipTv;

    /**
     * Fourteen parameters of repeating types, several ImageView and TextView, in the same order as
     * the fields. Swapped arguments of the same type still compile, so positional order must be
     * kept.
     */
    public ItemGiftBoxViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backpackIcon, @NonNull TextView backpackNum,
            @NonNull ImageView badgeIcon, @NonNull RelativeLayout backpackLl,
            @NonNull ImageView cfreIcon, @NonNull MarqueeTextView cfreNum,
            @NonNull TextView cfrePrice, @NonNull ImageView giftBoxFirstBg,
            @NonNull TextView giftBoxFirstTip, @NonNull GiftTagView giftBoxNewTag,
            @NonNull GiftTagView giftBoxSendTip, @NonNull LinearLayout giftBoxTip,
            @NonNull TextView giftBoxTipTv) {
        this.rootView = rootView;
        this.backpackIcon = backpackIcon;
        this.backpackNum = backpackNum;
        this.badgeIcon = badgeIcon;
        this.backpackLl = backpackLl;
        this.cfreIcon = cfreIcon;
        this.cfreNum = cfreNum;
        this.cfrePrice = cfrePrice;
        this.giftBoxFirstBg = giftBoxFirstBg;
        this.giftBoxFirstTip = giftBoxFirstTip;
        // giftBoxNewTag and giftBoxSendTip are both GiftTagView, so only position tells them
        // apart.
        this.giftBoxNewTag = giftBoxNewTag;
        this.giftBoxSendTip = giftBoxSendTip;
        this.giftBoxTip = giftBoxTip;
        this.giftBoxTipTv = giftBoxTipTv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
