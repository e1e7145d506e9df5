/*
 * Keeps an ordered queue of gift bubbles and hands them to the subclass's showBubble. Basic gifts
 * with the same combo id merge into one queue entry that keeps the highest count. Each
 * diamond-gift times entry becomes its own entry with a local id. When a bubble's animation ends,
 * onAnimationEnd drops its entry and shows the first entry the subclass does not block, while
 * fetchNewBubble lets a showing basic gift take a larger count queued under its combo id.
 */
package com.caldetia.android.ui.bubble

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import com.caldetia.android.data.model.BubbleInfo
import com.caldetia.android.data.model.BubbleType
import com.caldetia.android.data.model.VoiceRoomDiamondLuckGift
import com.caldetia.android.data.model.VoiceRoomGiftCounts
import com.caldetia.android.ui.gift.view.GiftBubble
import com.caldetia.android.ui.utils.ActivityUtil

abstract class BaseBubbleGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Removes only the first entry matching the finished bubble: basic gifts match by comboId
     * through TextUtils.equals, so two null ids also match, and diamond gifts need a non-null
     * equal idLocal. A null argument removes nothing, but the next entry is still shown.
     */
    var onAnimationEnd: ((BubbleInfo<Any>?) -> Unit)? = {
        val i = bubbleQueue.iterator()
        while (i.hasNext()) {
            val bubbleInfo = i.next()
            if (it?.type == BubbleType.BASIC_GIFT) {
                if (TextUtils.equals(
                        bubbleInfo.getBasicGiftData()?.comboId, it?.getBasicGiftData()?.comboId
                    )
                ) {
                    i.remove()
                    break
                }
            } else if (it?.type == BubbleType.DIAMOND_GIFT) {
                val idLocal = bubbleInfo.getDiamondGiftData()?.idLocal
                if (idLocal != null && idLocal == it?.getDiamondGiftData()?.idLocal) {
                    i.remove()
                    break
                }
            }
        }
        val lastIndex = bubbleQueue.size - 1
        var index = -1
        if (lastIndex >= 0) {
            // index stays -1 when the queue is empty or every entry is blocked, and then nothing
            // is shown.
            for (i in 0..lastIndex) {
                if (!isBubbleBlocked(bubbleQueue[i])) {
                    index = i
                    break
                }
            }
        }
        if (index in 0 until bubbleQueue.size) {
            val bubbleData = bubbleQueue.removeAt(index)
            if (bubbleData.type == BubbleType.BASIC_GIFT) {
                // 重新生成一个实例再展示
                val combinedBubble = bubbleData.getBasicGiftData()?.copy()
                if (combinedBubble != null) {
                    showBubble(BubbleInfo(BubbleType.BASIC_GIFT, combinedBubble))
                }
            } else {
                showBubble(bubbleData)
            }
        }
    }

    // 钻石礼物id计数器
    private var idCounter: Int = 1

    private val bubbleQueue: MutableList<BubbleInfo<Any>> = ArrayList()

    /**
     * Returns a copy of the first queued basic gift with the showing bubble's comboId and a
     * strictly larger count, or null. For example, if the showing count is 3 and the queued count
     * is 5, it returns a new bubble with 5. The queued entry stays in place.
     */
    var fetchNewBubble: ((BubbleInfo<Any>?) -> BubbleInfo<Any>?)? = { currentBubble ->
        val iterator = bubbleQueue.iterator()
        var returnValue: BubbleInfo<Any>? = null
        while (iterator.hasNext()) {
            val bubbleInfo = iterator.next()
            if (bubbleInfo.type == BubbleType.BASIC_GIFT && TextUtils.equals(
                    bubbleInfo.getBasicGiftData()?.comboId, currentBubble?.getBasicGiftData()?.comboId
                )
            ) {
                // 接管数量
                val currentCount = bubbleInfo.getBasicGiftData()?.giftCount ?: 0
                val newCount = currentBubble?.getBasicGiftData()?.giftCount ?: 0
                if (currentCount > newCount) {
                    returnValue = bubbleInfo.getBasicGiftData()?.copy()?.let {
                        BubbleInfo<Any>(BubbleType.BASIC_GIFT, it)
                    }
                    break
                }
            }
        }
        returnValue
    }

    init {
        orientation = VERTICAL
        // setupViews runs inside this constructor, before any subclass property initializers.
        setupViews()
    }

    /**
     * Each timesCounts item is queued and shown at once as its own copy of giftData, with a fresh
     * idLocal and a copy of that item. A null timesCounts adds nothing.
     */
    fun addDiamondGifts(giftData: VoiceRoomDiamondLuckGift) {
        for (timesItem in giftData.timesCounts ?: emptyList<VoiceRoomGiftCounts>()) {
            val newDiamondGiftData = giftData.copy()
            newDiamondGiftData.idLocal = idCounter
            idCounter++
            newDiamondGiftData.timesCountLocal = timesItem.copy()
            val newBubbleInfo = BubbleInfo<Any>(BubbleType.DIAMOND_GIFT, newDiamondGiftData)
            bubbleQueue.add(newBubbleInfo)
            showBubble(newBubbleInfo)
        }

    }

    fun addBasicGift(giftData: GiftBubble) {
        // A matching non-empty comboId keeps the existing entry and raises its count only upward:
        // with 4 queued, 7 gives 7 and 2 leaves 4. A gift with an empty comboId never matches and
        // is always queued.
        if (bubbleQueue.size == 0) {
            // 空队列
            bubbleQueue.add(BubbleInfo(BubbleType.BASIC_GIFT, giftData))
        } else {
            // 检查是否有相同连击id，且记录数量更多的记录
            var existsBubbleInfo: BubbleInfo<Any>? = null
            for (bubbleInfo in bubbleQueue) {
                if (bubbleInfo.type == BubbleType.BASIC_GIFT) {
                    val existsBasicGiftData = bubbleInfo.getBasicGiftData()
                    if (!TextUtils.isEmpty(existsBasicGiftData?.comboId) && existsBasicGiftData?.comboId == giftData.comboId) {
                        val currentCount = existsBasicGiftData?.giftCount ?: 0
                        val newCount = giftData.giftCount ?: 0
                        if (newCount > currentCount) {
                            // 更改总数量
                            if (existsBasicGiftData != null) {
                                existsBasicGiftData.giftCount = newCount
                            }
                        }
                        existsBubbleInfo = bubbleInfo
                    }
                }
            }

            // 无连击id相匹配的记录
            if (existsBubbleInfo == null) {
                bubbleQueue.add(BubbleInfo(BubbleType.BASIC_GIFT, giftData))
            }
        }
        // The gift is shown whether or not it was queued, as a copy separate from the queue entry.
        showBubble(BubbleInfo(BubbleType.BASIC_GIFT, giftData.copy()))
    }

    abstract fun setupViews()

    abstract fun showBubble(bubbleInfo: BubbleInfo<Any>)

    /**
     * Check if bubble should be blocked.
     * Controlled by subclass.
     */
    abstract fun isBubbleBlocked(bubbleInfo: BubbleInfo<Any>): Boolean

    /**
     * Check if host is finished.
     * Host can be an activity.
     */
    fun isHostFinished(): Boolean {
        // Returns true for a missing context or an Activity that ActivityUtil.isFinishing reports
        // as finishing. Any other context counts as not finished.
        return context == null || (context is Activity && ActivityUtil.isFinishing(context as Activity))
    }
}
