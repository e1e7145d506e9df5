/*
 * Kotlin callback that adds a gift-box pop animation to a given ViewGroup, but only when the
 * activity's helper returns valid special-package data with a non-empty PAG URL. It builds a
 * PAGView of 133 by 34 dp aligned to an anchor view and has Glide download the PAG file into a
 * PagImageTarget. A ChatCardClickListener built with 2, the activity and the gift dialog handles
 * taps. With no helper, no valid data or an empty URL nothing is added, and it always returns
 * null.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.R;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caldetia.android.ui.chat.adapter.ChatCardClickListener;
import com.caldetia.android.ui.gift.VoiceRoomGiftDialog;
import com.caldetia.android.ui.utils.DimenUtils;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialResponse;

import java.io.File;

import kotlin.jvm.functions.Function1;

import org.libpag.PAGView;

public final class GiftBoxPopAdder implements Function1 {
    public final FunVoiceRoomActivity activity;
    public final VoiceRoomGiftDialog giftDialog;

    public GiftBoxPopAdder(FunVoiceRoomActivity funVoiceRoomActivity, VoiceRoomGiftDialog voiceRoomGiftDialog) {
        this.activity = funVoiceRoomActivity;
        this.giftDialog = voiceRoomGiftDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewGroup group = (ViewGroup) obj;
        FunVoiceRoomActivity activity = this.activity;
        PaketSpesialHelper helper = activity.paketSpesialHelper;
        PaketSpesialResponse response;
        // A missing helper is handled like missing data, so no view is added.
        if (helper == null) {
            response = null;
        } else {
            response = helper.getValidPaketSpesialData();
        }
        if (response != null && !TextUtils.isEmpty(response.getGiftBoxPopImagePag())) {
            PAGView pagView = new PAGView(activity);
            DimenUtils utils = DimenUtils.INSTANCE;
            int height = utils.dip2px(34.0F);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(utils.dip2px(133.0F), height);
            // Rule 8 is RelativeLayout.ALIGN_BOTTOM, which lines the view's bottom up with the
            // anchor's bottom.
            params.addRule(8, R.id.gift_box_pop_adder_anchor);
            // Left margin is 10 dp and bottom margin is 19 dp, each converted to pixels like the
            // width and height.
            params.setMargins(utils.dip2px(10.0F), 0, 0, utils.dip2px(19.0F));
            pagView.setLayoutParams(params);
            // Download the PAG file, then play it in the view
            RequestBuilder<File> builder = Glide.with(pagView).asFile().load(response.getGiftBoxPopImagePag());
            // The target receives the same pixel height used for the layout, 34 dp converted.
            builder.into(new PagImageTarget(pagView, height));
            pagView.setOnClickListener(new ChatCardClickListener(2, activity, giftDialog));
            group.addView(pagView);
        }
        return null;
    }
}
