/*
 * Handles a tab change on the user detail page. Tab 0 notifies the intro fragment and, on the
 * first visit only, logs page and talent stats and prepares the auto greet. Tab 1 hands the
 * pending skill to the service fragment. Both tabs read and clear shared flags on the activity and
 * view model, and the bottom bar is refreshed last.
 */
package com.caldetia.android.ui.user

import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.LitaLogger

/**
 * Invoked when a tab of the user detail page is selected, switches the pager to it and reports the first show.
 *
 * @param activity the [UserDetailActivity] that host the views.
 */
internal class UserDetailSetDataAction(private val activity: UserDetailActivity) : (Int, Boolean) -> Unit {

    override fun invoke(position: Int, byClick: Boolean) {

        LitaLogger.i(
            "UserDetailActivity",
            "UserDetailActivity - userDetailTabLayout - initView $position"
        )
        // smoothScroll is !byClick, so a tab click jumps straight to the page and a programmatic
        // selection animates.
        activity.mViewBinding.containerViewPager.setCurrentItem(position, !byClick)

        when (position) {
            0 -> {
                activity.introFragment?.notifySelectedFragment()
                // Clearing this means that going back to tab 1 after tab 0 passes null to
                // selectSkill.
                activity.viewModel.tempSkillId = null
                if (activity.firstVisit) {
                    val userDetail = activity.viewModel.detailLiveData.value as UserDetail.Detail?
                    val isPlayer = userDetail?.user?.isPlayer ?: false
                    val talentId = "${activity.viewModel.userId}"
                    val isSelf = activity.viewModel.isCurrentUser()
                    LoggerUtils.logPersonalPageShow(isPlayer, talentId, isSelf)

                    val anchorId = activity.viewModel.userId
                    val source = activity.viewModel.statSource

                    // The isKOL == true check below counts a null as false.
                    val isKOL = userDetail?.user?.isKOL()
                    val isGroup = userDetail?.groupInfo != null
                    val widgetInfo = userDetail?.widgetInfo
                    val floatInfo = userDetail?.floatingInfo

                    // Top is preferred over icon. For example, a null top with an icon set reports
                    // the icon, and its non-empty flag is true.
                    val widgetIcon = widgetInfo?.top ?: widgetInfo?.icon
                    val floatingUrl = floatInfo?.url
                    LoggerUtils.logTalentInfoShow(
                        "$anchorId",
                        source,
                        isKOL == true,
                        isGroup,
                        widgetIcon,
                        floatInfo?.url,
                        !widgetIcon.isNullOrEmpty(),
                        !floatingUrl.isNullOrEmpty()
                    )

                    activity.viewModel.postAutoGreetPrepare(false)
                    // Cleared after logging, so later returns to tab 0 skip this block while
                    // firstVisit stays false.
                    activity.firstVisit = false
                }
            }
            1 -> {
                activity.serviceFragment?.selectSkill(
                    activity.viewModel.tempSkillId
                )
                activity.serviceFragment?.notifySelectedFragment()
                // firstShow is a separate flag from firstVisit, so each tab prepares the auto
                // greet once, with the same false argument.
                if (activity.firstShow) {
                    activity.viewModel.postAutoGreetPrepare(false)
                    activity.firstShow = false
                }
            }
        }

        // Runs for every position; positions other than 0 and 1 only move the pager before this.
        activity.updateBottomBar()
    }
}
