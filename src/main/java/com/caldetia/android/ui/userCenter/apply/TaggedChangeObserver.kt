/*
 * Observes a LiveData and redraws one of two screens, chosen by kind. For kind 0 it casts owner to
 * NewPlayerCenterActivity and the value to NPTTask. It then fills the two score cards, the expiry
 * line, the once-time task list, two HTML instruction texts, and the weekly tab strip with its
 * fragment pager. For any other kind it casts owner to FragmentFunVoiceSVip and the value to
 * UserSVipData, and sets the SVIP title and progress text. The only state kept between emissions
 * is pageCallback, so each new task unregisters the pager callback that the previous one
 * registered.
 */
package com.caldetia.android.ui.userCenter.apply

import android.os.Build
import android.text.Html

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.caldetia.android.R
import com.caldetia.android.data.model.NPTTask
import com.caldetia.android.data.model.UserSVipData
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.chat.adapter.ChatActionClickListener3
import com.caldetia.android.ui.userCenter.newplayer.NewPlayerCenterFragment
import com.caldetia.android.ui.userCenter.newplayer.NewPlayerCenterFragmentAdapter
import com.caldetia.android.ui.userCenter.newplayer.NewPlayerOnceTimeAdapter
import com.caldetia.android.ui.userCenter.newplayer.NewPlayerTabLayoutAdapter
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.voiceRoom.fragment.FragmentFunVoiceSVip

import listeners.TaggedClickListener

/**
 * owner and kind must match: kind 0 needs a NewPlayerCenterActivity and any other kind needs a
 * FragmentFunVoiceSVip, or the cast in onChanged throws ClassCastException. The emitted value must
 * likewise be an NPTTask or a UserSVipData (or null) for the chosen branch.
 */
