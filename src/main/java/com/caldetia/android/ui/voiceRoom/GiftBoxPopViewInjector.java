/*
 * Adds an animated pop-up image next to the gift box when a valid special-package offer exists. It
 * is invoked with the container view group and asks the activity's PaketSpesialHelper for valid
 * data. It then builds a PAGView sized and placed against the gift box anchor and has Glide
 * download the PAG file into it. Finally it wires the view's click to the gift dialog.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.R;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caldetia.android.ui.gift.VoiceRoomGiftDialog;
import com.caldetia.android.ui.utils.DimenUtils;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialResponse;

import java.io.File;

import app.reply.ClickActionListener;

import kotlin.jvm.functions.Function1;

import org.libpag.PAGView;

public final class GiftBoxPopViewInjector implements Function1 {
    public final VoiceRoomActivity activity;
    public final VoiceRoomGiftDialog giftDialog;

    public GiftBoxPopViewInjector(VoiceRoomActivity voiceRoomActivity, VoiceRoomGiftDialog voiceRoomGiftDialog) {
        this.activity = voiceRoomActivity;
        this.giftDialog = voiceRoomGiftDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        PaketSpesialResponse paketSpesialResponse;
        ViewGroup viewGroup = (ViewGroup) obj;
        VoiceRoomActivity voiceRoomActivity = this.activity;
        PaketSpesialHelper paketSpesialHelper = voiceRoomActivity.paketSpesialHelper;
        // A missing helper is treated like having no valid data, so nothing is added.
        if (paketSpesialHelper == null) {
            paketSpesialResponse = null;
        } else {
            paketSpesialResponse = paketSpesialHelper.getValidPaketSpesialData();
        }
        // A null or empty PAG url also skips the view, since TextUtils.isEmpty is true for both.
        if (!(paketSpesialResponse == null || TextUtils.isEmpty(paketSpesialResponse.getGiftBoxPopImagePag()))) {
            PAGView pagView = new PAGView(voiceRoomActivity);
            DimenUtils dimenUtils = DimenUtils.INSTANCE;
            int dip2px = dimenUtils.dip2px(34.0f);
            // The view is 133dp wide and 34dp high. The height in pixels is also handed to the
            // image target.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dimenUtils.dip2px(133.0f), dip2px);
            // Rule 8 is RelativeLayout.ALIGN_BOTTOM, so the view's bottom lines up with the
            // anchor's bottom. The 19dp bottom margin then lifts it above that edge, with a 10dp
            // left margin. The container must lay out RelativeLayout params for this to apply.
            layoutParams.addRule(8, R.id.gift_box_pop_adder_anchor);
            layoutParams.setMargins(dimenUtils.dip2px(10.0f), 0, 0, dimenUtils.dip2px(19.0f));
            pagView.setLayoutParams(layoutParams);
            // Glide downloads the PAG url to a local file, which PagImageTarget receives along
            // with the view and its pixel height.
            RequestBuilder<File> requestBuilder = Glide.with(pagView).asFile().load(paketSpesialResponse.getGiftBoxPopImagePag());
            requestBuilder.into(new PagImageTarget(pagView, dip2px));
            // The click action is given the activity and the gift dialog.
            pagView.setOnClickListener(new ClickActionListener(4, voiceRoomActivity, this.giftDialog));
            viewGroup.addView(pagView);
        }
        return null;
    }
}
