/*
 * Recycler adapter for voice room seats: each VoiceRoomInfo fills a cell inflated from
 * voice_room_ktv_user. The cell's views are sized from the screen width once, in the holder
 * constructor. A bind without payloads redraws the whole seat, either as an empty placeholder or
 * with the occupant's avatar, gift icon, mute and mic icons, mic frame, PK count, a one-off emoji
 * and a dice roll. A bind with payloads touches only the speaking animation, which is a PAG file
 * picked by svip level or a Lottie fallback. Emoji and dice state on VoiceRoomInfo are consumed as
 * they play, so rebinding the same object does not replay them.
 */
package com.caldetia.android.ui.voiceRoom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.ui.binding.ImageViewBindingKt;
import com.caldetia.android.ui.utils.ThreadExecutor;
import com.caldetia.android.ui.utils.WindowUtil;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.caldetia.android.ui.vipLevel.VipLevelHelper;
import com.caldetia.android.utils.AnimationViewUtilsKt;
import com.caldetia.android.utils.DisplayUtils;

import java.util.List;

import org.libpag.PAGView;

public class VoiceRoomKTVUserAdapter extends BaseRVAdapter {
    /**
     * Read when each holder is created, so it must be set before the first doCreateViewHolder
     * call; holders made earlier keep the value they got.
     */
    public ItemActionListener listener;
    public final Context context;

    public VoiceRoomKTVUserAdapter(Context context) {
        this.context = context;
    }

    /**
     * A plain bind passes null payloads, which sends Holder.bind into its full-redraw branch.
     */
    @Override
    public final void bindItemData(RecyclerView.ViewHolder viewHolder, Object data, int pos) {
        ((Holder) viewHolder).bind((VoiceRoomInfo) data, null, pos);
    }

    /**
     * Returns true to mark the bind as handled. An empty payload list still gets the full redraw,
     * because Holder.bind takes the payload branch only for a non-empty list.
     */
    @Override
    public final boolean bindItemDataWithPayloads(RecyclerView.ViewHolder viewHolder, Object data, @NonNull List payloads, int pos) {
        ((Holder) viewHolder).bind((VoiceRoomInfo) data, payloads, pos);
        return true;
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(androidx.appcompat.graphics.drawable.a_2.inflate(viewGroup, R.layout.voice_room_ktv_user, viewGroup, false), context, listener);
    }

    /**
     * Declares no methods; holders only null-check it and cast it when a dice roll ends.
     */
    public interface ItemActionListener {
    }

    public class Holder extends RecyclerView.ViewHolder {
        public final CircleImageView avatar;
        public final ImageView boxGiftIcon;
        public final TextView nickname;
        public final ImageView muteIcon;
        public final LottieAnimationView voiceAnim;
        public final PAGView speakingPag;
        public final ImageView micIcon;
        public final LottieAnimationView diceAnim;
        public final AvatarBorderView micBoxFrame;
        public final LinearLayout pkContainer;
        public final TextView pkCountText;
        public final LottieAnimationView emojiAnim;
        public final AvatarBorderView emojiFrame;
        public final ItemActionListener listener;
        public final Context context;

