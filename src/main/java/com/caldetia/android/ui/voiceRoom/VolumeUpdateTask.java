/*
 * Applies one batch of RTC audio volume readings to the fun voice room's speaking indicators when
 * run. A null or empty batch clears the host and guest effects and marks every entry in both user
 * adapters as not speaking. A batch holding only uid 0, which Agora uses for the local user,
 * updates only the seat that getMySeatIndex reports. Any other batch checks the host, the guest
 * and every listed user against it through isUserSpeaking. A speaking host or guest gets a PAG
 * effect when its SVIP level yields a speaker animation URL, and a Lottie fallback otherwise.
 */
package com.caldetia.android.ui.voiceRoom;

import static com.caldetia.android.utils.AnimationViewUtilsKt.hideLottieView;
import static com.caldetia.android.utils.AnimationViewUtilsKt.hidePagView;

import android.view.View;

import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.ui.vipLevel.VipLevelHelper;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.List;

/**
 * 音量更新Runnable任务类
 */
public final class VolumeUpdateTask implements Runnable {

    /**
     * Payload given to every notifyItemChanged call here, so each row update is tagged as a
     * speaking-state change.
     */
    private static final Integer PAYLOAD_UPDATE_SPEAKING = 2;
    /**
     * Cut-off for the local reading: the host and guest need volume >= 3, while list users need >
     * 3. A volume of exactly 3 therefore lights seat 0 or 1 but not a listed seat.
     */
    private static final int VOLUME_THRESHOLD = 3;
    /**
     * Lottie fallback asset used when the seat's isShowNewVoiceLottery is true, paired with alpha
     * 1.0.
     */
    private static final String DEFAULT_SPEAKING_ANIMATION_JSON = "voice_room_voice_bg2.json";
    /**
     * Lottie fallback asset used otherwise, paired with alpha 0.5.
     */
    private static final String DEFAULT_SPEAKING_ANIMATION = "voice_room_voice_bg.json";
    private static final float DEFAULT_SPEAKING_ANIMATION_ALPHA_NEW = 1.0F;
    private static final float DEFAULT_SPEAKING_ANIMATION_ALPHA = 0.5F;

    /**
     * Provides the binding views, host and guest info, both user adapters and the seat and
     * speaking lookups. Only the empty-batch path checks the adapters for null.
     */
    public final FunVoiceRoomActivity activity;
    /**
     * Per-speaker readings from the RTC engine; null or empty is treated as silence.
     */
    public final IRtcEngineEventHandler.AudioVolumeInfo[] volumeInfos;

    /**
     * 构造函数
     * @param activity 房间活动
     * @param volumeInfos 音量信息数组
     */
    public VolumeUpdateTask(
            FunVoiceRoomActivity activity,
            IRtcEngineEventHandler.AudioVolumeInfo[] volumeInfos,
            int totalVolume) {
        this.activity = activity;
        this.volumeInfos = volumeInfos;
    }

