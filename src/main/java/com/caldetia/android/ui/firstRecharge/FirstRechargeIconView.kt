/*
 * Floating icon that opens the first-recharge offer or the recharge lottery, whichever
 * FirstRechargeHelper reports as visible. While attached it observes the helper's visibility and
 * countdown data. setVisibility picks a static image for the offer or a PAG animation for the
 * lottery, and sends a show report when autoVisible is true. The animation plays once, then a
 * main-thread handler replays it six seconds later; detaching or hiding the view stops it and
 * drops any pending replay.
 */
package com.caldetia.android.ui.firstRecharge

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.media3.common.g_2
import androidx.media3.common.j_2
import com.caldetia.android.R
import com.caldetia.android.databinding.ViewFirstRechargeBinding
import com.caldetia.android.ui.categorizedSkill.AllCategorizedSkillActivity
import com.caldetia.android.ui.categorizedSkill.CategorizedSkillActivity
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.user.UserServiceActivity
import org.libpag.PAGFile
import org.libpag.PAGView

class FirstRechargeIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : ConstraintLayout(context, attrs) {

    val binding: ViewFirstRechargeBinding
    /**
     * Main-looper handler, so the delayed replay calls the PAG view on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    // Replays the lottery animation after the pause that follows each run
    private val replayRunnable = Runnable {
        binding.pagView.play()
    }
    /**
     * When false, the icon neither follows the helper's visibility data nor sends click or show
     * reports, leaving visibility to the caller.
     */
    var autoVisible: Boolean = true
    private val visibleObserver = Observer<Boolean> {
        visibility = if (it) View.VISIBLE else View.GONE
    }
    private val countDownObserver = Observer<String?> {
        binding.textView.text = it
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_first_recharge, this)
        binding = ViewFirstRechargeBinding.bind(this)

        setOnClickListener {
            // No FirstLotteryPayActivity stands in the tree: the helper opens the page of the entry that shows
            if (FirstRechargeHelper.entryVisible()) FirstRechargeHelper.popFirstRechargePage(context, null)
            else if (FirstRechargeHelper.lotteryVisible()) FirstRechargeHelper.popLotteryPage(context, null)
            // Click reports depend on autoVisible, while the page opening above runs either way.
            if (autoVisible) {
                val source = source
                if (FirstRechargeHelper.entryVisible()) {
                    g_2.report("FIRST_CHARGE_PACKET_ICON_CLICK")
                } else if (FirstRechargeHelper.lotteryVisible()) {
                    j_2.report("FLOATING_ICON_CLICK",
                            "source", source, "icon_name", "newbee_retopup_lottery")
                }
            }
        }

        binding.pagView.apply {
            // One play per run; the end listener below schedules the next run, which gives a
            // 6-second gap between plays.
            setRepeatCount(1)
            setScaleMode(3)
            addListener(object : PAGView.PAGViewListener {
                override fun onAnimationEnd(p0: PAGView?) {
                    this@FirstRechargeIconView.handler.postDelayed(replayRunnable, 6000L)
                }

                override fun onAnimationCancel(p0: PAGView?) {}
                override fun onAnimationRepeat(p0: PAGView?) {}
                override fun onAnimationStart(p0: PAGView?) {}
                override fun onAnimationUpdate(p0: PAGView?) {}
            })
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (autoVisible) {
            // Paired with the removals in onDetachedFromWindow.
            FirstRechargeHelper.observerVisible(visibleObserver)
        }
        FirstRechargeHelper.observerCountDown(countDownObserver)
        // Restarts the lottery animation when the view is reattached while showing it, since
        // detaching stopped it.
        if (visibility == View.VISIBLE && binding.pagView.visibility == View.VISIBLE && !binding.pagView.isPlaying) {
            binding.pagView.play()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (autoVisible) {
            FirstRechargeHelper.entryVisible.removeObserver(visibleObserver)
        }
        FirstRechargeHelper.countDownText.removeObserver(countDownObserver)
        // Stopping play and dropping the pending replay keeps the handler from restarting a
        // detached view.
        binding.pagView.stop()
        handler.removeCallbacks(replayRunnable)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        val replayRunnable = replayRunnable
        val handler = handler
        val binding = binding

        if (visibility == View.VISIBLE) {
            // The offer entry wins: if the entry and the lottery both report visible, only the
            // static image shows.
            if (FirstRechargeHelper.entryVisible()) {
                if (autoVisible) {
                    g_2.report("FIRST_CHARGE_PACKET_ICON_SHOW")
                }

                binding.imageView.apply {
                    setImageResource(R.drawable.ic_first_recharge)
                    this.visibility = View.VISIBLE
                }
                binding.pagView.apply {
                    stop()
                    handler.removeCallbacks(replayRunnable)
                    this.visibility = View.GONE
                }
            } else if (FirstRechargeHelper.lotteryVisible()) {
                binding.imageView.visibility = View.GONE
                binding.pagView.apply {
                    this.visibility = View.VISIBLE
                    // Loads the PAG file from assets only once and reuses it on later shows.
                    if (composition == null) {
                        composition = PAGFile.Load(context.assets, "pag_small_recharge_lottery.pag")
                    }

                    // Clearing a queued replay before playing keeps a second play() from firing
                    // mid-run.
                    if (!isPlaying) {
                        handler.removeCallbacks(replayRunnable)
                        play()
                    }
                }

                if (autoVisible) {
                    j_2.report("FLOATING_ICON_SHOW",
                            "source", source, "icon_name", "newbee_retopup_lottery")
                }
            }
        } else {
            // When hidden, the view drops the image and halts the animation and its replay.
            binding.imageView.setImageDrawable(null)
            binding.pagView.stop()
            handler.removeCallbacks(replayRunnable)
        }
    }

    /**
     * Tag for the lottery click and show reports, chosen by the type of the hosting activity; null
     * for any other context.
     */
    val source: String?
        get() {
            return when (context) {
                is ChatActivity -> "msg_conve"
                is AllCategorizedSkillActivity -> "game_sort"
                is CategorizedSkillActivity -> "game_talent_list"
                is UserServiceActivity -> "other_skill_page"
                is UserDetailActivity -> "other_info_page"
                else -> null
            }
        }
}
