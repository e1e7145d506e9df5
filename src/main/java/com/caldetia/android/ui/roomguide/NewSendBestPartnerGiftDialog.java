/*
 * Bottom-aligned, full-screen dialog that asks the user to send a gift to a suggested partner.
 * onResume fills the texts and avatars from giftInfo and picks the wording by isMale. It then
 * downloads the gift file with Glide and plays it as a PAG animation. The caller sets giftInfo and
 * listener, which are public fields, before showing the dialog. A tap on the send row hands
 * giftInfo to the listener and closes the dialog, while a tap on the root only closes it.
 */
package com.caldetia.android.ui.roomguide;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caldetia.android.R;
import com.caldetia.android.data.model.CVGuideGift;
import com.caldetia.android.data.model.CVGuideGiftInfo;
import com.caldetia.android.data.model.CVGuideTarget;
import com.caldetia.android.databinding.DialogNewSendBestPartnerGiftBinding;
import com.caldetia.android.ui.binding.ImageViewBindingKt;
import com.caldetia.android.ui.utils.CurrentUserHelper;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.utils.StringUtilsKt;
import com.caldetia.android.ui.view.BaseDialogFragment;

import java.io.File;

import org.libpag.PAGFile;

import hooks.ClickHook;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class NewSendBestPartnerGiftDialog extends BaseDialogFragment {

    /**
     * If it is null when the dialog resumes, or its gift or target is null, onResume returns and
     * the layout keeps its default contents.
     */
    public CVGuideGiftInfo giftInfo;
    /**
     * Created in getRootView, so it can only be used once the view has been inflated.
     */
    public DialogNewSendBestPartnerGiftBinding binding;
    /**
     * With no listener set, tapping send does nothing, and the dialog is not closed either.
     */
    public SendListener listener;

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public View getRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DialogNewSendBestPartnerGiftBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public int getTheme() {
        return R.style.NoAnimDialog;
    }

    @Override
    public int getWindowAnimations() {
        return R.style.dialogAnimation2;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (giftInfo == null) return;
        CVGuideGift gift = giftInfo.getGift();
        CVGuideTarget target = giftInfo.getTarget();
        if (gift == null || target == null) return;

        // A male giftInfo selects the girl-partner strings, otherwise the boy-partner ones; the
        // same flag picks the his or her word just below.
        if (giftInfo.isMale()) {
            binding.tvTitle.setText(ResourceUtil.getString(R.string.cv_send_gift_title_best_girl_partner));
            binding.tvSendBtn.setText(ResourceUtil.getString(R.string.cv_send_gift_btn_best_girl_partner));
        } else {
            binding.tvTitle.setText(ResourceUtil.getString(R.string.cv_send_gift_title_best_boy_partner));
            binding.tvSendBtn.setText(ResourceUtil.getString(R.string.cv_send_gift_btn_best_boy_partner));
        }

        String forTxtStr = giftInfo.isMale() ? ResourceUtil.getString(R.string.cv_send_gift_title_send_his) : ResourceUtil.getString(R.string.cv_send_gift_title_send_her);
        // The content template takes three arguments in this order: the target's nickname, the
        // gift name and the his or her word.
        binding.tvContent.setText(ResourceUtil.getString(R.string.cv_send_gift_content_best, target.getNick(), gift.getGiftName(), forTxtStr));
        binding.tvSendGift.setText(StringUtilsKt.getLitaString(R.string.cv_send_gift));
        binding.tvPartnerNick.setText(target.getNick());
        binding.tvGiftPrice.setText(gift.getGiftPrice());
        ImageViewBindingKt.loadImageWithPlaceholder(binding.ivMyAvatar, CurrentUserHelper.INSTANCE.getCurrentUserAvatar(), R.drawable.placeholder_new_comment_item_view_avatar_iv);
        ImageViewBindingKt.loadImageWithPlaceholder(binding.ivPartnerAvatar, target.getAvatarUrl(), R.drawable.placeholder_new_comment_item_view_avatar_iv);

        // The gift picture is fetched as a file because PAGFile.Load needs a path on disk rather
        // than a decoded image.
        RequestBuilder<File> wapRequest = Glide.with(this)
                .asFile()
                .load(gift.getGiftPic());
        // This runs on every resume, so coming back to the dialog reloads the file and restarts
        // the animation.
        wapRequest.into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                try {
                    binding.pagGift.setComposition(PAGFile.Load(resource.getAbsolutePath()));
                    binding.pagGift.setScaleMode(0x03);
                    binding.pagGift.setRepeatCount(0);
                    binding.pagGift.play();
                } catch (Exception e) {
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.llSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickHook.onClick(v);
                // The field is copied to a local so the null check and the call use the same
                // listener.
                SendListener l = listener;
                if (l != null) {
                    l.onSendGift(giftInfo);
                    // The dialog closes only after the listener has handled the gift.
                    tryHide();
                }
            }
        });

        // Because the dialog fills the screen, a tap anywhere outside the send row reaches here
        // and closes it without telling the listener.
        binding.clRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickHook.onClick(v);
                tryHide();
            }
        });
    }

    /**
     * The caller implements this to receive the giftInfo that was on screen when send was tapped.
     */
    public interface SendListener {
        void onSendGift(CVGuideGiftInfo giftInfo);
    }
}