        public Holder(@NonNull View itemView, Context context, ItemActionListener listener) {
            super(itemView);
            this.context = context;
            voiceAnim = itemView.findViewById(R.id.voice_anim);
            speakingPag = itemView.findViewById(R.id.speaking_pag);
            // In libpag a repeat count of 0 loops the file forever, so the speaking animation
            // plays until it is hidden; on the Lottie views below, 0 means a single pass.
            speakingPag.setRepeatCount(0);
            avatar = itemView.findViewById(R.id.avatar);
            muteIcon = itemView.findViewById(R.id.mute_icon);
            nickname = itemView.findViewById(R.id.nickname);
            RelativeLayout userContainer = itemView.findViewById(R.id.user_container);
            diceAnim = itemView.findViewById(R.id.click_dice_anim);
            boxGiftIcon = itemView.findViewById(R.id.box_gift_icon);
            micBoxFrame = itemView.findViewById(R.id.mic_box_frame);
            pkContainer = itemView.findViewById(R.id.pk_container);
            pkCountText = itemView.findViewById(R.id.pk_count_text);
            emojiAnim = itemView.findViewById(R.id.emoji_anim);
            emojiFrame = itemView.findViewById(R.id.emoji_frame);
            micIcon = itemView.findViewById(R.id.mic_icon);
            // Assigned before the sizing code so the early return below cannot leave the holder
            // without its listener.
            this.listener = listener;

            // six and a half items fit across the screen width
            int paddingHorizontal = 28;
            // Example: a 1080 px screen with 28 dp coming to 84 px gives (1080 - 84) / 6.5 =
            // 153.2, truncated to 153 px.
            int itemWidth = (int) ((WindowUtil.getScreenWidth() - (int) DisplayUtils.dpToPx(
                                    context, paddingHorizontal)) / 6.5);
            // A result of zero or less, such as a screen narrower than the padding, leaves every
            // view at its layout-file size.
            if (itemWidth <= 0) {
                return;
            }
            ViewGroup.LayoutParams layoutParams = userContainer.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemWidth;

            // With a 153 px cell the frame is 0.8372 × 153 = 128 px and the avatar below is 0.6279
            // × 153 = 96 px, so the frame is the larger square.
            layoutParams = micBoxFrame.getLayoutParams();
            layoutParams.width = layoutParams.height = (int) (0.8372f * itemWidth);

            layoutParams = avatar.getLayoutParams();
            layoutParams.width = layoutParams.height = (int) (0.6279f * itemWidth);

            // The dice, emoji and gift icon squares each get 0.7 of the width, which is 107 px for
            // a 153 px cell.
            layoutParams = diceAnim.getLayoutParams();
            layoutParams.width = layoutParams.height = (int) (0.7f * itemWidth);

            layoutParams = emojiAnim.getLayoutParams();
            layoutParams.width = layoutParams.height = (int) (0.7f * itemWidth);

            layoutParams = boxGiftIcon.getLayoutParams();
            layoutParams.width = layoutParams.height = (int) (0.7f * itemWidth);

            // The cast requires nickname's parent to be a RelativeLayout. The name spans the full
            // cell and starts 0.9 × 153 = 137 px down.
            RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) nickname.getLayoutParams();
            nameParams.width = itemWidth;
            nameParams.topMargin = (int) (0.9f * itemWidth);
        }

