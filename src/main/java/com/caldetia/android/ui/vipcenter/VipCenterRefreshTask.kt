/*
 * Fills the VIP center screen of the given activity from one MyVip snapshot when run. It first
 * shows the current level's name and icon, then either a highlighted next-level tip with a
 * progress bar or the max-level text, depending on whether a next level exists. It then builds new
 * privilege and FAQ adapters, stores them on the activity and attaches them to their lists, and
 * finally reveals the rank explanation view. Every step touches views, so run() has to execute on
 * the main thread.
 */
package com.caldetia.android.ui.vipcenter

import com.caldetia.android.R
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.v_2
import com.bumptech.glide.Glide
import com.caldetia.android.data.model.MyVip
import com.caldetia.android.data.model.VipFAQ
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.setVisible
import com.bumptech.glide.request.RequestOptions

class VipCenterRefreshTask(val vip: MyVip, val activity: VipCenterActivity) :
    Runnable {
    override fun run() {

        // With no current level the header is left untouched, but the lists below are still
        // rebuilt.
        vip.curr?.let { curr ->
            //刷新当前VIP
            activity.mViewBinding.tvVipName.text = curr.vipName
            // Any exception from the Glide load is swallowed so the rest of the refresh still
            // runs.
            try {
                Glide.with(activity).load(curr.vipPic).apply(
                    RequestOptions().fitCenter().dontAnimate()
                ).into(activity.mViewBinding.ivVipIcon)
            } catch (e: Exception) {
            }
            vip.next?.run {
                // 刷新进度
                val content1 = "${exp - vip.exp}"
                val content2 = vipName
                val combine = ResourceUtil.getString(
                    R.string.vip_next_level_tip,
                    exp - vip.exp,
                    vipName
                )
                // Spans are built only when both v_2.e checks pass; otherwise the tip text keeps
                // its previous value.
                if (v_2.e(combine) && v_2.e(content2)) {
                    // indexOf takes the first occurrence of each part inside the formatted text,
                    // so the span bounds follow whatever word order the translated string uses.
                    val index1 = combine.indexOf(content1)
                    val index1End = index1 + content1.length
                    val index2 = combine.indexOf(content2)
                    val index2End = index2 + content2.length
                    val stringBuilder = SpannableString(combine)
                    stringBuilder.setSpan(
                        ForegroundColorSpan(ResourceUtil.getColor(R.color.white)),
                        index1,
                        index1End,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    stringBuilder.setSpan(
                        ForegroundColorSpan(ResourceUtil.getColor(R.color.white)),
                        index2,
                        index2End,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Both highlighted parts get the same white colour and bold style.
                    stringBuilder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        index1,
                        index1End,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    stringBuilder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        index2,
                        index2End,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    activity.mViewBinding.tvVipNextTip.text = stringBuilder
                }
                // Percent of the gap between the current and next thresholds already covered; e.g.
                // curr.exp 100, next exp 500, vip.exp 320 gives 220 / 400 * 100 = 55. The float
                // factor keeps the division from truncating to 0.
                activity.mViewBinding.vipLeaveProgress.progress =
                    ((vip.exp - curr.exp) * 1.0f / (exp - curr.exp) * 100).toInt()
                activity.mViewBinding.vipLeaveProgress.setVisible(true)
            } ?: let {
                // 已达到最高等级，Vip等级本身
                activity.mViewBinding.tvVipNextTip.text =
                    ResourceUtil.getString(R.string.vip_max_level)
                activity.mViewBinding.vipLeaveProgress.setVisible(false)
            }
        }

        // Each run creates a new adapter and replaces the one held by the activity, loading the
        // privileges before it is attached.
        activity.myVipAdapter = MyVipAdapter(activity).apply {
            setDataSilently(vip.privileges)
        }
        // Privileges are laid out three per row.
        activity.mViewBinding.rvVipPrivilege.layoutManager = GridLayoutManager(activity, 3)
        activity.mViewBinding.rvVipPrivilege.adapter = activity.myVipAdapter
        activity.myVipAdapter?.setOnItemClickListener(VipPrivilegeClickListener(activity))


        // The FAQ entries come from two fixed string resource pairs, not from the vip data.
        val faqList: MutableList<VipFAQ> = mutableListOf()
        faqList.add(
            VipFAQ(
                ResourceUtil.getString(R.string.vip_faq_question_1),
                ResourceUtil.getString(R.string.vip_faq_answer_1)
            )
        )
        faqList.add(
            VipFAQ(
                ResourceUtil.getString(R.string.vip_faq_question_2),
                ResourceUtil.getString(R.string.vip_faq_answer_2)
            )
        )
        activity.myVipFaqAdapter = MyVipFAQAdapter(activity).apply {
            setDataSilently(faqList)
        }
        activity.mViewBinding.rvVipFaq.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        activity.mViewBinding.rvVipFaq.adapter = activity.myVipFaqAdapter

        // Shown only after both lists have been filled.
        activity.mViewBinding.vipRankExplainView.root.visibility = View.VISIBLE
    }
}