class TaggedChangeObserver (
    val owner: Any,
    val kind: Int
) : Observer<Any?> {
    /**
     * Holds the page callback that this observer last registered on vpWeekTasks, so a later
     * emission can remove it before adding a new one. It stays null until the first task whose
     * weeklyItems list is non-null.
     */
    private var pageCallback: NewPlayerCenterPageCallback? = null

    /**
     * Redraws the whole screen on every emission rather than diffing. Views and adapters are
     * overwritten in place, so each status branch below sets every styled property again,
     * including alpha. A null value does nothing in either branch, and the last drawn state stays
     * on screen.
     */
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                val activity = owner as NewPlayerCenterActivity
                // The cast is to a nullable type, so a null emission passes the cast and is then
                // skipped by the check below.
                val task = data as NPTTask?
                activity.log.d("initData()  data : $task")
                if (task != null) {
                    activity.log.d("refreshUI()  mNPTTask : $task")
                    val binding = activity.mViewBinding
                    // 刷新积分任务数据
                    val scoreTasks = task.scoreItems
                    // A null or empty score list skips both cards entirely, leaving their texts
                    // and click listeners as the previous emission left them.
                    if (!scoreTasks.isNullOrEmpty()) {
                        val size = scoreTasks.size
                        // The first item always fills the left card. The second fills the right
                        // card only when there are at least two items, and items past index 1 are
                        // not shown: with three items, indices 0 and 1 are drawn and index 2 is
                        // ignored.
                        val itemFirst = scoreTasks[0]
                        if (size > 1) {
                            val taskScoreSecond = scoreTasks[1]
                            binding.civRightAvatar.loadImage(taskScoreSecond.icon)
                            // requiredPoints is inserted into the npt_score_task_scores format
                            // string. The result is nullable because ResourceUtil.getString is
                            // typed to return String?.
                            val secondScoreContent: String? = ResourceUtil.getString(
                                R.string.npt_score_task_scores,
                                taskScoreSecond.requiredPoints
                            )
                            binding.tvRightScore.text = secondScoreContent
                            binding.tvRightAward.text = taskScoreSecond.award
                            // Maps the status string to a style. "awarded" gets the claimed
                            // background, the already-claimed label and half alpha. "completed"
                            // gets the same backgrounds but the claim-award label at full alpha.
                            // "received" gets the plain backgrounds with the task_go label. Any
                            // other value, null included, gets the plain backgrounds with the
                            // task_claim label.
                            when (taskScoreSecond.status) {
                                "awarded" -> {
                                    binding.rightScoreHead
                                        .setBackgroundResource(R.drawable.bg_npt_score_msg_awarded_head)
                                    binding.tvRightAction
                                        .text = ResourceUtil.getString(R.string.npt_action_alreadycliamed)
                                    binding.tvRightAction.setTextColor(
                                        ResourceUtil.getColor(R.color.NAWhiteConstant)
                                    )
                                    binding.tvRightAction
                                        .setBackgroundResource(R.drawable.bg_npt_action_btn_already_claimed)
                                    // Half alpha dims the button for a reward that was already
                                    // taken. The other branches reset alpha to 1 because this view
                                    // keeps the 0.5 from an earlier emission otherwise.
                                    binding.tvRightAction.alpha = 0.5f
                                    binding.tvRightAward
                                        .setBackgroundResource(R.drawable.bg_npt_score_msg_awarded)
                                    binding.tvRightTitle.setTextColor(
                                        ResourceUtil.getColor(R.color.NASliderScoreAwardedTextColor)
                                    )
                                    binding.tvRightScore.setTextColor(
                                        ResourceUtil.getColor(R.color.NASliderScoreAwardedAwardColor)
                                    )
                                }
                                "completed" -> {
                                    binding.rightScoreHead
                                        .setBackgroundResource(R.drawable.bg_npt_score_msg_awarded_head)
                                    binding.tvRightAction
                                        .text = ResourceUtil.getString(R.string.npt_action_cliamaward)
                                    binding.tvRightAction.setTextColor(
                                        ResourceUtil.getColor(R.color.NAWhiteConstant)
                                    )
                                    binding.tvRightAction
                                        .setBackgroundResource(R.drawable.bg_npt_action_btn_already_claimed)
                                    // Must stay at 1: if an earlier emission showed this card as
                                    // awarded, the view would still be at 0.5.
                                    binding.tvRightAction.alpha = 1f
                                    binding.tvRightAward
                                        .setBackgroundResource(R.drawable.bg_npt_score_msg_awarded)
                                    binding.tvRightTitle.setTextColor(
                                        ResourceUtil.getColor(R.color.NASliderScoreAwardedTextColor)
                                    )
                                    binding.tvRightScore.setTextColor(
                                        ResourceUtil.getColor(R.color.NASliderScoreAwardedAwardColor)
                                    )
                                }
                                "received" -> {
                                    binding.rightScoreHead
                                        .setBackgroundResource(R.drawable.bg_npt_score_msg_head)
                                    binding.tvRightAction
                                        .text = ResourceUtil.getString(R.string.task_go)
                                    binding.tvRightAction.setTextColor(
                                        ResourceUtil.getColor(R.color.NASliderScoreAwardedAwardColor)
                                    )
                                    binding.tvRightAction
                                        .setBackgroundResource(R.drawable.bg_npt_action_slider_progress)
                                    binding.tvRightAction.alpha = 1f
                                    binding.tvRightAward
                                        .setBackgroundResource(R.drawable.bg_npt_score_msg)
                                    binding.tvRightTitle.setTextColor(
                                        ResourceUtil.getColor(R.color.NASliderScoreMessageTextColor)
                                    )
                                    binding.tvRightScore.setTextColor(
                                        ResourceUtil.getColor(R.color.NASliderScoreMessageAwardColor)
                                    )
                                }
                                else -> {
                                    binding.rightScoreHead
                                        .setBackgroundResource(R.drawable.bg_npt_score_msg_head)
                                    binding.tvRightAction
                                        .text = ResourceUtil.getString(R.string.task_claim)
                                    binding.tvRightAction.setTextColor(
                                        ResourceUtil.getColor(R.color.NASliderScoreAwardedAwardColor)
                                    )
                                    binding.tvRightAction
                                        .setBackgroundResource(R.drawable.bg_npt_action_slider_progress)
                                    binding.tvRightAction.alpha = 1f
                                    binding.tvRightAward
                                        .setBackgroundResource(R.drawable.bg_npt_score_msg)
                                    binding.tvRightTitle.setTextColor(
                                        ResourceUtil.getColor(R.color.NASliderScoreMessageTextColor)
                                    )
                                    binding.tvRightScore.setTextColor(
                                        ResourceUtil.getColor(R.color.NASliderScoreMessageAwardColor)
                                    )
                                }
                            }
                            // The listener is replaced on every emission, so it always carries the
                            // current second item. The right button uses ChatActionClickListener3
                            // with 5, while the left one uses TaggedClickListener with 2.
                            binding.tvRightAction.setOnClickListener(
                                ChatActionClickListener3(5, taskScoreSecond, activity)
                            )
                        }
                        // The left card is filled after the right card. The two touch separate
                        // views, so the order does not change the result.
                        binding.civLeftAvatar.loadImage(itemFirst.icon)
                        // 积分
                        val firstScoreContent: String? = ResourceUtil.getString(
                            R.string.npt_score_task_scores,
                            itemFirst.requiredPoints
                        )
                        binding.tvLeftScore.text = firstScoreContent
                        // 奖励
                        binding.tvLeftAward.text = itemFirst.award
                        // Same status-to-style mapping as the right card, applied to the left
                        // views.
                        when (itemFirst.status) {
                            "awarded" -> {
                                // 背景框
                                binding.leftScoreHead
                                    .setBackgroundResource(R.drawable.bg_npt_score_msg_awarded_head)
                                // 积分按钮文案
                                binding.tvLeftAction.text =
                                    ResourceUtil.getString(R.string.npt_action_alreadycliamed)
                                // 积分按钮文字颜色
                                binding.tvLeftAction.setTextColor(
                                    ResourceUtil.getColor(R.color.NAWhiteConstant)
                                )
                                // 积分按钮背景色
                                binding.tvLeftAction
                                    .setBackgroundResource(R.drawable.bg_npt_action_btn_already_claimed)
                                // Dims the left button for an already-taken reward. The other left
                                // branches reset alpha to 1 for the same reuse reason as the right
                                // card.
                                binding.tvLeftAction.alpha = 0.5f
                                // 奖励背景色
                                binding.tvLeftAward
                                    .setBackgroundResource(R.drawable.bg_npt_score_msg_awarded)
                                // 标题文字颜色
                                binding.tvLeftTitle.setTextColor(
                                    ResourceUtil.getColor(R.color.NASliderScoreAwardedTextColor)
                                )
                                // 积分文字颜色
                                binding.tvLeftScore.setTextColor(
                                    ResourceUtil.getColor(R.color.NASliderScoreAwardedAwardColor)
                                )
                            }
                            "completed" -> {
                                // 背景框
                                binding.leftScoreHead
                                    .setBackgroundResource(R.drawable.bg_npt_score_msg_awarded_head)
                                // 积分按钮文案
                                binding.tvLeftAction.text =
                                    ResourceUtil.getString(R.string.npt_action_cliamaward)
                                // 积分按钮文字颜色
                                binding.tvLeftAction.setTextColor(
                                    ResourceUtil.getColor(R.color.NAWhiteConstant)
                                )
                                // 积分按钮背景色
                                binding.tvLeftAction
                                    .setBackgroundResource(R.drawable.bg_npt_action_btn_already_claimed)
                                // Reset to full alpha so a card that was awarded earlier does not
                                // stay dimmed.
                                binding.tvLeftAction.alpha = 1f
                                // 奖励背景色
                                binding.tvLeftAward
                                    .setBackgroundResource(R.drawable.bg_npt_score_msg_awarded)
                                // 标题文字颜色
                                binding.tvLeftTitle.setTextColor(
                                    ResourceUtil.getColor(R.color.NASliderScoreAwardedTextColor)
                                )
                                // 积分文字颜色
                                binding.tvLeftScore.setTextColor(
                                    ResourceUtil.getColor(R.color.NASliderScoreAwardedAwardColor)
                                )
                            }
                            "received" -> {
                                // 背景框
                                binding.leftScoreHead
                                    .setBackgroundResource(R.drawable.bg_npt_score_msg_head)
                                // 积分按钮文案
                                binding.tvLeftAction.text = ResourceUtil.getString(R.string.task_go)
                                // 积分按钮文字颜色
                                binding.tvLeftAction.setTextColor(
                                    ResourceUtil.getColor(R.color.NASliderScoreAwardedAwardColor)
                                )
                                // 积分按钮背景色
                                binding.tvLeftAction
                                    .setBackgroundResource(R.drawable.bg_npt_action_slider_progress)
                                // Full alpha for the go state, overriding any 0.5 left from an
                                // earlier emission.
                                binding.tvLeftAction.alpha = 1f
                                // 奖励背景色
                                binding.tvLeftAward
                                    .setBackgroundResource(R.drawable.bg_npt_score_msg)
                                // 标题文字颜色
                                binding.tvLeftTitle.setTextColor(
                                    ResourceUtil.getColor(R.color.NASliderScoreMessageTextColor)
                                )
                                // 积分文字颜色
                                binding.tvLeftScore.setTextColor(
                                    ResourceUtil.getColor(R.color.NASliderScoreMessageAwardColor)
                                )
                            }
                            else -> {
                                // 背景框
                                binding.leftScoreHead
                                    .setBackgroundResource(R.drawable.bg_npt_score_msg_head)
                                // 积分按钮文案
                                binding.tvLeftAction.text = ResourceUtil.getString(R.string.task_claim)
                                // 积分按钮文字颜色
                                binding.tvLeftAction.setTextColor(
                                    ResourceUtil.getColor(R.color.NASliderScoreAwardedAwardColor)
                                )
                                // 积分按钮背景色
                                binding.tvLeftAction
                                    .setBackgroundResource(R.drawable.bg_npt_action_slider_progress)
                                // The fallback also covers a null status and always restores full
                                // alpha.
                                binding.tvLeftAction.alpha = 1f
                                // 奖励背景色
                                binding.tvLeftAward
                                    .setBackgroundResource(R.drawable.bg_npt_score_msg)
                                // 标题文字颜色
                                binding.tvLeftTitle.setTextColor(
                                    ResourceUtil.getColor(R.color.NASliderScoreMessageTextColor)
                                )
                                // 积分文字颜色
                                binding.tvLeftScore.setTextColor(
                                    ResourceUtil.getColor(R.color.NASliderScoreMessageAwardColor)
                                )
                            }
                        }
                        // The left listener is rebuilt with the current first item so a click acts
                        // on fresh data.
                        binding.tvLeftAction.setOnClickListener(TaggedClickListener(2, itemFirst, activity))
                    }
                    // 刷新积分过期时间
                    val scoreExpireAt = task.scoreExpireAt ?: 0L
                    // A missing expiry is not hidden: it is formatted as timestamp 0 by
                    // TimeUtil.stampToDateDay2 and shown through npt_checkin_expired.
                    binding.tvScoreExpire.text =
                        ResourceUtil.getString(
                            R.string.npt_checkin_expired,
                            TimeUtil.stampToDateDay2(
                                scoreExpireAt
                            )
                        )
                    // 刷新单次数据
                    val onceTaskCount = task.onceTimeItemNum
                    // Arguments go completed first, then total, in the order the format string
                    // takes them. For example, 2 done of 5 gives the values 2 and 5.
                    val onceTaskCompletedCount = task.onceTimeItemCompletedNum
                    // This count line is updated even when the score list was empty.
                    binding.tvOnceTaskCount.text = ResourceUtil.getString(
                        R.string.npt_once_tasks_text,
                        onceTaskCompletedCount,
                        onceTaskCount
                    )
                    // 获取单次任务列表
                    var onceTimeTaskList = task.onceTimeItems
                    // 设置单次任务列表
                    binding.rvOnceTasks.layoutManager = LinearLayoutManager(
                        activity,
                        LinearLayoutManager.VERTICAL,
                        false
                    );
                    // A fresh adapter is built on every emission and stored on the activity, so
                    // code holding the activity reaches the current one. It gets its data before
                    // it is attached to rvOnceTasks.
                    activity.onceTimeAdapter = NewPlayerOnceTimeAdapter()
                    activity.onceTimeAdapter!!.setDataSilently(onceTimeTaskList)
                    binding.rvOnceTasks.adapter = activity.onceTimeAdapter
                    // The item listener is attached after the adapter is in place. It receives the
                    // activity rather than the adapter.
                    activity.onceTimeAdapter?.listener = OnceTimeItemListener(activity)
                    // 刷新单次任务说明
                    val sliderOnceTaskInstruct = ResourceUtil.getString(
                        R.string.npt_slider_once_task_instruct,
                        "<font color='#FF6800'>${task.exposureRequiredTaskNum}</font>"
                    )
                    // The number is wrapped in a font tag so it renders in colour #FF6800. For
                    // example, 3 becomes <font color='#FF6800'>3</font> inside the instruction.
                    // Html.fromHtml with a mode flag exists from API 24 (N); older devices use the
                    // deprecated single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        binding.tvOnceTaskInstruct.text = Html.fromHtml(sliderOnceTaskInstruct, Html.FROM_HTML_MODE_COMPACT);
                    } else {
                        // The annotation silences the deprecation warning that the single-argument
                        // fromHtml raises when the code is compiled against newer SDKs.
                        @Suppress("DEPRECATION")
                        binding.tvOnceTaskInstruct.text = Html.fromHtml(sliderOnceTaskInstruct);
                    }
                    // 刷新提现门槛说明
                    val sliderContentInstruct = ResourceUtil.getString(
                        R.string.npt_slider_content_instruct,
                        "<font color='#FF6800'>${task.withdrawThreshold}</font>"
                    )
                    // Same colour wrapping and API-level split as the once-task instruction, this
                    // time around withdrawThreshold.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.tvWithdrawInstruct.text = Html.fromHtml(sliderContentInstruct, Html.FROM_HTML_MODE_COMPACT);
                    } else {
                        @Suppress("DEPRECATION")
                        binding.tvWithdrawInstruct.text = Html.fromHtml(sliderContentInstruct);
                    }

                    // 刷新Tab数据
                    val weeklyItems = task.weeklyItems ?: return
                    // If weeklyItems was null, the return above ends onChanged here. The tabs, the
                    // pager and the registered callback then stay as the last emission set them.
                    // currentWeekIndex defaults to 0 when no week reports itself as running.
                    var currentWeekIndex = 0
                    // 设置Fragment列表
                    var fragments_tmp: MutableList<NewPlayerCenterFragment> = mutableListOf()
                    // Builds one fragment per weekly item in list order, so a tab's index equals
                    // its page index. If several items are running, the last one wins: with weeks
                    // 0 to 3 and weeks 1 and 2 running, the index ends at 2.
                    for ((index, item) in weeklyItems.withIndex()){
                        val fragment = NewPlayerCenterFragment()
                        fragment.weeklyItem = item
                        fragments_tmp.add(fragment)
                        // Items may be null. A null item still gets a fragment (with a null
                        // weeklyItem) and never counts as running.
                        if (item?.isCurrentRunning() == true) currentWeekIndex = index
                        // Each fragment gets its own WeeklyTaskListener, built with both the
                        // activity and that fragment.
                        fragment.listener = WeeklyTaskListener(activity, fragment)
                    }
                    // The tab adapter is also rebuilt on every emission and stored on the
                    // activity, like the once-time adapter.
                    activity.tabLayoutAdapter = NewPlayerTabLayoutAdapter()
                    binding.rvWeekTabs.layoutManager = LinearLayoutManager(
                        activity, LinearLayoutManager.HORIZONTAL, false
                    )
                    // The tab adapter receives the same weeklyItems list the fragments were built
                    // from, so both stay in the same order and size.
                    activity.tabLayoutAdapter?.setDataSilently(weeklyItems)
                    binding.rvWeekTabs.adapter = activity.tabLayoutAdapter
                    // The fragment adapter gets its fragment list before it is set on vpWeekTasks,
                    // so the pager never sees an adapter without pages.
                    activity.fragmentAdapter =
                        NewPlayerCenterFragmentAdapter(
                            activity
                        )
                    activity.fragmentAdapter?.fragments = fragments_tmp
                    binding.vpWeekTasks.adapter = activity.fragmentAdapter
                    // Tab clicks go through NewPlayerCenterItemClickListener, which is given the
                    // activity, not this observer.
                    activity.tabLayoutAdapter?.setOnItemClickListener(NewPlayerCenterItemClickListener(activity))

                    // 注册页卡切换回调
                    pageCallback?.let { binding.vpWeekTasks.unregisterOnPageChangeCallback(it) }
                    // The line above removed the callback from the previous emission. ViewPager2
                    // keeps every registered callback, so without that removal each refresh would
                    // add one more, and a single page change would run the handler once per past
                    // emission.
                    val callback = NewPlayerCenterPageCallback(
                        activity
                    )
                    // Stored so the next emission can unregister exactly this instance.
                    pageCallback = callback
                    binding.vpWeekTasks.registerOnPageChangeCallback(
                        callback
                    )
                    // Posted to the UI thread with a 200 ms delay, after the adapters and page
                    // callback are in place. It gets the same fragments_tmp instance that the
                    // fragment adapter holds, plus the index found above.
                    ThreadExecutor.runOnUIDelay(
                        NewPlayerCenterPageRunnable(activity,
                            fragments_tmp,
                            currentWeekIndex
                        ), 200
                    )
                }
            }
            else -> {
                // Every kind other than 0 lands here, so an unexpected kind is treated as the SVIP
                // screen.
                val activity = owner as FragmentFunVoiceSVip
                val dataRet = data as UserSVipData?
                var tag = FragmentFunVoiceSVip.TAG
                // A null value leaves svipData and both texts unchanged.
                if(dataRet != null) {
                    // svipData is stored on the fragment before the texts are set, so other
                    // fragment code sees the same data that is displayed.
                    activity.svipData = dataRet
                    val binding = activity.binding
                    // There are three display states. Never opened shows fun_t121 and fun_t122. At
                    // the top level, the fun_t120 title goes with the max level name. Otherwise
                    // the fun_t120 title goes with the next level's name and the experience still
                    // needed.
                    if (dataRet.isNotOpenVip()) {//未开通过SVIP
                        binding.titleTextView.text = getLitaString(R.string.fun_t121)
                        binding.timeTextView.text = getLitaString(R.string.fun_t122)
                    } else {
                        binding.titleTextView.text = getLitaString(R.string.fun_t120)
                        if (dataRet.isMaxSVIPLevel()) {//已到达SVIP最高等级
                            val maxSVIPName = dataRet.getMaxSVIPName()
                            // Only the max level name is inserted. No experience figure is shown
                            // at the top level.
                            binding.timeTextView.text = getLitaString(R.string.fun_255, maxSVIPName)
                        } else {//未达SVIP最高等级
                            // The remaining experience is upgradeExp minus the current exp. For
                            // example, upgradeExp 5000 and exp 3200 pass 1800. With no next level,
                            // the name is empty, upgradeExp is 0 and the figure passed is the
                            // negated current exp.
                            val nextSVipBean = dataRet.getNextSVipBean()
                            val currentExp = dataRet.currSvipInfo?.exp ?: 0L
                            val upgradeExp = nextSVipBean?.upgradeExp ?: 0
                            val newSvipName = nextSVipBean?.svipName ?: ""
                            binding.timeTextView.text = getLitaString(
                                R.string.fun_254,
                                newSvipName,
                                upgradeExp - currentExp
                            )
                        }
                    }
                }
            }
        }
    }
}
