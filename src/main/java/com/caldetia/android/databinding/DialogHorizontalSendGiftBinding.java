/*
 * Binds dialog_horizontal_send_gift, a LinearLayout root holding a gift-sending panel. The panel
 * includes custom views (GiftBannerContainerView, GiftComboView, SendGiftCountView,
 * GiftRootLayout), a touch area, icon and name views, combo, balance and price texts, and diamond,
 * count and price sub-layouts. It also holds a loading view, submit and use texts, and a
 * LinearLayout named tabLayout. inflate builds the tree, and bind looks up all 25 children in a
 * fixed order, throwing on the first one absent. The constructor receives them in that lookup
 * order and stores each in a final field.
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
import com.caldetia.android.ui.gift.view.GiftBannerContainerView;
import com.caldetia.android.ui.gift.view.GiftComboView;
import com.caldetia.android.ui.gift.view.GiftRootLayout;
import com.caldetia.android.ui.gift.view.SendGiftCountView;

public final class DialogHorizontalSendGiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GiftBannerContainerView bannerContainer;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView comboText;

  @NonNull
  public final LinearLayout comboLayout;

  @NonNull
  public final GiftComboView comboView;

  /**
   * sendGiftCountView is the custom SendGiftCountView, separate from sendGiftCountLayout, which is
   * a plain LinearLayout looked up under its own ID.
   */
  @NonNull
  public final SendGiftCountView sendGiftCountView;

  @NonNull
  public final FrameLayout bigRGiftLayout;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final LinearLayout giftInfoLayout;

  @NonNull
  public final TextView giftNameText;

  @NonNull
  public final GiftRootLayout giftRootLayout;

  @NonNull
  public final TextView sendGiftPriceTv;

  @NonNull
  public final LinearLayout sendButtonLayout;

  /**
   * sendGiftPanel is the first child bind checks, so a layout without it fails before any other
   * lookup.
   */
  @NonNull
  public final RelativeLayout sendGiftPanel;

  @NonNull
  public final TextView sendButtonText;

  /**
   * touchArea is typed as plain View, so any widget with this ID satisfies bind.
   */
  @NonNull
  public final View touchArea;

  @NonNull
  public final ImageView ivBigRGiftRedDotView;

  @NonNull
  public final LinearLayout sendGiftCountLayout;

  @NonNull
  public final LinearLayout sendGiftDiamondLayout;

  @NonNull
  public final TextView sendGiftDiamondTv;

  @NonNull
  public final View sendGiftLoadingView;

  @NonNull
  public final LinearLayout sendGiftPriceLayout;

  @NonNull
  public final TextView sendGiftSubmitTv;

  @NonNull
  public final TextView sendGiftUseTv;

  /**
   * tabLayout is a LinearLayout. A Material TabLayout, which extends HorizontalScrollView, placed
   * under this ID would throw ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout tabLayout;

  /**
   * The 26 parameters follow bind's lookup order, not the field order. With eight TextView, eight
   * LinearLayout (counting rootView), two ImageView and two View parameters, many misordered calls
   * still compile.
   */
  public DialogHorizontalSendGiftBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout sendGiftPanel, @NonNull GiftBannerContainerView bannerContainer,
      @NonNull GiftComboView comboView, @NonNull View touchArea, @NonNull ImageView giftIcon,
      @NonNull LinearLayout comboLayout, @NonNull TextView balanceText,
      @NonNull SendGiftCountView sendGiftCountView, @NonNull LinearLayout giftInfoLayout,
      @NonNull TextView comboText, @NonNull FrameLayout bigRGiftLayout,
      @NonNull LinearLayout sendButtonLayout, @NonNull TextView giftNameText,
      @NonNull GiftRootLayout giftRootLayout, @NonNull TextView sendGiftPriceTv,
      @NonNull TextView sendButtonText, @NonNull ImageView ivBigRGiftRedDotView,
      @NonNull LinearLayout sendGiftCountLayout, @NonNull LinearLayout sendGiftDiamondLayout,
      @NonNull TextView sendGiftDiamondTv, @NonNull View sendGiftLoadingView,
      @NonNull LinearLayout sendGiftPriceLayout, @NonNull TextView sendGiftSubmitTv,
      @NonNull TextView sendGiftUseTv,
      @NonNull LinearLayout tabLayout) {
    // Assignments follow field order rather than parameter order. Each only stores a reference, so
    // their sequence has no effect.
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.balanceText = balanceText;
    this.comboText = comboText;
    this.comboLayout = comboLayout;
    this.comboView = comboView;
    this.sendGiftCountView = sendGiftCountView;
    this.bigRGiftLayout = bigRGiftLayout;
    this.giftIcon = giftIcon;
    this.giftInfoLayout = giftInfoLayout;
    this.giftNameText = giftNameText;
    this.giftRootLayout = giftRootLayout;
    this.sendGiftPriceTv = sendGiftPriceTv;
    this.sendButtonLayout = sendButtonLayout;
    this.sendGiftPanel = sendGiftPanel;
    this.sendButtonText = sendButtonText;
    this.touchArea = touchArea;
    this.ivBigRGiftRedDotView = ivBigRGiftRedDotView;
    this.sendGiftCountLayout = sendGiftCountLayout;
    this.sendGiftDiamondLayout = sendGiftDiamondLayout;
    this.sendGiftDiamondTv = sendGiftDiamondTv;
    this.sendGiftLoadingView = sendGiftLoadingView;
    this.sendGiftPriceLayout = sendGiftPriceLayout;
    this.sendGiftSubmitTv = sendGiftSubmitTv;
    this.sendGiftUseTv = sendGiftUseTv;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHorizontalSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHorizontalSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes parent's layout params but is attached only by the explicit addView below,
    // which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_horizontal_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHorizontalSendGiftBinding bind(@NonNull View rootView) {
    int id;
    // All 25 checks share this block. For example, if only tabLayout is absent, the previous 24
    // lookups succeed, the last one breaks with id equal to R.id.tabLayout, and the message names
    // tabLayout.
    missingId: {
      id = R.id.sendGiftPanel;
      RelativeLayout sendGiftPanel = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftPanel == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      // Custom view types are checked by the cast on assignment, so a view with this ID of another
      // class throws ClassCastException rather than taking the missing-ID path.
      GiftBannerContainerView bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.comboView;
      GiftComboView comboView = ViewBindings.findChildViewById(rootView, id);
      if (comboView == null) {
        break missingId;
      }

      id = R.id.touchArea;
      View touchArea = ViewBindings.findChildViewById(rootView, id);
      if (touchArea == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.comboLayout;
      LinearLayout comboLayout = ViewBindings.findChildViewById(rootView, id);
      if (comboLayout == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.sendGiftCountView;
      SendGiftCountView sendGiftCountView = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftCountView == null) {
        break missingId;
      }

      id = R.id.giftInfoLayout;
      LinearLayout giftInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftInfoLayout == null) {
        break missingId;
      }

      id = R.id.comboText;
      TextView comboText = ViewBindings.findChildViewById(rootView, id);
      if (comboText == null) {
        break missingId;
      }

      id = R.id.bigRGiftLayout;
      // bigRGiftLayout must be a FrameLayout or a subclass of it, or the assignment cast fails.
      FrameLayout bigRGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (bigRGiftLayout == null) {
        break missingId;
      }

      id = R.id.sendButtonLayout;
      LinearLayout sendButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonLayout == null) {
        break missingId;
      }

      id = R.id.giftNameText;
      TextView giftNameText = ViewBindings.findChildViewById(rootView, id);
      if (giftNameText == null) {
        break missingId;
      }

      id = R.id.giftRootLayout;
      // GiftRootLayout is looked up under the panel like any other child. Its presence is required
      // even though it is a container type.
      GiftRootLayout giftRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftRootLayout == null) {
        break missingId;
      }

      id = R.id.sendGiftPriceTv;
      TextView sendGiftPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftPriceTv == null) {
        break missingId;
      }

      id = R.id.sendButtonText;
      TextView sendButtonText = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonText == null) {
        break missingId;
      }

      id = R.id.ivBigRGiftRedDotView;
      ImageView ivBigRGiftRedDotView = ViewBindings.findChildViewById(rootView, id);
      if (ivBigRGiftRedDotView == null) {
        break missingId;
      }

      id = R.id.sendGiftCountLayout;
      LinearLayout sendGiftCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftCountLayout == null) {
        break missingId;
      }

      id = R.id.sendGiftDiamondLayout;
      LinearLayout sendGiftDiamondLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftDiamondLayout == null) {
        break missingId;
      }

      id = R.id.sendGiftDiamondTv;
      TextView sendGiftDiamondTv = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftDiamondTv == null) {
        break missingId;
      }

      id = R.id.sendGiftLoadingView;
      // sendGiftLoadingView is typed as plain View, so any widget type with this ID passes.
      View sendGiftLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftLoadingView == null) {
        break missingId;
      }

      id = R.id.sendGiftPriceLayout;
      LinearLayout sendGiftPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftPriceLayout == null) {
        break missingId;
      }

      id = R.id.sendGiftSubmitTv;
      TextView sendGiftSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftSubmitTv == null) {
        break missingId;
      }

      id = R.id.sendGiftUseTv;
      TextView sendGiftUseTv = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftUseTv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // tabLayout is the last lookup. Reaching the constructor call means every one of the 25 IDs
      // was found with a compatible type.
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here. Arguments are in lookup order, which is
      // also the constructor's parameter order.
      return new DialogHorizontalSendGiftBinding((LinearLayout) rootView, sendGiftPanel,
          bannerContainer, comboView, touchArea, giftIcon, comboLayout, balanceText, sendGiftCountView,
          giftInfoLayout, comboText, bigRGiftLayout, sendButtonLayout, giftNameText, giftRootLayout,
          sendGiftPriceTv, sendButtonText, ivBigRGiftRedDotView, sendGiftCountLayout,
          sendGiftDiamondLayout, sendGiftDiamondTv, sendGiftLoadingView, sendGiftPriceLayout,
          sendGiftSubmitTv, sendGiftUseTv, tabLayout);
    }
    // getResourceName turns the numeric ID held in id into a package:type/name string, so the
    // exception shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
