/*
 * Shows a bottom sheet with a room user's avatar, avatar frame and nickname, where the user can
 * follow them or close the sheet. The caller must assign roomInfo before the sheet resumes.
 * onResume fills the views from it, and the follow and avatar clicks do nothing while it is null.
 * roomInfo is also read by FollowClickListener and FollowCallback through this public field.
 */
package com.caldetia.android.ui.voiceRoom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.caldetia.android.R;
import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.databinding.DialogVoiceRoomFollowBinding;
import com.caldetia.android.ui.player.PlayerIntroActivity;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment;
import com.caldetia.android.ui.vipLevel.VipLevelHelper;

import com.bumptech.glide.request.RequestOptions;
import tracking.ClickTracker;

/**
 * 房间关注弹窗
 */
public class VoiceRoomFollowDialog extends BaseBottomSheetDialogFragment {

    public static final CaldetiaLog log = new CaldetiaLog("VoiceRoomFollowDialog");

    public DialogVoiceRoomFollowBinding binding;

    public VoiceRoomInfo roomInfo;

    //---------------------------初始化-------------------------
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, and calling it in onCreate meets that
        // order.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated and onResume read its views after
        // this method returns.
        binding = DialogVoiceRoomFollowBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (roomInfo == null) {
            return;
        }

        // The views are filled again on every resume, not once. Any exception here is caught and
        // dropped, which can leave the views only partly filled.
        try {
            // 加载头像
            Glide.with(getContext())
                    .load(roomInfo.getAvatarUrl())
                    .apply(new RequestOptions().placeholder(R.drawable.bg_default_cover_user))
                    .centerCrop()
                    .into(binding.avatarImage);

            // 名字
            binding.statusText.setText(roomInfo.getNickname());

            VipLevelHelper.Companion.setAvatarFrame(roomInfo.getBoxId(), binding.avatarBorderView);
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        log.d("onViewCreated()");

        // A tap anywhere on the content layout closes the sheet.
        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);

                dismiss();
            }
        });

        // 关注
        binding.nameText.setOnClickListener(new FollowClickListener(this));

        // 头像点击
        binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);

                // Without roomInfo, the avatar tap only records the click.
                if (roomInfo == null) {
                    return;
                }
                // PlayerIntroActivity.Companion.start(Context, Long, int, boolean, String) stands nowhere
            }
        });
    }
}
