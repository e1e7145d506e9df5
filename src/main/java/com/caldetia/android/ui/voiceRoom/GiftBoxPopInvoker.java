/*
 * Given a container view, adds an animated PAG pop image to it when the fun voice room has valid
 * special package data with a non-empty PAG address. Glide downloads the file as a File and hands
 * it to PagImageTarget. A tap goes to ActionClickListener with the activity and the gift dialog.
 * The function returns null whether or not a view was added.
 */
package com.caldetia.android.ui.voiceRoom;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caldetia.android.R;
import com.caldetia.android.ui.firstRecharge.ActionClickListener;
import com.caldetia.android.ui.gift.VoiceRoomGiftDialog;
import com.caldetia.android.ui.utils.DimenUtils;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialResponse;

import java.io.File;

import kotlin.jvm.functions.Function1;

import org.libpag.PAGView;

public final class GiftBoxPopInvoker implements Function1 {
    public final FunVoiceRoomActivity activity;
    public final VoiceRoomGiftDialog giftDialog;

    public GiftBoxPopInvoker(FunVoiceRoomActivity funVoiceRoomActivity, VoiceRoomGiftDialog voiceRoomGiftDialog) {
        this.activity = funVoiceRoomActivity;
        this.giftDialog = voiceRoomGiftDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        FunVoiceRoomActivity funVoiceRoomActivity = this.activity;
        PaketSpesialHelper paketSpesialHelper = funVoiceRoomActivity.paketSpesialHelper;
        PaketSpesialResponse validPaketSpesialData = paketSpesialHelper == null ? null : paketSpesialHelper.getValidPaketSpesialData();
        // A null helper, null data or an empty PAG address all leave the container untouched.
        if (validPaketSpesialData != null && !TextUtils.isEmpty(validPaketSpesialData.getGiftBoxPopImagePag())) {
            PAGView pagView = new PAGView(funVoiceRoomActivity);
            DimenUtils dimenUtils = DimenUtils.INSTANCE;
            // The view is 34dp high and 133dp wide, both converted through dip2px.
            int dip2px = dimenUtils.dip2px(34.0f);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dimenUtils.dip2px(133.0f), dip2px);
            // The view is placed against giftPanelTabLayout, with a 10dp left margin and a 19dp
            // bottom margin.
            layoutParams.addRule(8, R.id.giftPanelTabLayout);
            layoutParams.setMargins(dimenUtils.dip2px(10.0f), 0, 0, dimenUtils.dip2px(19.0f));
            pagView.setLayoutParams(layoutParams);
            RequestBuilder<File> fileRequest = Glide.with(pagView).asFile().load(validPaketSpesialData.getGiftBoxPopImagePag());
            // PagImageTarget receives the PAG view and the same pixel height that the layout
            // params use.
            fileRequest.into(new PagImageTarget(pagView, dip2px));
            pagView.setOnClickListener(new ActionClickListener(4, funVoiceRoomActivity, this.giftDialog));
            // The view is added to the container last, after its layout, content request and click
            // handler are set.
            viewGroup.addView(pagView);
        }
        return null;
    }
}
