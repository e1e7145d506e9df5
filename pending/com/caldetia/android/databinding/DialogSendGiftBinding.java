package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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
}
