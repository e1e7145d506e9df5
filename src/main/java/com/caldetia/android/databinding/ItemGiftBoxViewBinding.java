/*
 * Binds the item_gift_box_view layout, a RelativeLayout root with 26 required children: eight
 * ImageViews, eight TextViews, four GiftTagViews, two MarqueeTextViews, two FrameLayouts, a
 * RelativeLayout and a LinearLayout. inflate creates the tree detached, optionally adds it to
 * parent and hands it to bind. bind resolves the 26 ids in a fixed order and, at the first one
 * that is missing, throws a NullPointerException naming it. No field is an alias of another.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.gift.view.GiftTagView;
import com.caldetia.android.ui.view.MarqueeTextView;

public final class ItemGiftBoxViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView backpackIcon;

    @NonNull
    public final TextView backpackNum;

    @NonNull
    public final ImageView badgeIcon;

    /**
     * Held as RelativeLayout, so the view under this id must be a RelativeLayout or a subclass for
     * the lookup to succeed.
     */
    @NonNull
    public final RelativeLayout backpackLl;

    @NonNull
    public final ImageView cfreIcon;

    /**
     * cfreNum and marqueeText are the two MarqueeTextView fields; they come from separate lookups
     * under different ids.
     */
    @NonNull
    public final MarqueeTextView cfreNum;

    @NonNull
    public final TextView cfrePrice;

    @NonNull
    public final ImageView giftBoxFirstBg;

    @NonNull
    public final TextView giftBoxFirstTip;

    /**
     * giftBoxNewTag, giftBoxSendTip, itemGiftTagLayout and itemGiftTagSecondLayout all share the
     * GiftTagView type, so only the argument position in bind's constructor call decides which
     * field gets which view.
     */
    @NonNull
    public final GiftTagView giftBoxNewTag;

    @NonNull
    public final GiftTagView giftBoxSendTip;

    @NonNull
    public final LinearLayout giftBoxTip;

    @NonNull
    public final TextView giftBoxTipTv;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ImageView itemGiftBgIv;

    @NonNull
    public final TextView itemGiftCountTv;

    @NonNull
    public final ImageView itemGiftIconIv;

    /**
     * itemGiftLayout and shelfEndLayout are the two FrameLayout children, each found under its own
     * id.
     */
    @NonNull
    public final FrameLayout itemGiftLayout;

    @NonNull
    public final ImageView itemGiftLockIv;

    @NonNull
    public final TextView itemGiftNewTv;

    @NonNull
    public final ImageView itemGiftPriceIv;

    @NonNull
    public final GiftTagView itemGiftTagLayout;

    @NonNull
    public final GiftTagView itemGiftTagSecondLayout;

    @NonNull
    public final MarqueeTextView marqueeText;

    @NonNull
    public final FrameLayout shelfEndLayout;

    /**
     * 27 positional parameters in long same-typed runs; a reorder still compiles but misassigns
     * views, so bind's call must keep this exact order.
     */
    public ItemGiftBoxViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backpackIcon, @NonNull TextView backpackNum,
            @NonNull ImageView badgeIcon, @NonNull RelativeLayout backpackLl,
            @NonNull ImageView cfreIcon, @NonNull MarqueeTextView cfreNum,
            @NonNull TextView cfrePrice, @NonNull ImageView giftBoxFirstBg,
            @NonNull TextView giftBoxFirstTip, @NonNull GiftTagView giftBoxNewTag,
            @NonNull GiftTagView giftBoxSendTip, @NonNull LinearLayout giftBoxTip,
            @NonNull TextView giftBoxTipTv, @NonNull TextView fifthText,
            @NonNull TextView footerText, @NonNull ImageView itemGiftBgIv,
            @NonNull TextView itemGiftCountTv, @NonNull ImageView itemGiftIconIv,
            @NonNull FrameLayout itemGiftLayout, @NonNull ImageView itemGiftLockIv,
            @NonNull TextView itemGiftNewTv, @NonNull ImageView itemGiftPriceIv,
            @NonNull GiftTagView itemGiftTagLayout, @NonNull GiftTagView itemGiftTagSecondLayout,
            @NonNull MarqueeTextView marqueeText, @NonNull FrameLayout shelfEndLayout) {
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
        this.giftBoxNewTag = giftBoxNewTag;
        this.giftBoxSendTip = giftBoxSendTip;
        this.giftBoxTip = giftBoxTip;
        this.giftBoxTipTv = giftBoxTipTv;
        this.fifthText = fifthText;
        this.footerText = footerText;
        this.itemGiftBgIv = itemGiftBgIv;
        this.itemGiftCountTv = itemGiftCountTv;
        this.itemGiftIconIv = itemGiftIconIv;
        this.itemGiftLayout = itemGiftLayout;
        this.itemGiftLockIv = itemGiftLockIv;
        this.itemGiftNewTv = itemGiftNewTv;
        this.itemGiftPriceIv = itemGiftPriceIv;
        this.itemGiftTagLayout = itemGiftTagLayout;
        this.itemGiftTagSecondLayout = itemGiftTagSecondLayout;
        this.marqueeText = marqueeText;
        this.shelfEndLayout = shelfEndLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without container LayoutParams and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftBoxViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps inflate returning the item's own root; parent, when given, only
        // shapes its LayoutParams.
        View root = inflater.inflate(R.layout.item_gift_box_view, parent, false);
        if (attachToParent) {
            // Attachment comes before bind, so if a lookup throws, the root has already been added
            // to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftBoxViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search; a break out of this block carries the failed id to the
        // error path and leaves every later id unchecked.
        missingId: {
            id = R.id.backpackIcon;
            // findChildViewById searches the descendants of rootView and is generic, so the cast
            // happens at this assignment; a view of another class throws ClassCastException here.
            ImageView backpackIcon = ViewBindings.findChildViewById(rootView, id);
            if (backpackIcon == null) {
                break missingId;
            }

            id = R.id.backpackNum;
            TextView backpackNum = ViewBindings.findChildViewById(rootView, id);
            if (backpackNum == null) {
                break missingId;
            }

            id = R.id.badgeIcon;
            ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon == null) {
                break missingId;
            }

            id = R.id.backpackLl;
            // The generic result is cast to RelativeLayout at this assignment; a LinearLayout
            // under this id would throw ClassCastException.
            RelativeLayout backpackLl = ViewBindings.findChildViewById(rootView, id);
            if (backpackLl == null) {
                break missingId;
            }

            id = R.id.cfreIcon;
            ImageView cfreIcon = ViewBindings.findChildViewById(rootView, id);
            if (cfreIcon == null) {
                break missingId;
            }

            id = R.id.cfreNum;
            // The view under this id must be a MarqueeTextView; a plain TextView there would throw
            // ClassCastException at this line.
            MarqueeTextView cfreNum = ViewBindings.findChildViewById(rootView, id);
            if (cfreNum == null) {
                break missingId;
            }

            id = R.id.cfrePrice;
            TextView cfrePrice = ViewBindings.findChildViewById(rootView, id);
            if (cfrePrice == null) {
                break missingId;
            }

            id = R.id.giftBoxFirstBg;
            ImageView giftBoxFirstBg = ViewBindings.findChildViewById(rootView, id);
            if (giftBoxFirstBg == null) {
                break missingId;
            }

            id = R.id.giftBoxFirstTip;
            TextView giftBoxFirstTip = ViewBindings.findChildViewById(rootView, id);
            if (giftBoxFirstTip == null) {
                break missingId;
            }

            id = R.id.giftBoxNewTag;
            // The first of the four GiftTagView lookups; the custom view was already constructed
            // during inflate, so this step only finds and casts it.
            GiftTagView giftBoxNewTag = ViewBindings.findChildViewById(rootView, id);
            if (giftBoxNewTag == null) {
                break missingId;
            }

            id = R.id.giftBoxSendTip;
            GiftTagView giftBoxSendTip = ViewBindings.findChildViewById(rootView, id);
            if (giftBoxSendTip == null) {
                break missingId;
            }

            id = R.id.giftBoxTip;
            LinearLayout giftBoxTip = ViewBindings.findChildViewById(rootView, id);
            if (giftBoxTip == null) {
                break missingId;
            }

            id = R.id.giftBoxTipTv;
            TextView giftBoxTipTv = ViewBindings.findChildViewById(rootView, id);
            if (giftBoxTipTv == null) {
                break missingId;
            }

            id = R.id.fifthText;
            TextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            id = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.itemGiftBgIv;
            ImageView itemGiftBgIv = ViewBindings.findChildViewById(rootView, id);
            if (itemGiftBgIv == null) {
                break missingId;
            }

            id = R.id.itemGiftCountTv;
            TextView itemGiftCountTv = ViewBindings.findChildViewById(rootView, id);
            if (itemGiftCountTv == null) {
                break missingId;
            }

            id = R.id.itemGiftIconIv;
            ImageView itemGiftIconIv = ViewBindings.findChildViewById(rootView, id);
            if (itemGiftIconIv == null) {
                break missingId;
            }

            id = R.id.itemGiftLayout;
            // A FrameLayout lookup; the cast to FrameLayout is applied at this assignment.
            FrameLayout itemGiftLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemGiftLayout == null) {
                break missingId;
            }

            id = R.id.itemGiftLockIv;
            ImageView itemGiftLockIv = ViewBindings.findChildViewById(rootView, id);
            if (itemGiftLockIv == null) {
                break missingId;
            }

            id = R.id.itemGiftNewTv;
            TextView itemGiftNewTv = ViewBindings.findChildViewById(rootView, id);
            if (itemGiftNewTv == null) {
                break missingId;
            }

            id = R.id.itemGiftPriceIv;
            ImageView itemGiftPriceIv = ViewBindings.findChildViewById(rootView, id);
            if (itemGiftPriceIv == null) {
                break missingId;
            }

            id = R.id.itemGiftTagLayout;
            GiftTagView itemGiftTagLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemGiftTagLayout == null) {
                break missingId;
            }

            id = R.id.itemGiftTagSecondLayout;
            GiftTagView itemGiftTagSecondLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemGiftTagSecondLayout == null) {
                break missingId;
            }

            id = R.id.marqueeText;
            MarqueeTextView marqueeText = ViewBindings.findChildViewById(rootView, id);
            if (marqueeText == null) {
                break missingId;
            }

            id = R.id.shelfEndLayout;
            // Last of the 26 lookups; reaching the return below means every id resolved.
            FrameLayout shelfEndLayout = ViewBindings.findChildViewById(rootView, id);
            if (shelfEndLayout == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after every lookup has passed, so a wrong
            // root class shows up as ClassCastException.
            return new ItemGiftBoxViewBinding((RelativeLayout) rootView, backpackIcon, backpackNum,
                    badgeIcon, backpackLl, cfreIcon, cfreNum, cfrePrice, giftBoxFirstBg,
                    giftBoxFirstTip, giftBoxNewTag, giftBoxSendTip, giftBoxTip, giftBoxTipTv, fifthText,
                    footerText, itemGiftBgIv, itemGiftCountTv, itemGiftIconIv, itemGiftLayout,
                    itemGiftLockIv, itemGiftNewTv, itemGiftPriceIv, itemGiftTagLayout,
                    itemGiftTagSecondLayout, marqueeText, shelfEndLayout);
        }
        // e.g. if only marqueeText is missing, id is R.id.marqueeText, and getResourceName turns
        // it into the package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout without a required view fail at bind time with its name,
        // instead of leaving a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
