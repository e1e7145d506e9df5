/*
 * Applies a TabSetting to the ChatListFragment's four order guide banners and acts as a callback
 * that accepts a possibly null setting. When the setting is present and its tabSwitch is true,
 * status picks which llOrderGuide row is shown and sets its text. Status 3 also replaces the
 * fragment's countdown timer. Click listeners built from the fragment, GlobalConfigs and the
 * setting are then attached, and a show event is logged with the status. Otherwise every row is
 * hidden and the fragment fetches its video room entry.
 */
package com.caldetia.android.ui.messageCenter

import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.data.model.TabSetting
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.setVisible

/**
 * Implements Function1, so an instance can be passed anywhere a (TabSetting?) -> Unit is expected.
 * It keeps only the fragment and configs and reaches the views through fragment.binding.
 */
internal class TabSettingHandler(
    private val fragment: ChatListFragment,
    private val configs: GlobalConfigs
) : Function1<TabSetting?, Unit> {
    override fun invoke(it: TabSetting?) {
        // tabSwitch is compared with true, so a null tabSwitch behaves like false and takes the
        // else branch.
        if (it != null && it.tabSwitch == true) {
            // show the order guide banner that matches the tab status
            when (it.status) {
                // Statuses 5 and 4 take identical paths, both showing row 02 with tvOrderGuide02.
                5 -> {
                    fragment.binding.tvOrderGuide02.text = it.content
                    fragment.binding.llOrderGuide01.setVisible(false)
                    fragment.binding.llOrderGuide02.setVisible(true)
                    fragment.binding.llOrderGuide03.setVisible(false)
                    fragment.binding.llOrderGuide04.setVisible(false)
                }

                4 -> {
                    fragment.binding.tvOrderGuide02.text = it.content
                    fragment.binding.llOrderGuide01.setVisible(false)
                    fragment.binding.llOrderGuide02.setVisible(true)
                    fragment.binding.llOrderGuide03.setVisible(false)
                    fragment.binding.llOrderGuide04.setVisible(false)
                }

                3 -> {
                    fragment.binding.tvOrderGuide03.text = it.content
                    fragment.binding.llOrderGuide01.setVisible(false)
                    fragment.binding.llOrderGuide02.setVisible(false)
                    fragment.binding.llOrderGuide03.setVisible(true)
                    fragment.binding.llOrderGuide04.setVisible(false)
                    // The previous timer is cancelled before it is replaced, so it does not keep
                    // running alongside the new one.
                    fragment.countDownTimer?.cancel()
                    // A null remainingTime starts the countdown at 0.
                    val countdown = it.remainingTime ?: 0L
                    fragment.countDownTimer?.cancel()
                    // The new timer gets the remaining time, the fragment and this setting. It is
                    // stored on the fragment so the next status-3 call can cancel it.
                    fragment.countDownTimer = TaskReminderCountDownTimer(
                        countdown,
                        fragment,
                        it
                    )
                    fragment.countDownTimer?.start()
                }

                2 -> {
                    fragment.binding.tvOrderGuide04.text = it.content
                    fragment.binding.llOrderGuide01.setVisible(false)
                    fragment.binding.llOrderGuide02.setVisible(false)
                    fragment.binding.llOrderGuide03.setVisible(false)
                    fragment.binding.llOrderGuide04.setVisible(true)
                    // Only status 2 logs an extra event of its own, on top of the shared show
                    // event logged after the when.
                    LoggerUtils.logQQ("ACTIVITY_NEWUSER_IM_GO_HEAD_SHOW")
                }

                1 -> {
                    fragment.binding.tvOrderGuide01.text = it.content
                    fragment.binding.llOrderGuide01.setVisible(true)
                    fragment.binding.llOrderGuide02.setVisible(false)
                    fragment.binding.llOrderGuide03.setVisible(false)
                    fragment.binding.llOrderGuide04.setVisible(false)
                }

                else -> {
                    fragment.binding.llOrderGuide01.setVisible(false)
                    fragment.binding.llOrderGuide02.setVisible(false)
                    fragment.binding.llOrderGuide03.setVisible(false)
                    fragment.binding.llOrderGuide04.setVisible(false)
                }
            }
            // Listeners are attached to every row whichever one is visible. Each replaces the
            // listener set on a previous call.
            fragment.binding.llOrderGuide01.setOnClickListener(MassSendLinkClickListener(fragment, configs))
            fragment.binding.llOrderGuide02.setOnClickListener(MassSendRuleClickListener(fragment, configs))
            fragment.binding.llOrderGuide03.setOnClickListener(MassSendHelpClickListener(fragment, configs))
            fragment.binding.llOrderGuide04.setOnClickListener(MassSendClickListener(fragment, configs))
            // The entry listener captures the current setting, so each call rebinds it to the
            // latest TabSetting.
            fragment.binding.orderGuideEntry.setOnClickListener(LastMsgClickListener(fragment, it))
            LoggerUtils.logQQ(
                "ACTIVITY_NEWUSER_IM_ENTER_SHOW",
                "type",
                it.status.toString()
            )
        } else {
            // A null setting or a switched-off tab hides every row. It leaves earlier listeners
            // and any running countdown timer as they are, and logs no show event.
            fragment.binding.llOrderGuide01.setVisible(false)
            fragment.binding.llOrderGuide02.setVisible(false)
            fragment.binding.llOrderGuide03.setVisible(false)
            fragment.binding.llOrderGuide04.setVisible(false)
            fragment.fetchVideoRoomEntry()
        }
    }

}
