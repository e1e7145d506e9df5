/*
 * Adds an animated gift-box pop-up to a container when the activity's special package helper
 * returns valid data with a non-empty PAG image address. It builds a PAGView placed relative to
 * the gift layout and has Glide download the file into a PAG target. A tap on the view goes to the
 * gift dialog. With no helper, no valid data or an empty address, the container is left as it is.
 */
package com.caldetia.android.ui.voiceRoom;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caldetia.android.R;
import com.caldetia.android.ui.chat.adapter.IndexedClickListener;
import com.caldetia.android.ui.gift.VoiceRoomGiftDialog;
import com.caldetia.android.ui.utils.DimenUtils;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialResponse;

import java.io.File;

import kotlin.jvm.functions.Function1;

import org.libpag.PAGView;

public final class GiftBoxPopInjector implements Function1 {
    public final PersonVoiceRoomActivity activity;
    public final VoiceRoomGiftDialog giftDialog;

    public GiftBoxPopInjector(PersonVoiceRoomActivity personVoiceRoomActivity, VoiceRoomGiftDialog voiceRoomGiftDialog) {
        this.activity = personVoiceRoomActivity;
        this.giftDialog = voiceRoomGiftDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        PaketSpesialResponse paketSpesialResponse;
        ViewGroup viewGroup = (ViewGroup) obj;
        PersonVoiceRoomActivity activity = this.activity;
        PaketSpesialHelper mGiftBoxHelper = activity.paketSpesialHelper;
        // A missing helper is treated like missing data, so the pop-up is skipped.
        if (mGiftBoxHelper == null) {
            paketSpesialResponse = null;
        } else {
            paketSpesialResponse = mGiftBoxHelper.getValidPaketSpesialData();
        }
        if (!(paketSpesialResponse == null || TextUtils.isEmpty(paketSpesialResponse.getGiftBoxPopImagePag()))) {
            PAGView pAGView = new PAGView(activity);
            DimenUtils dimenUtils = DimenUtils.INSTANCE;
            int px = dimenUtils.dip2px(34.0F);
            // The view is 133 dp wide and 34 dp high. The pixel height is also passed to the
            // target; for example, 34 dp at density 3 is 102 px.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dimenUtils.dip2px(133.0F), px);
            // Rule 8 is RelativeLayout.ALIGN_BOTTOM, so the view's bottom lines up with the gift
            // layout's bottom. The 19 dp bottom margin lifts it above that edge, and the 10 dp
            // left margin insets it.
            layoutParams.addRule(8, R.id.gift_layout);
            layoutParams.setMargins(dimenUtils.dip2px(10.0F), 0, 0, dimenUtils.dip2px(19.0F));
            pAGView.setLayoutParams(layoutParams);
            RequestBuilder<File> request = Glide.with(pAGView).asFile().load(paketSpesialResponse.getGiftBoxPopImagePag());
            request.into(new PagImageTarget(pAGView, px));
            pAGView.setOnClickListener(new IndexedClickListener(2, activity, this.giftDialog));
            // The alignment rule only takes effect if the container is a RelativeLayout that holds
            // gift_layout.
            viewGroup.addView(pAGView);
        }
        return null;
    }
}