        public final void bind(VoiceRoomInfo roomInfo, @Nullable List<Object> payloads, int pos) {
            // Payload branch: only the speaking animation changes. roomInfo must be non-null here
            // because it is read without a check.
            if (payloads != null && !payloads.isEmpty()) {
                // payload update
                if (roomInfo.isSpeaking() && roomInfo.getVoice()) {
                    // A non-null URL for the user's svip level selects the PAG view. A new URL is
                    // loaded and started, while the same URL is restarted only if it has stopped,
                    // so repeated speaking payloads do not reset it.
                    String speakerAnimationUrl = VipLevelHelper.Companion.getSpeakerAnimationUrl(roomInfo.getSvipLevel());
                    if (speakerAnimationUrl != null) {
                        AnimationViewUtilsKt.hideLottieView(voiceAnim);
                        speakingPag.setVisibility(View.VISIBLE);
                        if (!TextUtils.equals(speakerAnimationUrl, speakingPag.getPath())) {
                            speakingPag.setPath(speakerAnimationUrl);
                            speakingPag.play();
                        } else if (!speakingPag.isPlaying()) {
                            speakingPag.play();
                        }
                    } else {
                        // A Lottie pass that is still running is left alone, so payloads arriving
                        // mid-pass do not restart it.
                        if (voiceAnim.getVisibility() != View.GONE && voiceAnim.isAnimating()) {
                            // do nothing
                        } else {
                            AnimationViewUtilsKt.hidePagView(speakingPag);
                            // Old listeners are removed first, so exactly one end listener hides
                            // the view after each pass.
                            voiceAnim.removeAllAnimatorListeners();
                            // isShowNewVoiceLottery picks the second asset at full opacity;
                            // otherwise the first asset plays at half opacity.
                            if (roomInfo.isShowNewVoiceLottery()) {
                                voiceAnim.setAnimation("voice_room_voice_bg2.json");
                                voiceAnim.setAlpha(1f);
                            } else {
                                voiceAnim.setAnimation("voice_room_voice_bg.json");
                                voiceAnim.setAlpha(0.5f);
                            }
                            // One pass only. The end listener then hides the view, so the next
                            // speaking payload after that starts a fresh pass.
                            voiceAnim.setRepeatCount(0);
                            voiceAnim.playAnimation();
                            voiceAnim.setVisibility(View.VISIBLE);
                            voiceAnim.addAnimatorListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    super.onAnimationEnd(animator);
                                    if (voiceAnim != null) {
                                        AnimationViewUtilsKt.hideLottieView(voiceAnim);
                                    }
                                }
                            });
                        }
                    }
                } else {
                    // When the user is not speaking or has voice off, both speaking animations are
                    // hidden.
                    AnimationViewUtilsKt.hideLottieView(voiceAnim);
                    AnimationViewUtilsKt.hidePagView(speakingPag);
                }
            } else {
                // bind update
                if (roomInfo == null || !roomInfo.getHas()) {
                    // An empty seat, meaning null info or getHas false, resets every view to the
                    // placeholder look.
                    nickname.setVisibility(View.INVISIBLE);
                    avatar.setImageResource(R.drawable.ic_default_mic);
                    // An empty frame URL clears the frame; the tag is reset with it.
                    micBoxFrame.setAvatarFrameUrl("");
                    micBoxFrame.setTag(null);
                    voiceAnim.setVisibility(View.GONE);
                    muteIcon.setVisibility(View.GONE);
                    micIcon.setVisibility(View.GONE);
                    pkContainer.setVisibility(View.INVISIBLE);
                    emojiAnim.setVisibility(View.GONE);
                    AnimationViewUtilsKt.hideLottieView(voiceAnim);
                    AnimationViewUtilsKt.hidePagView(speakingPag);
                    emojiFrame.setVisibility(View.GONE);
                    if (boxGiftIcon != null) {
                        boxGiftIcon.setVisibility(View.GONE);
                    }
                    if (diceAnim != null) {
                        diceAnim.cancelAnimation();
                        diceAnim.setVisibility(View.GONE);
                        diceAnim.removeAllAnimatorListeners();
                    }
                } else {
                    nickname.setText(roomInfo.getNickname());
                    // An exception anywhere below jumps to the catch, which only stops the dice
                    // and hides the speaking animations; views already updated keep their new
                    // state.
                    try {
                        String avatarUrl = roomInfo.getAvatarUrl();
                        String thumbnailUrl = roomInfo.getThumbnailUrl();
                        ImageViewBindingKt.loadImageFromOptimalUrl(avatar, avatarUrl, R.drawable.avatar_place_holder, true);

                        String iconUrl = roomInfo.getBoxGiftIco();
                        // A null or empty icon URL hides the gift icon; otherwise Glide loads the
                        // URL into it and shows the view.
                        if (TextUtils.isEmpty(iconUrl)) {
                            boxGiftIcon.setVisibility(View.GONE);
                        } else {
                            Glide.with(context).load(iconUrl).into(boxGiftIcon);
                            boxGiftIcon.setVisibility(View.VISIBLE);
                        }

                        // Open voice hides the mute icon and shows the mic icon only for a theme
                        // mic. Closed voice shows the mute icon and never the mic icon.
                        if (roomInfo.isOpenVoice()) {
                            muteIcon.setVisibility(View.GONE);
                            if (roomInfo.getThemeMic()) {
                                micIcon.setVisibility(View.VISIBLE);
                            } else {
                                micIcon.setVisibility(View.GONE);
                            }
                        } else {
                            muteIcon.setVisibility(View.VISIBLE);
                            micIcon.setVisibility(View.GONE);
                        }
                        nickname.setVisibility(View.VISIBLE);

                        // The tag holds the frame URL last applied, so an unchanged URL is not
                        // reloaded on each bind. A non-String or null tag counts as no URL, so a
                        // non-null URL loads after an empty seat.
                        Object tag = micBoxFrame.getTag();

                        String oldMicBoxUrl = tag instanceof String ? (String) tag : null;
                        String newMicBoxUrl = roomInfo.getMicBoxUrl();
                        if (!TextUtils.equals(oldMicBoxUrl, newMicBoxUrl)) {
                            micBoxFrame.setAvatarFrameUrl(newMicBoxUrl);
                            micBoxFrame.setTag(newMicBoxUrl);
                        }

                        pkContainer.setVisibility(View.VISIBLE);
                        pkCountText.setText(roomInfo.getTotalPKCountString());

                        String emojiUrl = roomInfo.getEmoji();
                        Integer emojiPlayState = roomInfo.getEmojiPlayState();
                        // The emoji plays only when the play state is exactly 1 and the URL is
                        // non-empty; a null state counts as not playing.
                        if (emojiPlayState != null && emojiPlayState == 1 && !TextUtils.isEmpty(emojiUrl)) {
                            // These five names are bundled Lottie files, each with images in a
                            // folder of its own name: emoji_bomb loads emoji_bomb.json with images
                            // from emoji_bomb/.
                            if (TextUtils.equals(emojiUrl, "emoji_burst_lamp") ||
                                    TextUtils.equals(emojiUrl, "emoji_bomb") ||
                                    TextUtils.equals(emojiUrl, "emoji_cloth") ||
                                    TextUtils.equals(emojiUrl, "emoji_stone") ||
                                    TextUtils.equals(emojiUrl, "emoji_scissors")
                                    ) {
                                emojiAnim.setImageAssetsFolder(emojiUrl + "/");
                                emojiAnim.setAnimation(emojiUrl + ".json");
                                emojiAnim.setRepeatCount(0);
                                // Listeners are cleared before one is added, so only this pass's
                                // end listener hides the view.
                                emojiAnim.removeAllAnimatorListeners();
                                emojiAnim.addAnimatorListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        if (emojiAnim == null) {
                                            return;
                                        }
                                        emojiAnim.setVisibility(View.GONE);
                                    }
                                });
                                emojiFrame.setVisibility(View.GONE);
                                emojiAnim.setVisibility(View.VISIBLE);
                                emojiAnim.playAnimation();
                            } else if (TextUtils.equals(emojiUrl, "dice_anim_1") ||
                                    TextUtils.equals(emojiUrl, "dice_anim_2") ||
                                    TextUtils.equals(emojiUrl, "dice_anim_3") ||
                                    TextUtils.equals(emojiUrl, "dice_anim_4") ||
                                    TextUtils.equals(emojiUrl, "dice_anim_5") ||
                                    TextUtils.equals(emojiUrl, "dice_anim_6")
                                    ) {
                                // The six dice names share the images/ folder, so dice_anim_3
                                // loads dice_anim_3.json.
                                emojiAnim.setImageAssetsFolder("images/");
                                emojiAnim.setAnimation(emojiUrl + ".json");
                                emojiAnim.setRepeatCount(0);
                                emojiAnim.removeAllAnimatorListeners();
                                emojiAnim.addAnimatorListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        if (emojiAnim == null) {
                                            return;
                                        }
                                        emojiAnim.setVisibility(View.GONE);
                                    }
                                });
                                emojiFrame.setVisibility(View.GONE);
                                emojiAnim.setVisibility(View.VISIBLE);
                                emojiAnim.playAnimation();
                            } else {
                                // Any other value is taken as a frame URL and played once on
                                // emojiFrame, with the Lottie view hidden.
                                emojiFrame.setPlayOnceAvatarFrameUrl(emojiUrl);
                                emojiAnim.setVisibility(View.GONE);
                                emojiFrame.setVisibility(View.VISIBLE);
                            }
                            // Clearing the emoji and setting state 2 consumes the event. A later
                            // bind of the same object then fails the state == 1 test and hides
                            // both emoji views.
                            roomInfo.setEmoji("");
                            roomInfo.setEmojiPlayState(2);
                        } else {
                            emojiAnim.setVisibility(View.GONE);
                            emojiFrame.setVisibility(View.GONE);
                        }

                        // A result above 0 starts one roll unless the dice is still animating, so
                        // a rebind mid-roll leaves the running roll alone.
                        Integer lastDiceResult = roomInfo.getDiceResult();
                        if (lastDiceResult != null && lastDiceResult > 0) {
                            if (!diceAnim.isAnimating()) {
                                diceAnim.setImageAssetsFolder("images/");
                                // Only 1 to 6 load a file. A larger value matches no case, so the
                                // composition diceAnim already holds is played.
                                switch (lastDiceResult) {
                                    case 1:
                                        diceAnim.setAnimation("dice_anim_1.json");
                                        break;
                                    case 2:
                                        diceAnim.setAnimation("dice_anim_2.json");
                                        break;
                                    case 3:
                                        diceAnim.setAnimation("dice_anim_3.json");
                                        break;
                                    case 4:
                                        diceAnim.setAnimation("dice_anim_4.json");
                                        break;
                                    case 5:
                                        diceAnim.setAnimation("dice_anim_5.json");
                                        break;
                                    case 6:
                                        diceAnim.setAnimation("dice_anim_6.json");
                                        break;
                                }
                                diceAnim.setVisibility(View.VISIBLE);
                                diceAnim.setRepeatCount(0);
                                // Earlier end listeners are dropped, so one roll triggers exactly
                                // one end callback.
                                diceAnim.removeAllAnimatorListeners();
                                diceAnim.addAnimatorListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        if (diceAnim == null) {
                                            return;
                                        }
                                        diceAnim.removeAllAnimatorListeners();

                                        if (listener != null) {
                                            // The listener is cast to FunVoiceRoomKtvUserListener. Any
                                            // other ItemActionListener implementation would throw
                                            // ClassCastException here.
                                            int diceResult = lastDiceResult;
                                            FunVoiceRoomKtvUserListener listener1 =
                                                    (FunVoiceRoomKtvUserListener) listener;
                                            if (roomInfo != null) {
                                                long userId = roomInfo.getUserId();
                                                FunVoiceRoomActivity activity = listener1.activity;
                                                // only report the roll of the current user
                                                if (userId == activity.currentUser.getId().longValue()) {
                                                    // FunVoiceRoomActivity.onDiceResult(int) stands nowhere
                                                }
                                            }
                                        }

                                        // Resetting to -1 marks the roll as used, so the next bind
                                        // takes the else branch and hides the dice instead of
                                        // rolling again.
                                        roomInfo.setDiceResult(-1);
                                        // The dice is hidden 500 ms after the roll ends, unless a
                                        // new roll has started by then.
                                        ThreadExecutor.runOnUIDelay(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (diceAnim == null || diceAnim.isAnimating()) {
                                                    return;
                                                }
                                                diceAnim.setVisibility(View.GONE);
                                            }
                                        }, 500);
                                    }
                                });
                                diceAnim.playAnimation();
                            }
                        } else {
                            // With no pending roll, any running dice animation is stopped and
                            // hidden.
                            if (diceAnim != null) {
                                diceAnim.cancelAnimation();
                                diceAnim.setVisibility(View.GONE);
                                diceAnim.removeAllAnimatorListeners();
                            }
                        }

                        // A full bind never starts a speaking animation. It leaves a running one
                        // alone and otherwise hides both, so starting them is left to payload
                        // binds.
                        if (roomInfo.isSpeaking() && roomInfo.getVoice()) {
                            // do nothing
                        } else {
                            AnimationViewUtilsKt.hideLottieView(voiceAnim);
                            AnimationViewUtilsKt.hidePagView(speakingPag);
                        }
                    } catch (Exception e) {
                        if (diceAnim != null) {
                            diceAnim.cancelAnimation();
                            diceAnim.setVisibility(View.GONE);
                            diceAnim.removeAllAnimatorListeners();
                        }
                        AnimationViewUtilsKt.hideLottieView(voiceAnim);
                        AnimationViewUtilsKt.hidePagView(speakingPag);
                    }
                }
            }
        }
    }
}
