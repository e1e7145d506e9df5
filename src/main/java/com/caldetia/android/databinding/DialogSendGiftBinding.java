/*
 * Wraps the dialog_send_gift layout, whose root is a GiftRootLayout holding gift views (banner,
 * combo, rank, selection, send count) along with layouts and TextViews for balance, tabs, price,
 * diamonds and submit. The inflate overloads build the hierarchy and hand it to bind, which
 * resolves 27 children by ID in a fixed order and builds the binding only when each is found. The
 * first missing ID aborts with a NullPointerException naming it. The root is referenced twice, as
 * rootView and as overlayRoot.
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
import com.caldetia.android.ui.gift.view.GiftRankContainerView;
import com.caldetia.android.ui.gift.view.GiftRootLayout;
import com.caldetia.android.ui.gift.view.GiftSelectedView;
import com.caldetia.android.ui.gift.view.SendGiftCountView;

public final class DialogSendGiftBinding implements ViewBinding {
	/**
	 * The GiftRootLayout at the top of the layout; getRoot returns it, and overlayRoot holds the
	 * same object when built by bind.
	 */
	@NonNull
	public final GiftRootLayout rootView;

	@NonNull
	public final RelativeLayout contentLayout;

	@NonNull
	public final GiftBannerContainerView giftBannerContainerLayout;

	@NonNull
	public final GiftComboView comboView;

	@NonNull
	public final GiftRankContainerView giftRankContainerView;

	@NonNull
	public final GiftSelectedView giftSelectedView;

	@NonNull
	public final RelativeLayout bottomLayout;

	@NonNull
	public final View divider;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final LinearLayout balanceLayout;

	@NonNull
	public final TextView balanceText;

	@NonNull
	public final SendGiftCountView sendGiftCountView;

	@NonNull
	public final LinearLayout sendGiftCountLayout;

	@NonNull
	public final TextView countText;

	@NonNull
	public final FrameLayout effectContainer;

	@NonNull
	public final LinearLayout tabLayout;

	@NonNull
	public final TextView tabText;

	/**
	 * bind sets this to the same GiftRootLayout object as rootView, not to a child found by ID, so
	 * the two fields are aliases when built through bind.
	 */
	@NonNull
	public final GiftRootLayout overlayRoot;

	@NonNull
	public final TextView hintText;

	@NonNull
	public final TextView sendGiftPriceTv;

	@NonNull
	public final LinearLayout bigRGiftLayout;

	@NonNull
	public final LinearLayout giftsPanelLayout;

	@NonNull
	public final ImageView ivBigRGiftRedDotView;

	@NonNull
	public final TextView sendGiftDiamondTv;

	@NonNull
	public final View sendGiftLoadingView;

	@NonNull
	public final TextView sendGiftSubmitTv;

	@NonNull
	public final LinearLayout sendGiftPriceLayout;

	@NonNull
	public final LinearLayout sendGiftDiamondLayout;

	@NonNull
	public final TextView sendGiftUseTv;

	/**
	 * Takes 29 views in the order bind passes them; with many parameters of repeated types such as
	 * TextView and LinearLayout, swapping two of the same type still compiles, so this list and
	 * the call in bind must stay aligned.
	 */
	public DialogSendGiftBinding(
		@NonNull GiftRootLayout rootView,
		@NonNull RelativeLayout contentLayout,
		@NonNull GiftBannerContainerView giftBannerContainerLayout,
		@NonNull GiftComboView comboView,
		@NonNull GiftRankContainerView giftRankContainerView,
		@NonNull GiftSelectedView giftSelectedView,
		@NonNull RelativeLayout bottomLayout,
		@NonNull View divider,
		@NonNull ImageView icon,
		@NonNull LinearLayout balanceLayout,
		@NonNull TextView balanceText,
		@NonNull SendGiftCountView sendGiftCountView,
		@NonNull LinearLayout sendGiftCountLayout,
		@NonNull TextView countText,
		@NonNull FrameLayout effectContainer,
		@NonNull LinearLayout tabLayout,
		@NonNull TextView tabText,
		@NonNull GiftRootLayout overlayRoot,
		@NonNull TextView hintText,
		@NonNull TextView sendGiftPriceTv
	, @NonNull LinearLayout bigRGiftLayout, @NonNull LinearLayout giftsPanelLayout,
	    @NonNull ImageView ivBigRGiftRedDotView, @NonNull TextView sendGiftDiamondTv,
	    @NonNull View sendGiftLoadingView, @NonNull TextView sendGiftSubmitTv,
	    @NonNull LinearLayout sendGiftPriceLayout, @NonNull LinearLayout sendGiftDiamondLayout,
	    @NonNull TextView sendGiftUseTv) {
		this.rootView = rootView;
		this.contentLayout = contentLayout;
		this.giftBannerContainerLayout = giftBannerContainerLayout;
		this.comboView = comboView;
		this.giftRankContainerView = giftRankContainerView;
		this.giftSelectedView = giftSelectedView;
		this.bottomLayout = bottomLayout;
		this.divider = divider;
		this.icon = icon;
		this.balanceLayout = balanceLayout;
		this.balanceText = balanceText;
		this.sendGiftCountView = sendGiftCountView;
		this.sendGiftCountLayout = sendGiftCountLayout;
		this.countText = countText;
		this.effectContainer = effectContainer;
		this.tabLayout = tabLayout;
		this.tabText = tabText;
		this.overlayRoot = overlayRoot;
		this.hintText = hintText;
		this.sendGiftPriceTv = sendGiftPriceTv;
		this.bigRGiftLayout = bigRGiftLayout;
		this.giftsPanelLayout = giftsPanelLayout;
		this.ivBigRGiftRedDotView = ivBigRGiftRedDotView;
		this.sendGiftDiamondTv = sendGiftDiamondTv;
		this.sendGiftLoadingView = sendGiftLoadingView;
		this.sendGiftSubmitTv = sendGiftSubmitTv;
		this.sendGiftPriceLayout = sendGiftPriceLayout;
		this.sendGiftDiamondLayout = sendGiftDiamondLayout;
		this.sendGiftUseTv = sendGiftUseTv;
	}

	/**
	 * Returns rootView typed as View; callers that need GiftRootLayout methods can read the
	 * rootView or overlayRoot field instead of casting.
	 */
	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

  @NonNull
  public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false for the inflater, so the parent only shapes LayoutParams; attaching is done
    // by addView below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves the ID that failed; if both
    // comboView and sendGiftUseTv are missing, comboView is reported since it is checked earlier.
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.giftBannerContainerLayout;
      GiftBannerContainerView giftBannerContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftBannerContainerLayout == null) {
        break missingId;
      }

      id = R.id.comboView;
      GiftComboView comboView = ViewBindings.findChildViewById(rootView, id);
      if (comboView == null) {
        break missingId;
      }

      id = R.id.giftRankContainerView;
      GiftRankContainerView giftRankContainerView = ViewBindings.findChildViewById(rootView, id);
      if (giftRankContainerView == null) {
        break missingId;
      }

      id = R.id.giftSelectedView;
      GiftSelectedView giftSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectedView == null) {
        break missingId;
      }

      // bottomLayout and the views after it are searched from rootView, not from bottomLayout, so
      // XML nesting does not matter to the lookup as long as each ID lies under the root.
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as plain View, so any view class declared under that ID passes the
      // assignment.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.balanceLayout;
      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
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

      id = R.id.sendGiftCountLayout;
      LinearLayout sendGiftCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftCountLayout == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.effectContainer;
      FrameLayout effectContainer = ViewBindings.findChildViewById(rootView, id);
      if (effectContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabText;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast and reused as overlayRoot. Because this cast sits
      // after tabText, a root that is not a GiftRootLayout throws ClassCastException only once the
      // first 16 lookups succeed; a missing view among them is reported first.
      GiftRootLayout overlayRoot = (GiftRootLayout) rootView;
      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.sendGiftPriceTv;
      TextView sendGiftPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftPriceTv == null) {
        break missingId;
      }

      // The lookups from here on match the parameters the constructor takes after sendGiftPriceTv,
      // and run in that order.
      id = R.id.bigRGiftLayout;
      LinearLayout bigRGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (bigRGiftLayout == null) {
      	break missingId;
      }

      id = R.id.giftsPanelLayout;
      LinearLayout giftsPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftsPanelLayout == null) {
      	break missingId;
      }

      id = R.id.ivBigRGiftRedDotView;
      ImageView ivBigRGiftRedDotView = ViewBindings.findChildViewById(rootView, id);
      if (ivBigRGiftRedDotView == null) {
      	break missingId;
      }

      id = R.id.sendGiftDiamondTv;
      TextView sendGiftDiamondTv = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftDiamondTv == null) {
      	break missingId;
      }

      id = R.id.sendGiftLoadingView;
      // sendGiftLoadingView is also a plain View, so the layout may use any view class for it.
      View sendGiftLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftLoadingView == null) {
      	break missingId;
      }

      id = R.id.sendGiftSubmitTv;
      TextView sendGiftSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftSubmitTv == null) {
      	break missingId;
      }

      id = R.id.sendGiftPriceLayout;
      LinearLayout sendGiftPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftPriceLayout == null) {
      	break missingId;
      }

      id = R.id.sendGiftDiamondLayout;
      LinearLayout sendGiftDiamondLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftDiamondLayout == null) {
      	break missingId;
      }

      id = R.id.sendGiftUseTv;
      TextView sendGiftUseTv = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftUseTv == null) {
      	break missingId;
      }

      // Casts rootView again for the rootView parameter; overlayRoot is the same object, so both
      // fields point at the layout root.
      return new DialogSendGiftBinding((GiftRootLayout) rootView, contentLayout, giftBannerContainerLayout,
          comboView, giftRankContainerView, giftSelectedView, bottomLayout, divider, icon, balanceLayout,
          balanceText, sendGiftCountView, sendGiftCountLayout, countText, effectContainer, tabLayout, tabText,
          overlayRoot, hintText, sendGiftPriceTv, bigRGiftLayout, giftsPanelLayout,
          ivBigRGiftRedDotView, sendGiftDiamondTv, sendGiftLoadingView, sendGiftSubmitTv,
          sendGiftPriceLayout, sendGiftDiamondLayout, sendGiftUseTv);
    }
    // getResourceName turns the failed numeric ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as this exception rather than a null return, so bind never hands back a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
