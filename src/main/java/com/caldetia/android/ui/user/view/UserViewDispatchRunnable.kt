/*
 * Runs one of three deferred UI actions chosen by kind: it hides a UserServiceHeaderView2's
 * skill-auth bubble, hides a WebActivity's loading view, or re-lays out an ImMessageSender's
 * inline and overflow containers. Each branch casts target to the type its kind implies, so kind
 * and target must match. The layout pass first pulls children back inline and measures them. If
 * they don't fit, it moves leading children out and shows the more view; if they all fit, it may
 * start the show animation instead.
 */
package com.caldetia.android.ui.user.view

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.caldetia.android.ui.view.web.WebActivity
import im.ImMessageSender
import java.util.ArrayList

class UserViewDispatchRunnable(target: Any, kind: Int) : Runnable {

    private val target  :Any=target

    private val kind :Int=kind

 override fun run() {
        when(kind){
            KIND_SKILL->UserServiceHeaderView2.hideSkillAuthBubble(target as UserServiceHeaderView2)
            KIND_WEB->(target as WebActivity).hideLoadingView()
            else->{
                // Any kind other than 0 or 1 lands here, so every other value is taken as an
                // ImMessageSender.
                val sender = target as ImMessageSender
                val inlineContainer: ViewGroup? = sender.inlineContainer
                if (inlineContainer != null) {
                    val overflowContainer: ViewGroup? = sender.overflowContainer
                    if (overflowContainer != null) {
                        val rootView = sender.rootView
                        // Width inside the root's horizontal padding; for example, width 1080 with
                        // 24 padding on each side gives 1032.
                        val availableWidth = rootView.width - rootView.paddingLeft - rootView.paddingRight
                        // Pull every child except the last one back from the overflow container
                        while (overflowContainer.childCount > 1) {
                            // Index childCount - 2 is the child just before the last one.
                            // Inserting each such child at the front of the inline container keeps
                            // the children's original order.
                            val index = overflowContainer.childCount - 2
                            val child = overflowContainer.getChildAt(index)
                            overflowContainer.removeViewAt(index)
                            inlineContainer.addView(child, 0)
                        }
                        val moreView = sender.moreView
                        if (moreView != null) {
                            moreView.visibility = View.GONE
                        }
                        // The sum starts with the leading view and adds every inline child except
                        // the last, which stays out of both the sum and the move.
                        var totalWidth = ImMessageSender.measureWidth(sender.leadingView)
                        val lastIndex = inlineContainer.childCount - 1
                        for (index in 0 until lastIndex) {
                            totalWidth += ImMessageSender.measureWidth(inlineContainer.getChildAt(index))
                        }
                        if (totalWidth > availableWidth) {
                            if (moreView != null) {
                                moreView.visibility = View.VISIBLE
                                // The more view's width counts once it is visible, because it then
                                // takes space.
                                totalWidth += ImMessageSender.measureWidth(moreView)
                            }
                            // Move leading children to the overflow container until the rest fits
                            val movedViews = ArrayList<View>()
                            for (index in 0 until lastIndex) {
                                val child = inlineContainer.getChildAt(index)
                                // Example: available 1000, total 1200, first children 150 and 100.
                                // After the first child the total is 1050 and after the second it
                                // is 950, so two views move.
                                totalWidth -= ImMessageSender.measureWidth(child)
                                movedViews.add(child)
                                if (totalWidth <= availableWidth) {
                                    break
                                }
                            }
                            if (movedViews.isNotEmpty()) {
                                // The moved views are the first movedViews.size inline children,
                                // so one call detaches them all. Each is then inserted before the
                                // overflow container's last child, keeping their order.
                                inlineContainer.removeViews(0, movedViews.size)
                                for (movedIndex in 0 until movedViews.size) {
                                    val insertIndex = overflowContainer.childCount - 1
                                    overflowContainer.addView(movedViews[movedIndex], insertIndex)
                                }
                            }
                            // Returning here means the show animation below runs only when
                            // everything fits inline.
                            return
                        }
                        val indicatorView = sender.indicatorView
                        // When all children fit and the indicator is visible, the hide animation
                        // is cancelled and the show animation started, unless it has already
                        // started.
                        if (indicatorView != null && indicatorView.visibility == View.VISIBLE) {
                            val showAnimator: ValueAnimator = sender.showAnimator
                            if (!showAnimator.isStarted) {
                                sender.hideAnimator.cancel()
                                showAnimator.start()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * These are the kind codes; any other value selects the message-sender layout pass.
     */
    private companion object {
        const val KIND_SKILL = 0
        const val KIND_WEB = 1
    }
}
