/*
 * Shows four reward boxes above a progress bar whose filled width follows the room's current coin
 * count. setRoomExecutionInfo stores the info, hides the whole view unless there are exactly four
 * boxes, and posts onCurrentCoinChanged. That method goes through runWhenReady, which first splits
 * the bar's measured width into per-box widths by weight. It then unlocks or relocks boxes against
 * the coin count, adds up the filled width, and redraws each box view. The click listeners read
 * executionInfo only when clicked, so they always report the latest info, whichever order they and
 * the data were set in.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.data.model.BoxInfo
import com.caldetia.android.data.model.BoxStatus
import com.caldetia.android.data.model.RoomExecutionInfo
import com.caldetia.android.databinding.ViewVoiceRoomCelebrationBinding
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.setVisible
import density.DensityUtils

@SuppressLint("SetTextI18n", "UseCompatTextViewDrawableApis")
class VoiceRoomCelebrationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {

    val binding =
        ViewVoiceRoomCelebrationBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The callback receives whatever executionInfo holds at the moment of the click, possibly
     * null.
     */
    fun setOnClickExplainListener(onClickListener: ((RoomExecutionInfo?) -> Unit)?) {
        binding.explainLayout.setOnClickListener {
            onClickListener?.invoke(executionInfo)
        }
    }

    var executionInfo: RoomExecutionInfo? = null
    fun setOnClickItemBoxListener(onClickItemListener: ((RoomExecutionInfo?, BoxInfo?) -> Unit)?) {
        boxViews.forEachIndexed { index, box ->
            box.setOnClickListener {
                // A box whose index is past the end of the list, or a null list, ignores the
                // click.
                if (index <= (executionInfo?.boxInfoList?.size ?: 0) - 1) {
                    onClickItemListener?.invoke(
                        executionInfo, executionInfo!!.boxInfoList!![index]
                    )
                }
            }
        }
    }

    /**
     * These are the width weights of the four boxes and sum to 7.8. A 780 px bar gives widths of
     * 140, 240, 200 and 200 px.
     */
    val multipliers = listOf(1.4, 2.4, 2.0, 2.0)
    val boxViews = listOf(
        binding.boxView1,
        binding.boxView2,
        binding.boxView3,
        binding.boxView4
    )

    /**
     * Stays empty until runWhenReady has measured the bar. It is filled once and reused
     * afterwards.
     */
    val boxWidths: ArrayList<Number> = arrayListOf()

    var currentCoin: Int? = DEFAULT_COUNT
    /**
     * When the view is visible but unmeasured, the work is posted so the bar has a width by the
     * time it runs. Otherwise the action runs at once with whatever widths exist.
     */
    private fun runWhenReady(action: (() -> Unit)?) {
        if (isVisible() && boxWidths.size <= 0) {
            binding.progressLayout.post {
                // split the progress bar width among the boxes by their weights
                if (boxWidths.isEmpty()) {
                    val totalWeight = multipliers.sum()
                    multipliers.forEach {
                        boxWidths.add((binding.progressLayout.width * it / totalWeight).toInt())
                    }
                }
                action?.invoke()
                // A bar that had no width yet is measured again on the next call.
                if (binding.progressLayout.width <= 0) boxWidths.clear()
            }
        } else {
            action?.invoke()
        }
    }

    init {
        // This takes the first measurement early if the view starts visible.
        runWhenReady(null)
    }

    fun setRoomExecutionInfo(info: RoomExecutionInfo?) {
        executionInfo = info
        if (hasFourBoxes(executionInfo).not()) {
            setVisible(false)
            return
        }

        setVisible(true)
        // Posting lets the visibility change reach layout before the coin update measures and
        // sizes the bar.
        binding.progressLayout.post {
            onCurrentCoinChanged(info?.currCoin)
        }

    }

    private fun onCurrentCoinChanged(coin: Int?) {
        // The filled bar is reset to zero width before the new width is computed.
        binding.progressView.layoutParams.width = 0
        runWhenReady {
            binding.coinTv.text = (coin ?: DEFAULT_COUNT).toString()
            currentCoin = coin
            val currCoin = coin ?: DEFAULT_COUNT

            if (hasFourBoxes(executionInfo).not()) return@runWhenReady

            var previousStageCoin = 0
            var passedPreviousBox = false
            var totalWidth = 0


            // Statuses are corrected first, then the width is added up box by box until the first
            // box the coins have not passed.
            executionInfo?.boxInfoList!!.forEachIndexed { index, boxInfo ->
                val stageCoin = boxInfo.stageCoin?.toInt() ?: DEFAULT_COUNT
                // Reaching a locked box's threshold marks it waiting and flags it, so its view
                // hides the countdown. Any unlocked box above the coin count is set back to LOCK.
                if (boxInfo.status == BoxStatus.LOCK.status && currCoin >= stageCoin) {
                    boxInfo.status = BoxStatus.WAIT_ACCEPT.status
                    boxInfo.isModifStatusToWaitAccept = true
                }
                if (boxInfo.status != BoxStatus.LOCK.status && currCoin < stageCoin) {
                    boxInfo.status = BoxStatus.LOCK.status
                }

                if (!passedPreviousBox) {
                    // A box passed fully adds its width plus 3dp. Landing exactly on a threshold
                    // adds the width minus 10dp and stops the loop.
                    if (currCoin > stageCoin) {
                        totalWidth =
                            totalWidth + boxWidths[index].toInt() + DensityUtils.dp2px(
                                context,
                                3
                            )
                    } else {
                        if (currCoin == stageCoin) {
                            totalWidth =
                                totalWidth + boxWidths[index].toInt() - DensityUtils.dp2px(
                                    context,
                                    10
                                )
                        } else {
                            // Partway through a box, the filled share is measured from the
                            // previous threshold, or from 0 for the first box. Example: previous
                            // 100, stage 300, coins 200, box 240 px, 10dp = 30 px gives 100/200 ×
                            // 210 = 105 px.
                            val valueRange: Float
                            val targetRange: Float
                            if (previousStageCoin > 0) {
                                valueRange =
                                    currCoin.minus(previousStageCoin).toFloat()
                                targetRange =
                                    stageCoin.minus(previousStageCoin).toFloat()
                            } else {
                                valueRange =
                                    currCoin.toFloat()
                                targetRange =
                                    stageCoin.toFloat()
                            }
                            totalWidth =
                                totalWidth + (valueRange / targetRange * (boxWidths[index].toInt() - DensityUtils.dp2px(
                                    context,
                                    10
                                ))).toInt()
                        }
                        passedPreviousBox = true
                    }
                }
                // Every box is redrawn with its possibly changed status, even after the width loop
                // has stopped.
                boxViews[index].setData(boxInfo)
                previousStageCoin = stageCoin
            }

            // When all four thresholds are exceeded, the last box's width is added once more, less
            // 3dp per gap between boxes (9dp for four boxes).
            if (!passedPreviousBox) {
                totalWidth = totalWidth + boxWidths.last().toInt() - DensityUtils.dp2px(
                    context,
                    3 * (boxWidths.size - 1)
                )
            }

            binding.progressView.apply {
                layoutParams.width = totalWidth
                requestLayout()
            }
        }
    }

    companion object {
        const val DEFAULT_COUNT = 0

        /**
         * This is true only for a non-null list of exactly four items.
         */
        fun hasFourBoxes(info: RoomExecutionInfo?): Boolean {
            return info != null && info.boxInfoList.isNullOrEmpty().not() && info.boxInfoList?.size == 4
        }
    }

}
