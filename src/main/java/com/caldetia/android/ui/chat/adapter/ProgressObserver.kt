/*
 * One LiveData observer serves four unrelated screens, with kind deciding what target is, what
 * type each emitted value is cast to and which views it updates. Kind 0 shows the time of a
 * self-sent voice message. Kind 1 fills the backpack props list and selects its first entry. Kind
 * 2 renders a skill's detail page and rebuilds its audio player. Kind 3 shows the push URL and
 * stream key for going live. Kinds 2 and 3 ignore null values, kind 0 passes null on, and kind 1
 * treats null as an empty list.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.R
import android.view.View
import androidx.lifecycle.Observer
import com.caldetia.android.data.model.Props
import com.caldetia.android.data.model.SkillDetail
import com.caldetia.android.data.model.SkillLevelImage
import com.caldetia.android.data.model.StreamUrlData
import com.caldetia.android.ui.binding.AudioBindingAdapters
import com.caldetia.android.ui.gift.fragment.BackpackPropsVerticalFragment
import com.caldetia.android.ui.skillCenter.fragment.SkillCenterInfoFragment
import com.caldetia.android.ui.skillCenter.fragment.SkillCenterInfoPlayerListener
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.fragment.StartLiveFragment
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity
import com.google.android.exoplayer2.ExoPlayer

class ProgressObserver(
    private val target: Any,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A kind outside 0 to 3 matches no branch and the value is dropped; a target of the wrong
        // class for its kind makes the cast throw.
        when (kind) {
            0 -> {
                with(target as SelfAudioViewHolder) {
                    val seconds = value as Int?
                    // 只对当前正在播放的音频设置时间
                    val tag = voiceHelper?.tag
                    // With no tag set, nothing is updated, and a holder showing a different
                    // message keeps its label unchanged.
                    if (tag != null && tag == this.message?.messageID) {
                        AudioBindingAdapters.bindAudioSecond(binding.audioSecondsTv, seconds)
                    }
                }
            }

            1 -> {
                with(target as BackpackPropsVerticalFragment) {
                    val list = value as List<Props>?
                    binding.backpackGiftLoadingView.setVisible(false)
                    if (list.isNullOrEmpty()) {
                        // An empty or null list clears the selection and notifies the listener
                        // with null, so the listener must accept a null selection.
                        updateEmptyState(true)
                        selectedProps = null
                        onPropsSelected?.invoke(null)
                    } else {
                        updateEmptyState(false)
                        mAdapter.addData(list)
                        // The loop walks mAdapter.datas after the add, not list, so the adapter's
                        // first item is selected and reported and every other item is unselected;
                        // with three items, index 0 becomes selected and indices 1 and 2 are
                        // cleared.
                        mAdapter.datas.forEachIndexed { index, props ->
                            if (index == 0) {
                                props.isSelected = true
                                selectedProps = props
                                onPropsSelected?.invoke(props)
                            } else {
                                props.isSelected = false
                            }
                        }
                    }
                }
            }

            2 -> {
                val fragment = target as SkillCenterInfoFragment
                with(fragment) {
                    val detail = value as SkillDetail?
                    if (detail != null) {
                        skillDetail = detail
                        // Each title uses the hint text when applySkillHints supplies one and
                        // falls back to the default string otherwise.
                        binding.skillTitleTv.text =
                            applySkillHints?.skillTitle ?: getLitaString(R.string.skill_title)
                        binding.skillVoiceTitleTv.text =
                            applySkillHints?.skillVoiceTitle ?: getLitaString(
                                R.string.skill_voice_title
                            )
                        binding.gameLevelTitleTv.text =
                            applySkillHints?.gameLevelTitle ?: getLitaString(R.string.skill_game_level_title)
                        binding.gameGoodAtTitleTv.text =
                            applySkillHints?.gameGoodAtTitle ?: getLitaString(R.string.skill_good_at_title)
                        // Only an auditStatus of exactly "1" shows the review banner; any other
                        // value, including null, shows the bottom layout instead.
                        if (skillDetail?.auditStatus == "1") {
                            // 审核中状态
                            binding.bottomLayout.setVisible(false)
                            binding.rlReviewing.setVisible(true)
                            // A missing submit time becomes 0, which is still formatted and shown.
                            val time = skillDetail?.lastSubmitTime ?: 0L
                            binding.reviewTimeTv.text =
                                ResourceUtil.getString(
                                    R.string.skill_review_submit_time,
                                    TimeUtil.stampToDateDay2(time)
                                )
                        } else {
                            binding.rlReviewing.setVisible(false)
                            binding.bottomLayout.setVisible(true)
                        }
                        binding.llAllGameView.setVisible(skillDetail?.type == "1")

                        val levelImages = skillDetail?.levelImages
                        // With no level image list, a one-item list is built from the single
                        // levelImage field, the skill id and empty text fields, so the view still
                        // gets one entry.
                        if (levelImages.isNullOrEmpty()) {
                            val skillLevelImages = ArrayList<SkillLevelImage>()
                            val image = SkillLevelImage(
                                skillDetail?.id,
                                "",
                                "",
                                "",
                                false,
                                skillDetail?.levelImage
                            )
                            skillLevelImages.add(image)
                            binding.levelImagesView.setDate(skillLevelImages)
                        } else {
                            binding.levelImagesView.setDate(levelImages)
                        }
                        binding.introTv.text = skillDetail?.intro
                        binding.levelNameTv.text = skillDetail?.levelName
                        binding.positionTv.text = skillDetail?.position

                        // A new player is built on every non-null emission; the previous player
                        // held in player is released before it is replaced.
                        player?.release()
                        player =
                            ExoPlayer.Builder(requireContext()).build()
                                .apply {
                                    addListener(SkillCenterInfoPlayerListener(fragment))
                                }
                        // The voice section is hidden when the length is 0 or the URL is null or
                        // empty; a null audioSeconds with a URL present still shows it, bound as 0
                        // seconds.
                        if (skillDetail?.audioSeconds == 0 || skillDetail?.audioUrl.isNullOrEmpty()) {
                            binding.voiceLayout.setVisible(false)
                        } else {
                            binding.voiceLayout.setVisible(true)
                            val audioSecond = skillDetail?.audioSeconds ?: 0
                            AudioBindingAdapters.bindAudioSecond(binding.audioSecondsTv, audioSecond)
                            resetVoiceViews()
                        }
                    }
                }
            }

            3 -> {
                with(target as StartLiveFragment) {
                    val data = value as StreamUrlData?
                    if (data != null) {
                        // The copied toast is shown on each non-null emission, before the labels
                        // are set.
                        AppToast.show(R.string.copied)
                        // Missing parts become empty strings, so the labels show only their prefix
                        // and the live info stores empty strings rather than null.
                        val pushUrlPart1 = data.pushUrlPart1 ?: ""
                        val pushUrlPart2 = data.pushUrlPart2 ?: ""
                        mBinding.tvPushUrlPart1.text =
                            getLitaString(R.string.live_push_url_label) + pushUrlPart1
                        mBinding.tvPushUrlPart2.text =
                            getLitaString(R.string.live_stream_key_label) + pushUrlPart2

                        // The parts are written back only if preStartLiveData and its liveInfo
                        // exist, so the stored live info matches what the labels show.
                        preStartLiveData?.liveInfo?.pushUrlPart1 = pushUrlPart1
                        preStartLiveData?.liveInfo?.pushUrlPart2 = pushUrlPart2
                    }
                }
            }

            // other kinds removed: nothing constructs this kind and PersonVoiceRoomActivity's binding has no roomUserLayout
        }
    }
}
