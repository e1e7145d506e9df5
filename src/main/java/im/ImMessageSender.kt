package im

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.caldetia.android.ui.user.view.UserViewDispatchRunnable
import tracking.ClickTracker

/**
 * Lays out a one-line row of chips that can overflow. [rootView] holds the row. [inlineContainer]
 * shows the chips that fit on the line, and [overflowContainer] holds the rest. [moreView] appears
 * when chips overflow, [leadingView] sits before the chips, and [indicatorView] fades in through
 * [showAnimator] when everything fits.
 *
 * The layout pass itself is UserViewDispatchRunnable's fallback branch, which [execute] posts. A
 * tap on the more view or the notice ([handleClick], [onChatNoticeClick]) opens or closes the
 * overflow part.
 *
 * All of its callers (ActivityClickListener, MultiClickListener2, MessageTask and
 * UserViewDispatchRunnable) reach it only from fallback branches that no current call site
 * selects.
 */
class ImMessageSender(val rootView: ViewGroup) {

    var inlineContainer: ViewGroup? = null
    var overflowContainer: ViewGroup? = null
    var moreView: View? = null
    var leadingView: View? = null
    var indicatorView: View? = null

    /** Whether the overflow container is open. */
    var isExpanded = false
        private set

    val showAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = FADE_MILLIS
        addUpdateListener { indicatorView?.alpha = it.animatedValue as Float }
    }

    val hideAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
        duration = FADE_MILLIS
        addUpdateListener { indicatorView?.alpha = it.animatedValue as Float }
    }

    /** Runs the overflow layout once the row has its size. */
    fun execute() {
        rootView.post(UserViewDispatchRunnable(this, LAYOUT_KIND))
    }

    /** Opens the overflow container if it is closed, or closes it if it is open. */
    fun toggleOverflow() {
        val overflow = overflowContainer ?: return
        isExpanded = !isExpanded
        overflow.visibility = if (isExpanded) View.VISIBLE else View.GONE
        if (isExpanded) {
            showAnimator.cancel()
            if (!hideAnimator.isStarted) hideAnimator.start()
        } else {
            execute()
        }
    }

    companion object {
        private const val FADE_MILLIS = 200L

        /** Any kind other than UserViewDispatchRunnable's two named ones runs the overflow layout. */
        private const val LAYOUT_KIND = 2

        /**
         * The horizontal space that [view] takes: its width plus its left and right margins. A
         * null or GONE view takes none. Before the first layout, the measured width is used.
         */
        @JvmStatic
        fun measureWidth(view: View?): Int {
            if (view == null || view.visibility == View.GONE) return 0
            val width = if (view.width > 0) view.width else view.measuredWidth
            val params = view.layoutParams as? ViewGroup.MarginLayoutParams
            return width + (params?.leftMargin ?: 0) + (params?.rightMargin ?: 0)
        }

        /** Click on the row's more view: records the click and opens or closes the overflow. */
        @JvmStatic
        fun handleClick(sender: ImMessageSender, view: View) {
            ClickTracker.trackViewClick(view)
            sender.toggleOverflow()
        }

        /** Click on the notice that carries the row; it does the same as [handleClick]. */
        @JvmStatic
        fun onChatNoticeClick(sender: ImMessageSender, view: View) {
            ClickTracker.trackViewClick(view)
            sender.toggleOverflow()
        }
    }
}
