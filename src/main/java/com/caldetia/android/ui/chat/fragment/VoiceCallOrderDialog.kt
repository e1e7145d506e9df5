/*
 * Shows one player's skills in a dialog so the user can pick a skill to order. Launcher.show packs
 * the player detail and the order source into the arguments. onViewCreated reads them back and
 * adds one row per skill, marking the price as discounted while the lottery discount applies.
 * startOrder turns a chosen skill and the player into a MakeOrder, opens the order screen and
 * closes the dialog. A missing or non-player detail gets a message and a done button instead of
 * the list.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.ui.discount.DiscountHelper.Companion.applyLotteryDiscount
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.caldetia.android.R
import com.caldetia.android.data.model.MakeOrder
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.Skill
import com.caldetia.android.databinding.FragmentVoiceCallOrderBinding
import com.caldetia.android.databinding.ItemInVoiceChatSkillBinding
import com.caldetia.android.ui.binding.bindPrice
import com.caldetia.android.ui.binding.loadRoundedImage
import com.caldetia.android.ui.chat.adapter.ShareLiveRoomClickListener
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.order.MakeOrderActivity
import com.caldetia.android.ui.order.fragment.MakeOrderSource
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import app.ui.audio.ClickDispatcher
import java.util.Locale

class VoiceCallOrderDialog : Hilt_VoiceCallOrderDialog() {

    /**
     * Comes from the "source" argument; startOrder needs it non-null, since its !! throws
     * otherwise.
     */
    private var orderSource: MakeOrderSource? = null
    private var playerDetail: PlayerDetail? = null

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentVoiceCallOrderBinding

    /**
     * Each call makes a new dialog; the keys "data" and "source" must match what onViewCreated
     * reads.
     */
    object Launcher {
        fun show(fm: FragmentManager, detail: PlayerDetail?, source: MakeOrderSource) {
            val dialog = VoiceCallOrderDialog()
            dialog.arguments = Bundle().apply {
                putParcelable("data", detail)
                putSerializable("source", source)
            }
            // The dialog is added under the tag "ChooseCouponDialog", so a lookup by tag must use
            // that name.
            dialog.show(fm, "ChooseCouponDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.Theme_Network_DialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentVoiceCallOrderBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (arguments ?: return).let {
            // Either value may be null; a null detail leads to the no-player branch below.
            playerDetail = it.getParcelable("data")
            orderSource = it.getSerializable("source") as MakeOrderSource?
        }

        // A null detail, or one whose isPlayer is false, goes to the run block at the end.
        playerDetail?.takeIf { it.isPlayer }?.let {
            binding.textView2.text = getLitaString(R.string.VOICE_CALL_ORDER_DETAIL, it.nick)
            val skills = it.skills
            // A null or empty skill list shows only the empty view and adds no rows.
            if (skills.isNullOrEmpty()) {
                binding.emptyView.setVisible(true)
            } else {
                binding.emptyView.setVisible(false)
                // Earlier rows are removed so that building again does not duplicate them.
                binding.linearLayout2.removeAllViews()
                val inflater = LayoutInflater.from(requireContext())
                for (skill in skills) {
                    val itemBinding = ItemInVoiceChatSkillBinding.inflate(inflater, binding.linearLayout2, false)
                    itemBinding.tagText.text = skill.name
                    itemBinding.timeText.text = skill.avgStar.toString()
                    // The order count shows in parentheses, e.g. 12 becomes "(12)"; the price unit
                    // follows a slash.
                    itemBinding.nameText.text = "(${skill.orderCount})"
                    itemBinding.genderText.text = "/${skill.priceName}"
                    itemBinding.rightIcon.loadRoundedImage(skill.imageUrl, dip(6 * 2), R.drawable.lit_default, 8)

                    // The discount applies only while the helper is active, the player is not wool
                    // (null counts as not wool) and the skill allows the lucky wheel (null counts
                    // as allowed).
                    if (DiscountHelper.instance.isActive && it.isWool != true && skill.allowLuckyWheel != false) {
                        val discountedPrice = DiscountHelper.instance.applyLotteryDiscount(skill.price)
                        itemBinding.skillPrice.bindPrice(discountedPrice)
                        val convertPriceName = skill.convertPriceName
                        // The original converted price with its unit, struck through beside the
                        // discounted price.
                        itemBinding.levelText.text = "${skill.convertPrice}$convertPriceName"
                        itemBinding.levelText.visibility = View.VISIBLE
                        // Assigning flags replaces all paint flags, so anti-aliasing is turned
                        // back on in the next line.
                        itemBinding.levelText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        itemBinding.levelText.paint.isAntiAlias = true
                        // Show discount tag
                        itemBinding.ageText.visibility = View.VISIBLE
                        // The lottery item's name in upper case for the device locale; a null
                        // result gives an empty tag.
                        itemBinding.ageText.text = DiscountHelper.instance.lotteryResult?.itemName?.uppercase(Locale.getDefault())
                    } else {
                        itemBinding.skillPrice.bindPrice(skill.price)
                        // Hide discount UI
                        itemBinding.levelText.visibility = View.GONE
                        itemBinding.ageText.visibility = View.GONE
                    }

                    itemBinding.itemLayout.setOnClickListener(ShareLiveRoomClickListener(this, skill, 1, it))
                    itemBinding.priceText.setOnClickListener(VoiceCallOrderClickListener(this, skill, it))
                    binding.linearLayout2.addView(itemBinding.root)
                }
            }
        } ?: run {
            // A generic message and a done button take the place of the skill list.
            binding.textView2.text = getLitaString(R.string.VOICE_CALL_ORDER_DETAIL_NO_LITA)
            binding.doneButton.setVisible(true)
            binding.doneButton.setOnClickListener(ClickDispatcher(this, 1))
        }
    }

    fun startOrder(skill: Skill, playerDetail: PlayerDetail) {
        LoggerUtils.logRequestOrder("talent_show", playerDetail.id.toString(), skill.id.toString())
        // skillUnitPrice is the undiscounted price; isWool and allowLuckyWheel go along with it,
        // the same inputs the row used to decide on its discount.
        val makeOrder = MakeOrder(
            playerID = playerDetail.id,
            playerNick = playerDetail.nick,
            playerAvatarUrl = playerDetail.avatarUrl,
            skillID = skill.id,
            skillName = skill.name,
            skillUnitPrice = skill.price,
            priceName = skill.priceName,
            source = orderSource!!,
            promoRequiredCount = skill.promoRequiredCount,
            promoCount = skill.promoCount,
            verifyType = playerDetail.verifyType,
            avgStar = skill.avgStar,
            orderCount = skill.orderCount,
            brickMini = skill.brickMini,
            isWool = playerDetail.isWool,
            allowLuckyWheel = skill.allowLuckyWheel,
        )
        MakeOrderActivity.Starter.start(requireContext(), makeOrder)
        dismiss()
    }

    companion object {
        const val defaultValue = 0
    }
}
