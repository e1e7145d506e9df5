/*
 * Receives a parent ViewGroup and adds a clickable PAG animation view to it, but only when the
 * activity's helper returns valid special-package data with a non-empty PAG image. The view is 133
 * by 34 dp, bottom-aligned with seat3, with 10 dp left and 19 dp bottom margins. The PAG file is
 * downloaded through Glide into a PagImageTarget. A click goes to a ChatActionClickListener built
 * with 5, the activity and the gift dialog. Nothing is added when the helper or its data is
 * missing.
 */
package com.caldetia.android.ui.voiceRoom;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.caldetia.android.R;
import com.caldetia.android.ui.chat.adapter.ChatActionClickListener;
import com.caldetia.android.ui.gift.VoiceRoomGiftDialog;
import com.caldetia.android.ui.utils.DimenUtils;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialResponse;

import java.io.File;

import kotlin.jvm.functions.Function1;

import org.libpag.PAGView;

public final class GiftBoxPopupInitializer implements Function1 {

	public final PersonVoiceRoomActivity activity;
	public final VoiceRoomGiftDialog giftDialog;

	public GiftBoxPopupInitializer(PersonVoiceRoomActivity activity, VoiceRoomGiftDialog giftDialog) {
		this.activity = activity;
		this.giftDialog = giftDialog;
	}

	@Override
	public final Object invoke(Object o) {
		// The argument must be a ViewGroup, or the cast throws.
		ViewGroup parent = (ViewGroup) o;

		PaketSpesialHelper lPaketSpesialHelper = this.activity.paketSpesialHelper;
		// A null helper is treated the same as having no valid data.
		PaketSpesialResponse response = (lPaketSpesialHelper == null) ? null : lPaketSpesialHelper.getValidPaketSpesialData();
		if (response != null && !TextUtils.isEmpty(response.getGiftBoxPopImagePag())) {
			PAGView pagView = new PAGView(activity);
			DimenUtils utils = DimenUtils.INSTANCE;
			// The 34 dp height is used both for the layout height and for the PagImageTarget.
			int dip2px = utils.dip2px(34.0F);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(utils.dip2px(133.0F), dip2px);
			// The ALIGN_BOTTOM rule only takes effect if the parent is a RelativeLayout that
			// contains a view with id seat3.
			params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.seat3);
			params.setMargins(utils.dip2px(10.0F), 0, 0, utils.dip2px(19.0F));
			pagView.setLayoutParams(params);
			RequestManager requestManager = Glide.with(pagView);
			
			// asFile() makes Glide deliver the downloaded resource as a local File, not as a
			// decoded image.
			RequestBuilder<File> fileBuilder = requestManager.asFile().load(response.getGiftBoxPopImagePag());
			PagImageTarget giftImageCallback = new PagImageTarget(pagView, dip2px);
			fileBuilder.into(giftImageCallback);
			
			pagView.setOnClickListener(new ChatActionClickListener(5, activity, giftDialog));
			parent.addView(pagView);
		}

		return null;
	}
}
