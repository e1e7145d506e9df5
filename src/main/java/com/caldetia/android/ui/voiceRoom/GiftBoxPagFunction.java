/*
 * Adds an animated PAG badge beside the gift send button when the room has valid special package
 * data with a pop image URL. The function receives the container view group and builds a PAGView
 * of 133 by 34 dp. It downloads the PAG file with Glide into a PagImageTarget and attaches a click
 * listener built from the activity and the gift dialog. With no helper, no valid data or an empty
 * URL, nothing is added and null is returned.
 */
package com.caldetia.android.ui.voiceRoom;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caldetia.android.R;
import com.caldetia.android.ui.chat.adapter.ChatActionClickListener4;
import com.caldetia.android.ui.gift.VoiceRoomGiftDialog;
import com.caldetia.android.ui.utils.DimenUtils;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialResponse;

import java.io.File;

import kotlin.jvm.functions.Function1;

import org.libpag.PAGView;

public final class GiftBoxPagFunction implements Function1 {
    public final VoiceRoomActivity activity;
    public final VoiceRoomGiftDialog dialog;

    public GiftBoxPagFunction(VoiceRoomActivity voiceRoomActivity, VoiceRoomGiftDialog voiceRoomGiftDialog) {
        this.activity = voiceRoomActivity;
        this.dialog = voiceRoomGiftDialog;
    }

    @Override
    public final Object invoke(Object o) {
        ViewGroup it = (ViewGroup) o;
        VoiceRoomActivity voiceRoomActivity = this.activity;
        PaketSpesialHelper paketHelper = voiceRoomActivity.paketSpesialHelper;
        // A missing helper and missing valid data both yield null, which skips the badge.
        PaketSpesialResponse validPaketSpesialData = paketHelper == null ? null : paketHelper.getValidPaketSpesialData();
        if (validPaketSpesialData != null && !TextUtils.isEmpty(validPaketSpesialData.getGiftBoxPopImagePag())) {
            PAGView view = new PAGView(voiceRoomActivity);
            DimenUtils dimenUtils = DimenUtils.INSTANCE;
            int height = dimenUtils.dip2px(34.0f);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dimenUtils.dip2px(133.0f), height);
            // Rule 8 is RelativeLayout.ALIGN_BOTTOM, so the badge's bottom lines up with the send
            // button's bottom. The 19 dp bottom margin then lifts it, and a 10 dp left margin
            // indents it.
            params.addRule(8, R.id.gift_send_btn);
            params.setMargins(dimenUtils.dip2px(10.0f), 0, 0, dimenUtils.dip2px(19.0f));
            view.setLayoutParams(params);
            RequestBuilder<File> download = Glide.with(view).asFile().load(validPaketSpesialData.getGiftBoxPopImagePag());
            // The target also receives the 34 dp height converted to pixels, the same value used
            // for the layout height.
            download.into(new PagImageTarget(view, height));
            view.setOnClickListener(new ChatActionClickListener4(5, voiceRoomActivity, this.dialog));
            it.addView(view);
        }
        return null;
    }
}
