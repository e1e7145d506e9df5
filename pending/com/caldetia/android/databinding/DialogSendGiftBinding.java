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

/**
 * The widest binding here: twenty final views, with rootView and overlayRoot as two distinct
 * GiftRootLayout references.
 */
public final class DialogSendGiftBinding implements ViewBinding {
	@NonNull
	public final GiftRootLayout rootView;

	@NonNull
	public final RelativeLayout contentLayout;

	@NonNull
	public final GiftBannerContainerView bannerContainer;

	@NonNull
	public final GiftComboView comboView;

	@NonNull
	public final GiftRankContainerView rankContainer;

	@NonNull
	public final GiftSelectedView selectedView;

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
	public final SendGiftCountView countView;

	@NonNull
	public final LinearLayout countLayout;

	@NonNull
	public final TextView countText;

	@NonNull
	public final FrameLayout effectContainer;

	@NonNull
	public final LinearLayout tabLayout;

	@NonNull
	public final TextView tabText;

	@NonNull
	public final GiftRootLayout overlayRoot;

	@NonNull
	public final TextView hintText;

	@NonNull
	public final TextView priceText;

	/**
	 * Parameter order matches field order; several arguments share TextView, LinearLayout,
	 * RelativeLayout or GiftRootLayout types, so a swap among them compiles silently.
	 */
	public DialogSendGiftBinding(
		@NonNull GiftRootLayout rootView,
		@NonNull RelativeLayout contentLayout,
		@NonNull GiftBannerContainerView bannerContainer,
		@NonNull GiftComboView comboView,
		@NonNull GiftRankContainerView rankContainer,
		@NonNull GiftSelectedView selectedView,
		@NonNull RelativeLayout bottomLayout,
		@NonNull View divider,
		@NonNull ImageView icon,
		@NonNull LinearLayout balanceLayout,
		@NonNull TextView balanceText,
		@NonNull SendGiftCountView countView,
		@NonNull LinearLayout countLayout,
		@NonNull TextView countText,
		@NonNull FrameLayout effectContainer,
		@NonNull LinearLayout tabLayout,
		@NonNull TextView tabText,
		@NonNull GiftRootLayout overlayRoot,
		@NonNull TextView hintText,
		@NonNull TextView priceText
	) {
		this.rootView = rootView;
		this.contentLayout = contentLayout;
		this.bannerContainer = bannerContainer;
		this.comboView = comboView;
		this.rankContainer = rankContainer;
		this.selectedView = selectedView;
		this.bottomLayout = bottomLayout;
		this.divider = divider;
		this.icon = icon;
		this.balanceLayout = balanceLayout;
		this.balanceText = balanceText;
		this.countView = countView;
		this.countLayout = countLayout;
		this.countText = countText;
		this.effectContainer = effectContainer;
		this.tabLayout = tabLayout;
		this.tabText = tabText;
		this.overlayRoot = overlayRoot;
		this.hintText = hintText;
		this.priceText = priceText;
	}

	/**
	 * Returns rootView, never overlayRoot, even though both are GiftRootLayout.
	 */
	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

  @NonNull
  public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      GiftBannerContainerView bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.comboView;
      GiftComboView comboView = ViewBindings.findChildViewById(rootView, id);
      if (comboView == null) {
        break missingId;
      }

      id = R.id.rankContainer;
      GiftRankContainerView rankContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankContainer == null) {
        break missingId;
      }

      id = R.id.selectedView;
      GiftSelectedView selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.divider;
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

      id = R.id.countView;
      SendGiftCountView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.countLayout;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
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

      GiftRootLayout overlayRoot = (GiftRootLayout) rootView;
      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new DialogSendGiftBinding((GiftRootLayout) rootView, contentLayout, bannerContainer,
          comboView, rankContainer, selectedView, bottomLayout, divider, icon, balanceLayout,
          balanceText, countView, countLayout, countText, effectContainer, tabLayout, tabText,
          overlayRoot, hintText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
