/*
 * Shows a dialog that lists a player's skills as tappable rows and turns a tap into an order.
 * Launcher puts the player and the order source into the arguments, and onViewCreated reads them
 * back to build the title and one inflated row per skill. Each row shows a lottery-discounted
 * price when a discount is active and the player and skill allow it. Otherwise it shows the plain
 * price. Tapping a row or its price calls orderSkill, which opens the order screen with a
 * MakeOrder built from the player and skill, and then closes the dialog.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.ui.discount.DiscountHelper.Companion.applyLotteryDiscount
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.media3.common.j_2
import com.caldetia.android.R
import com.caldetia.android.data.model.MakeOrder
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.Skill
import com.caldetia.android.databinding.DialogKolOrderBinding
import com.caldetia.android.databinding.ItemInVoiceChatSkillBinding
import com.caldetia.android.ui.binding.bindPrice
import com.caldetia.android.ui.binding.loadCornerImageWithPlaceholder
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.order.MakeOrderActivity
import com.caldetia.android.ui.order.fragment.MakeOrderSource
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.setVisible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class KOLOrderDialog : Hilt_KOLOrderDialog() {

    /**
     * Both stay null until onViewCreated reads them from the arguments.
     */
    private var player: PlayerDetail? = null
    private var source: MakeOrderSource? = null
    private var titleTV: TextView? = null
    private lateinit var binding: DialogKolOrderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog window is created, or it has no effect.
        setStyle(STYLE_NORMAL, R.style.Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DialogKolOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the method returns at once, so the layout is left unbound: no title
        // and no rows.
        val bundle = arguments ?: return
        titleTV = view.findViewById(R.id.titleTV)
        player = bundle.getParcelable("data")
        source = bundle.getSerializable("source") as MakeOrderSource?
        titleTV?.text =
            ResourceUtil.getString(R.string.content_skill_not_show, player?.nick ?: "")
        player?.let {
            if (it.skills.isNullOrEmpty()) {
                binding.emptyView.setVisible(true)
            } else {
                binding.emptyView.setVisible(false)
                // Clearing the container first means a rebuilt view lists each skill only once.
                binding.firstLinearLayout.removeAllViews()
                val layoutInflater = LayoutInflater.from(requireContext())
                for (skill in it.skills!!) {
                    // The row is inflated without attaching it to the container, so that addView
                    // at the end of the loop adds it exactly once.
                    val itemInVoiceChatSkillBinding = ItemInVoiceChatSkillBinding.inflate(
                        layoutInflater,
                        binding.firstLinearLayout,
                        false
                    )
                    itemInVoiceChatSkillBinding.tagText.text = skill.name
                    itemInVoiceChatSkillBinding.timeText.text = skill.avgStar.toString()
                    itemInVoiceChatSkillBinding.nameText.text = "(${skill.orderCount})"
                    itemInVoiceChatSkillBinding.genderText.text = "/${skill.priceName}"
                    itemInVoiceChatSkillBinding.rightIcon.loadCornerImageWithPlaceholder(skill.imageUrl, dip(12), R.drawable.common_image_avatar_default, 8)

                    val discountHelper = DiscountHelper.getInstance()
                    val lotteryActive = discountHelper.isActive
                    // A null isWool or a null allowLuckyWheel does not block the discount. Only
                    // isWool == true or allowLuckyWheel == false do. For example, isWool = null
                    // with allowLuckyWheel = null gives true.
                    val useDiscount = it.isWool != true && skill.allowLuckyWheel != false
                    val subtitleTV = itemInVoiceChatSkillBinding.skillPrice
                    val ageTV = itemInVoiceChatSkillBinding.ageText
                    val levelTV = itemInVoiceChatSkillBinding.levelText
                    // When the discount applies, the discounted price goes in skillPrice,
                    // convertPrice is shown struck through in levelText, and the lottery item name
                    // goes in ageText. Otherwise both extra views are GONE, so they take no space.
                    if (lotteryActive && useDiscount) {
                        val discount = DiscountHelper.getInstance()
                        val discountedPrices = discount.applyLotteryDiscount(skill.price)
                        subtitleTV.bindPrice(discountedPrices)
                        levelTV.text = "${skill.convertPrice}${skill.convertPriceName}"
                        levelTV.setVisibility(View.VISIBLE)
                        // setFlags replaces every paint flag with the strike-through flag, so
                        // anti-aliasing must be turned back on in the next line.
                        levelTV.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                        levelTV.paint.setAntiAlias(true)
                        ageTV.setVisibility(View.VISIBLE)

                        val result = DiscountHelper.getInstance().lotteryResult
                        // If there is no lottery result or item name, the text is set to null and
                        // the label shows empty.
                        ageTV.text = result?.itemName?.uppercase(Locale.getDefault())
                    } else {
                        subtitleTV.bindPrice(skill.price)
                        levelTV.setVisibility(View.GONE)
                        ageTV.setVisibility(View.GONE)
                    }
                    // The whole row and its price text start the same order for this skill.
                    itemInVoiceChatSkillBinding.itemLayout.setOnClickListener { _ ->
                        orderSkill(skill, it)
                    }
                    itemInVoiceChatSkillBinding.priceText.setOnClickListener { _ ->
                        orderSkill(skill, it)
                    }
                    binding.firstLinearLayout.addView(itemInVoiceChatSkillBinding.rootLayout)
                }
            }
        }
    }

    /**
     * source is required here. It comes from the arguments, and Launcher always supplies it.
     */
    fun orderSkill(skill: Skill, playerDetail: PlayerDetail) {
        var playerId = playerDetail.id
        val makeOrder = MakeOrder(
            playerId, playerDetail.nick, playerDetail.avatarUrl,
            skill.id, skill.name, skill.price, skill.priceName, source!!,
            skill.promoRequiredCount, skill.promoCount, verifyType = playerDetail.verifyType,
            sourceOfAction = "chat_block_dialog", avgStar = skill.avgStar, orderCount = skill.orderCount, brickMini = skill.brickMini, isWool = playerDetail.isWool, allowLuckyWheel = skill.allowLuckyWheel)
        MakeOrderActivity.Starter.start(requireContext(), makeOrder)
        // The click is reported only when the dialog was opened from the chat limit. The call
        // passes the event name with the player id and skill id as key and value pairs.
        if (source === MakeOrderSource.CHAT_LIMIT) {
            playerId = playerDetail.id
            j_2.report(
                "CHAT_LIMIT_POPUP_CLICK",
                "talent_id",
                playerId.toString(),
                "skill_id",
                skill.id.toString()
            )
        }
        // Dismissing after starting the order screen keeps the dialog from staying behind it.
        dismiss()
    }

    object Launcher {
        /**
         * The keys "data" and "source" must match the ones onViewCreated reads. A null playerInfo
         * gives a title with an empty nick and no skill rows.
         */
        fun show(fm: FragmentManager, playerInfo: PlayerDetail?, source: MakeOrderSource) {
            val kolOrderDialog = KOLOrderDialog()
            val bundle = Bundle()
            bundle.putParcelable("data", playerInfo)
            bundle.putSerializable("source", source)
            kolOrderDialog.setArguments(bundle)
            kolOrderDialog.show(fm, "KOLOrderDialog")
        }
    }

    companion object {
        const val NONE = 0
    }
}
