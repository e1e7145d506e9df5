/*
 * Shows a bottom sheet listing one user's skills as order rows and opens the order page for the
 * chosen one. The companion show method packs the user detail and the order source into the
 * arguments. onViewCreated reads them back, builds one row per skill and wires each row's click to
 * openMakeOrder. openMakeOrder logs the request, builds a MakeOrder from the row's skill and the
 * user, starts MakeOrderActivity and closes the sheet. Rows show either a lottery-discounted price
 * with the struck-through original, or the plain price.
 */
package com.caldetia.android.ui.user.dialog

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caldetia.android.R
import com.caldetia.android.data.model.MakeOrder
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.DialogUserDetailOrderBinding
import com.caldetia.android.databinding.ItemUserDetailOrderBinding
import com.caldetia.android.ui.binding.bindGameUnit
import com.caldetia.android.ui.binding.bindPrice
import com.caldetia.android.ui.binding.loadRoundedCornerImage
import com.caldetia.android.ui.binding.setPricePerUnitText
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.discount.DiscountHelper.Companion.applyLotteryDiscount
import com.caldetia.android.ui.order.MakeOrderActivity
import com.caldetia.android.ui.order.fragment.MakeOrderSource
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.setVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale

class UserDetailOrderDialog : BottomSheetDialogFragment() {

    companion object {
        /** Shows the skill list of [detail] to order from, with the order page's [source]. */
        fun show(manager: FragmentManager, detail: UserDetail.Detail, source: MakeOrderSource) {
            // The keys "data" and "source" must match the ones onViewCreated reads back.
            UserDetailOrderDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("data", detail)
                    putSerializable("source", source)
                }
            }.show(manager, "UserDetailOrderDialog")
        }
    }

    /**
     * Set in onViewCreated and read in openMakeOrder, so it stays null until the view has been
     * created.
     */
    private var orderSource: MakeOrderSource? = null
    private lateinit var binding: DialogUserDetailOrderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the sheet picks up the
        // AppBottomSheetDialog theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.dialog_user_detail_order, container, false)
        binding = DialogUserDetailOrderBinding.bind(rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments the method returns early, so no rows are built and the close button is
        // never wired.
        val arguments = arguments ?: return
        val detail = arguments.getParcelable<UserDetail.Detail>("data")
        orderSource = arguments.getSerializable("source") as MakeOrderSource?

        if (detail != null) {
            // Clears any children already in the container so that it holds only the rows added
            // below.
            binding.linearLayout.removeAllViews()
            val skills = detail.skills
            if (!skills.isNullOrEmpty()) {
                val layoutInflater = LayoutInflater.from(requireContext())
                detail.skills!!.forEach { skill ->
                    val itemBinding = ItemUserDetailOrderBinding.inflate(
                        layoutInflater,
                        binding.linearLayout,
                        false
                    )
                    itemBinding.countText.text = skill.name
                    itemBinding.amountText.text = skill.avgStar.toString()
                    // An order count of 12 is shown as "(12)".
                    itemBinding.orderIdText.text = "(${skill.orderCount})"
                    itemBinding.rightIcon.loadRoundedCornerImage(
                        skill.imageUrl,
                        placeholderRes = R.drawable.nv_placeholder_color,
                        cornerDp = 4
                    )
                    itemBinding.priceName.bindGameUnit(skill.priceName)
                    itemBinding.pastiWinTv.setVisible(skill.guaranteedWinInfo != null)

                    val discountHelper = DiscountHelper.instance
                    // The discount shows only when the helper is active, isWool is not true (null
                    // counts as not true) and allowLuckyWheel is not false (null counts as
                    // allowed).
                    val showDiscount = discountHelper.isActive && detail.user.isWool != true && skill.allowLuckyWheel != false


                    if (showDiscount) {
                        // A null price is treated as 0.0 both here and on the original-price
                        // label.
                        itemBinding.skillPrice.bindPrice(
                            discountHelper.applyLotteryDiscount(
                                skill.price ?: 0.0
                            )
                        )
                        itemBinding.originalPrice.setPricePerUnitText(skill.price ?: 0.0, skill.priceName)
                        itemBinding.originalPrice.visibility = View.VISIBLE
                        // Assigning flags replaces every paint flag, including anti-aliasing,
                        // which is why the next line turns it back on.
                        itemBinding.originalPrice.paint.flags =
                            Paint.STRIKE_THRU_TEXT_FLAG
                        itemBinding.originalPrice.paint.isAntiAlias = true
                        itemBinding.nameText.visibility = View.VISIBLE
                        itemBinding.nameText.text =
                            DiscountHelper.instance.lotteryResult?.itemName?.uppercase(Locale.getDefault())
                        itemBinding.priceName.setTextColor(ResourceUtil.getColor(R.color.theme_primary_color))

                    } else {
                        // Without the discount, the original-price and name labels are hidden and
                        // the unit text turns gray.
                        itemBinding.skillPrice.bindPrice(skill.price)
                        itemBinding.originalPrice.visibility = View.GONE
                        itemBinding.nameText.visibility = View.GONE
                        itemBinding.priceName.setTextColor(ResourceUtil.getColor(R.color.gray_color))


                    }

                    // make order
                    itemBinding.infoLayout.setOnClickListener {
                        // The info area and the action text both open the same order page.
                        openMakeOrder(skill, detail)
                    }
                    itemBinding.actionText.setOnClickListener {
                        openMakeOrder(skill, detail)
                    }
                    binding.linearLayout.addView(itemBinding.rootLayout)
                }
            }
        }

        // The close icon only dismisses the sheet.
        binding.imageView.setOnClickListener { dismiss() }
    }

    fun openMakeOrder(skill: UserDetail.Skill, detail: UserDetail.Detail) {
        // Logs the request under the "talent_show" label with the user and skill ids before the
        // order is built.
        LoggerUtils.logRequestOrder(
            "talent_show",
            detail.user.id.toString(),
            skill.id.toString()
        )

        // Display the order page
        val order = MakeOrder(
            detail.user.id,
            detail.user.nick!!,
            detail.user.avatarUrl!!,
            skill.id,
            skill.name!!,
            skill.price!!,
            skill.priceName!!,
            orderSource!!,
            skill.promoRequiredCount,
            skill.promoCount,
            verifyType = detail.user.verifyType,
            avgStar = skill.avgStar,
            orderCount = skill.orderCount,
            brickMini = skill.brickMini,
            isWool = detail.user.isWool,
            allowLuckyWheel = skill.allowLuckyWheel,
        )
        // Starts the order page first, then dismisses this sheet.
        MakeOrderActivity.Starter.start(requireContext(), order)
        dismiss()
    }
}