    @Override
    public final void run() {
        // On silence, both top seats are cleared and every row of each list is reset and notified,
        // null rows included, so no stale speaking flag remains.
        if (volumeInfos == null || volumeInfos.length <= 0) {
            activity.clearHostSpeaking();
            activity.clearGuestSpeaking();
            if (activity.userAdapter != null) {
                // getData is cast through List<?> to read the rows as VoiceRoomInfo.
                List<VoiceRoomInfo> roomInfos = (List<VoiceRoomInfo>) (List<?>) activity.userAdapter.getData();
                for (int i = 0; i < roomInfos.size(); i++) {
                    VoiceRoomInfo roomInfo = roomInfos.get(i);
                    if (roomInfo != null) {
                        roomInfo.setSpeaking(false);
                    }
                    activity.userAdapter.notifyItemChanged(i, PAYLOAD_UPDATE_SPEAKING);
                }
            }
            // The second list is reset the same way when it is present.
            if (activity.secondUserAdapter != null) {
                List<VoiceRoomInfo> roomInfos = (List<VoiceRoomInfo>) (List<?>) activity.secondUserAdapter.getData();
                for (int i = 0; i < roomInfos.size(); i++) {
                    VoiceRoomInfo roomInfo = roomInfos.get(i);
                    if (roomInfo != null) {
                        roomInfo.setSpeaking(false);
                    }
                    activity.secondUserAdapter.notifyItemChanged(i, PAYLOAD_UPDATE_SPEAKING);
                }
            }
            return;
        }

        // A lone uid 0 reading carries only the local user's volume, so it can only update the
        // seat this user holds. A seat index of -1 means the user is not seated, and nothing
        // changes.
        if (volumeInfos.length == 1 && volumeInfos[0].uid == 0) {
            int seatIndex = activity.getMySeatIndex();
            int volume = volumeInfos[0].volume;
            if (seatIndex > -1) {
                // Seat 0 is the host slot, drawn by pagEffectSix and pagEffectFive or by
                // lottieTwelve and lottieEleven.
                if (seatIndex == 0) {
                    // For example, host info present with voice on and volume 5 counts as
                    // speaking, while volume 2 or voice off clears the host effect.
                    boolean isHostSpeaking = activity.hostInfo != null && activity.hostInfo.getVoice() && volume >= VOLUME_THRESHOLD;
                    if (isHostSpeaking) {
                        // A non-null URL from the SVIP level picks the PAG pair and hides the
                        // Lottie pair; a null URL does the reverse, so each branch hides the other
                        // kind before showing its own.
                        String speakerAnimationUrl = VipLevelHelper.Companion.getSpeakerAnimationUrl(activity.hostInfo.getSvipLevel());
                        if (speakerAnimationUrl != null) {
                            hideLottieView(activity.binding.lottieTwelve);
                            hideLottieView(activity.binding.lottieEleven);
                            activity.binding.pagEffectSix.setVisibility(View.VISIBLE);
                            activity.binding.pagEffectFive.setVisibility(View.VISIBLE);
                            // Both PAG views play the same URL.
                            activity.binding.pagEffectSix.setPath(speakerAnimationUrl);
                            activity.binding.pagEffectSix.play();
                            activity.binding.pagEffectFive.setPath(speakerAnimationUrl);
                            activity.binding.pagEffectFive.play();
                        } else {
                            hidePagView(activity.binding.pagEffectSix);
                            hidePagView(activity.binding.pagEffectFive);
                            activity.binding.lottieTwelve.setVisibility(View.VISIBLE);
                            activity.binding.lottieEleven.setVisibility(View.VISIBLE);
                            // The asset and alpha both follow isShowNewVoiceLottery: true gives
                            // the bg2 asset at 1.0, and false gives the bg asset at 0.5.
                            String defaultSpeakingAnimation = activity.hostInfo.isShowNewVoiceLottery() ? DEFAULT_SPEAKING_ANIMATION_JSON : DEFAULT_SPEAKING_ANIMATION;
                            float defaultSpeakingAnimationAlpha = activity.hostInfo.isShowNewVoiceLottery() ? DEFAULT_SPEAKING_ANIMATION_ALPHA_NEW : DEFAULT_SPEAKING_ANIMATION_ALPHA;
                            activity.binding.lottieTwelve.setAnimation(defaultSpeakingAnimation);
                            activity.binding.lottieTwelve.setAlpha(defaultSpeakingAnimationAlpha);
                            // Both Lottie views of the pair get the same asset and alpha before
                            // playing.
                            activity.binding.lottieTwelve.playAnimation();
                            activity.binding.lottieEleven.setAnimation(defaultSpeakingAnimation);
                            activity.binding.lottieEleven.setAlpha(defaultSpeakingAnimationAlpha);
                            activity.binding.lottieEleven.playAnimation();
                        }
                    } else {
                        // Missing host info, voice turned off or volume under 3 stops the host
                        // effect.
                        activity.clearHostSpeaking();
                    }
                } else if (seatIndex == 1) {
                    boolean isGuestSpeaking = activity.guestInfo != null && activity.guestInfo.getVoice() && volume >= VOLUME_THRESHOLD;
                    if (isGuestSpeaking) {
                        String speakerAnimationUrl = VipLevelHelper.Companion.getSpeakerAnimationUrl(activity.guestInfo.getSvipLevel());
                        if (speakerAnimationUrl != null) {
                            hideLottieView(activity.binding.lottieSix);
                            hideLottieView(activity.binding.lottieFive);
                            activity.binding.pagEffectFour.setVisibility(View.VISIBLE);
                            activity.binding.pagEffectThree.setVisibility(View.VISIBLE);
                            activity.binding.pagEffectFour.setPath(speakerAnimationUrl);
                            activity.binding.pagEffectFour.play();
                            activity.binding.pagEffectThree.setPath(speakerAnimationUrl);
                            activity.binding.pagEffectThree.play();
                        } else {
                            hidePagView(activity.binding.pagEffectFour);
                            hidePagView(activity.binding.pagEffectThree);
                            activity.binding.lottieSix.setVisibility(View.VISIBLE);
                            activity.binding.lottieFive.setVisibility(View.VISIBLE);
                            String defaultSpeakingAnimation = activity.guestInfo.isShowNewVoiceLottery() ? DEFAULT_SPEAKING_ANIMATION_JSON : DEFAULT_SPEAKING_ANIMATION;
                            float defaultSpeakingAnimationAlpha = activity.guestInfo.isShowNewVoiceLottery() ? DEFAULT_SPEAKING_ANIMATION_ALPHA_NEW : DEFAULT_SPEAKING_ANIMATION_ALPHA;
                            activity.binding.lottieSix.setAnimation(defaultSpeakingAnimation);
                            activity.binding.lottieSix.setAlpha(defaultSpeakingAnimationAlpha);
                            activity.binding.lottieSix.playAnimation();
                            activity.binding.lottieFive.setAnimation(defaultSpeakingAnimation);
                            activity.binding.lottieFive.setAlpha(defaultSpeakingAnimationAlpha);
                            activity.binding.lottieFive.playAnimation();
                        }
                    } else {
                        // Missing guest info, voice turned off or volume under 3 stops the guest
                        // effect.
                        activity.clearGuestSpeaking();
                    }
                }
                // Seats other than 0 also update list position seatIndex - 2 in both adapters. For
                // example, seat 4 maps to position 2, and a row is notified only when an item
                // exists there.
                if (seatIndex != 0) {
                    // 通知下层的user列表对讲中的用户
                    VoiceRoomInfo userInfo = (VoiceRoomInfo) activity.userAdapter.getItem(seatIndex - 2);
                    if (userInfo != null) {
                        // The flag is recomputed, not just set, so a quiet reading switches it
                        // off; for example, volume 3 leaves it false.
                        userInfo.setSpeaking(volume > VOLUME_THRESHOLD && userInfo.getVoice());
                        activity.userAdapter.notifyItemChanged(seatIndex - 2, PAYLOAD_UPDATE_SPEAKING);
                    }
                    // The second adapter is read at the same position, so both lists share the
                    // seat-to-position mapping.
                    userInfo = (VoiceRoomInfo) activity.secondUserAdapter.getItem(seatIndex - 2);
                    if (userInfo != null) {
                        userInfo.setSpeaking(volume > VOLUME_THRESHOLD && userInfo.getVoice());
                        activity.secondUserAdapter.notifyItemChanged(seatIndex - 2, PAYLOAD_UPDATE_SPEAKING);
                    }
                }
            }
        } else {
            // In a multi-speaker batch the host must also pass getHas, and isUserSpeaking decides
            // from the batch by user id. The guest check below does not test getHas.
            boolean isHostSpeaking = activity.hostInfo != null && activity.hostInfo.getHas() && activity.hostInfo.getVoice() && activity.isUserSpeaking(activity.hostInfo.getUserId(), volumeInfos);
            if (isHostSpeaking) {
                String speakerAnimationUrl = VipLevelHelper.Companion.getSpeakerAnimationUrl(activity.hostInfo.getSvipLevel());
                if (speakerAnimationUrl != null) {
                    hideLottieView(activity.binding.lottieTwelve);
                    hideLottieView(activity.binding.lottieEleven);
                    activity.binding.pagEffectSix.setVisibility(View.VISIBLE);
                    activity.binding.pagEffectFive.setVisibility(View.VISIBLE);
                    activity.binding.pagEffectSix.setPath(speakerAnimationUrl);
                    activity.binding.pagEffectSix.play();
                    activity.binding.pagEffectFive.setPath(speakerAnimationUrl);
                    activity.binding.pagEffectFive.play();
                } else {
                    hidePagView(activity.binding.pagEffectSix);
                    hidePagView(activity.binding.pagEffectFive);
                    activity.binding.lottieTwelve.setVisibility(View.VISIBLE);
                    activity.binding.lottieEleven.setVisibility(View.VISIBLE);
                    String defaultSpeakingAnimation = activity.hostInfo.isShowNewVoiceLottery() ? DEFAULT_SPEAKING_ANIMATION_JSON : DEFAULT_SPEAKING_ANIMATION;
                    float defaultSpeakingAnimationAlpha = activity.hostInfo.isShowNewVoiceLottery() ? DEFAULT_SPEAKING_ANIMATION_ALPHA_NEW : DEFAULT_SPEAKING_ANIMATION_ALPHA;
                    activity.binding.lottieTwelve.setAnimation(defaultSpeakingAnimation);
                    activity.binding.lottieTwelve.setAlpha(defaultSpeakingAnimationAlpha);
                    activity.binding.lottieTwelve.playAnimation();
                    activity.binding.lottieEleven.setAnimation(defaultSpeakingAnimation);
                    activity.binding.lottieEleven.setAlpha(defaultSpeakingAnimationAlpha);
                    activity.binding.lottieEleven.playAnimation();
                }
            } else {
                // A host not found speaking in this batch has its effect cleared.
                activity.clearHostSpeaking();
            }
            boolean isGuestSpeaking = activity.guestInfo != null && activity.guestInfo.getVoice() && activity.isUserSpeaking(activity.guestInfo.getUserId(), volumeInfos);
            if (isGuestSpeaking) {
                // The guest gets the same PAG-or-Lottie handling, using its own SVIP level and
                // lottery flag.
                String speakerAnimationUrl = VipLevelHelper.Companion.getSpeakerAnimationUrl(activity.guestInfo.getSvipLevel());
                if (speakerAnimationUrl != null) {
                    hideLottieView(activity.binding.lottieSix);
                    hideLottieView(activity.binding.lottieFive);
                    activity.binding.pagEffectFour.setVisibility(View.VISIBLE);
                    activity.binding.pagEffectThree.setVisibility(View.VISIBLE);
                    activity.binding.pagEffectFour.setPath(speakerAnimationUrl);
                    activity.binding.pagEffectFour.play();
                    activity.binding.pagEffectThree.setPath(speakerAnimationUrl);
                    activity.binding.pagEffectThree.play();
                } else {
                    hidePagView(activity.binding.pagEffectFour);
                    hidePagView(activity.binding.pagEffectThree);
                    activity.binding.lottieSix.setVisibility(View.VISIBLE);
                    activity.binding.lottieFive.setVisibility(View.VISIBLE);
                    String defaultSpeakingAnimation = activity.guestInfo.isShowNewVoiceLottery() ? DEFAULT_SPEAKING_ANIMATION_JSON : DEFAULT_SPEAKING_ANIMATION;
                    float defaultSpeakingAnimationAlpha = activity.guestInfo.isShowNewVoiceLottery() ? DEFAULT_SPEAKING_ANIMATION_ALPHA_NEW : DEFAULT_SPEAKING_ANIMATION_ALPHA;
                    activity.binding.lottieSix.setAnimation(defaultSpeakingAnimation);
                    activity.binding.lottieSix.setAlpha(defaultSpeakingAnimationAlpha);
                    activity.binding.lottieSix.playAnimation();
                    activity.binding.lottieFive.setAnimation(defaultSpeakingAnimation);
                    activity.binding.lottieFive.setAlpha(defaultSpeakingAnimationAlpha);
                    activity.binding.lottieFive.playAnimation();
                }
            } else {
                // A guest not found speaking in this batch has its effect cleared.
                activity.clearGuestSpeaking();
            }
            // 通知下层的user列表对讲中的用户
            List<VoiceRoomInfo> userInfos = (List<VoiceRoomInfo>) (List<?>) activity.userAdapter.getData();
            for (int i = 0; i < userInfos.size(); i++) {
                VoiceRoomInfo userInfo = userInfos.get(i);
                // Speaking needs a non-null row with voice on, getHas true and a match in the
                // batch. Null rows keep no state but are still notified.
                boolean isSpeaking = userInfo != null && userInfo.getVoice() && userInfo.getHas() && activity.isUserSpeaking(userInfo.getUserId(), volumeInfos);
                if (isSpeaking) {
                    userInfo.setSpeaking(true);
                } else if (userInfo != null) {
                    userInfo.setSpeaking(false);
                }
                activity.userAdapter.notifyItemChanged(i, PAYLOAD_UPDATE_SPEAKING);
            }
            // The second list gets the same per-row pass, indexed by its own positions.
            List<VoiceRoomInfo> secondUserInfos = (List<VoiceRoomInfo>) (List<?>) activity.secondUserAdapter.getData();
            for (int i = 0; i < secondUserInfos.size(); i++) {
                VoiceRoomInfo userInfo = secondUserInfos.get(i);
                boolean isSpeaking = userInfo != null && userInfo.getVoice() && userInfo.getHas() && activity.isUserSpeaking(userInfo.getUserId(), volumeInfos);
                if (isSpeaking) {
                    userInfo.setSpeaking(true);
                } else if (userInfo != null) {
                    userInfo.setSpeaking(false);
                }
                activity.secondUserAdapter.notifyItemChanged(i, PAYLOAD_UPDATE_SPEAKING);
            }
        }
    }
}
