/*
 * Binds one FlashOrderMatchPlayer to an inflated ItemPickPlayersBinding layout. A null payload
 * list does a full bind: voice or text content, avatar, nick, gender badge, skill rating and
 * price. A non-null payload list refreshes only the voice time text. Every bind re-attaches the
 * click listeners, which report pick, avatar and voice taps to OnItemClickListener after
 * ClickTracker records the view. Play state is shared between bind and the voice click through
 * binding.h's selected flag and the item's playVoiceEnd.
 */
package com.caldetia.android.ui.flashOrder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.FlashOrderMatchPlayer
import com.caldetia.android.databinding.ItemPickPlayersBinding
import com.caldetia.android.ui.discount.PriceView
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible

import tracking.ClickTracker

/**
 * The private constructor means instances are created only through from().
 */
class CustomViewHolder private constructor(
    private val binding: ItemPickPlayersBinding
) : BaseViewHolder(binding.root) {

    override fun bind(
        item: FlashOrderMatchPlayer,
        clickListener: OnItemClickListener?,
        position: Int,
        grabPlayerLimit: Int?,
        payloads: List<Any?>?
    ) {
        // Runs on every bind, so the height follows the current screen width minus the pixel value
        // DimenUtils.dip2px returns for 100.
        binding.m.layoutParams.height = screenWidthPx() - DimenUtils.dip2px(100f)
        binding.l.setPriceColors(Color.parseColor("#ff9b00"), Color.parseColor("#333333"))
        // A null payload list means a full bind; any payload list, even an empty one, takes the
        // partial branch below.
        if (payloads == null) {
            val userInfo = item.userInfo
            if (item.matchType == "VOICE") {
                val playVoiceEnd = item.playVoiceEnd
                // playVoiceEnd is a nullable Boolean, and null is treated the same as false.
                if (playVoiceEnd != null && playVoiceEnd) {
                    binding.h.isSelected = true
                    setVisible(binding.s, true)
                    setVisible(binding.c, false)
                    binding.r.text = "${item.grabVoiceDuration}’’"
                } else {
                    binding.h.isSelected = false
                    setVisible(binding.s, false)
                    setVisible(binding.c, true)
                }
                setVisible(binding.q, true)
                setVisible(binding.p, false)

                // If the remaining time is positive it is shown, otherwise the full duration is
                // shown. For example, a remind time of 5 shows "5’’", while 0 or null falls back
                // to grabVoiceDuration.
                val grabVoiceRemindTime = item.grabVoiceRemindTime
                if (grabVoiceRemindTime != null && grabVoiceRemindTime > 0) {
                    binding.r.text = "${grabVoiceRemindTime}’’"
                } else {
                    binding.r.text = "${item.grabVoiceDuration}’’"
                }
            } else {
                binding.p.text = item.grabText
                setVisible(binding.q, false)
                setVisible(binding.p, true)
            }
            // When userInfo is null, the avatar, nick and gender views keep whatever this holder
            // showed before.
            if (userInfo != null) {
                // The !! throws if MyApplication.instance has not been set.
                Glide.with(MyApplication.instance!!).load(userInfo.avatar)
                    .into(binding.j)
                binding.k.text = userInfo.nick
                // Gender 1 and 2 show the badge with the matching drawables and the age. Any other
                // value hides the badge.
                when (userInfo.gender) {
                    1 -> {
                        binding.g.visibility = View.VISIBLE
                        binding.g.setBackgroundResource(R.drawable.bg_male)
                        binding.f.setImageResource(R.drawable.icon_male)
                        binding.b.text = userInfo.age.toString()
                    }

                    2 -> {
                        binding.g.visibility = View.VISIBLE
                        binding.g.setBackgroundResource(R.drawable.bg_female)
                        binding.f.setImageResource(R.drawable.icon_female)
                        binding.b.text = userInfo.age.toString()
                    }

                    else -> {
                        binding.g.visibility = View.GONE
                    }
                }
            }
            val userSkill = item.userSkill
            if (userSkill != null) {
                binding.e.text =
                    userSkill.avgStar.toString()
                binding.d.text =
                    "(${userSkill.orderCount})"
                binding.o.text =
                    userSkill.levelName
                // isWool is passed as null when userInfo is missing.
                PriceView.updatePriceView(binding.l,
                    userSkill.price,
                    userSkill.priceName,
                    userSkill.allowLuckyWheel,
                    userInfo?.isWool
                )
            }
        } else {
            // Partial update: only the voice countdown text is refreshed
            if (item.matchType == "VOICE") {
                val grabVoiceRemindTime = item.grabVoiceRemindTime;
                if (grabVoiceRemindTime != null && grabVoiceRemindTime > 0) {
                    binding.r.text = "${grabVoiceRemindTime}’’";
                } else {
                    binding.r.text = "${item.grabVoiceDuration}’’"
                }
            }
        }
        // Listeners are set in both branches, so each click captures the item and position from
        // the latest bind.
        binding.i.setOnClickListener { view ->
            ClickTracker.onViewClick(view)
            clickListener?.onPickMeClicked(item, position)
        }
        binding.n.setOnClickListener { view ->
            ClickTracker.onViewClick(view)
            clickListener?.onAvatarClicked(item, position)
        }
        // The toggle is driven by binding.h's selected flag. Stopping clears playVoiceEnd and
        // reports false. Starting reports true but leaves playVoiceEnd unchanged.
        binding.q.setOnClickListener { view ->
            ClickTracker.onViewClick(view)
            val voiceStopView: View = binding.s
            val voiceAnimView = binding.c;
            if (binding.h.isSelected) {
                item.playVoiceEnd = false
                binding.h.setSelected(false)
                setVisible(voiceStopView, false)
                setVisible(voiceAnimView, true)
                clickListener?.onVoiceClicked(item, position, false)
            } else {
                binding.h.setSelected(true)
                setVisible(voiceStopView, true)
                setVisible(voiceAnimView, false)
                clickListener?.onVoiceClicked(item, position, true)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): CustomViewHolder {
            // The parent supplies the context and layout params, and false leaves attaching the
            // view to the caller.
            val binding = ItemPickPlayersBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            return CustomViewHolder(binding)
        }
    }
}
