/*
 * Holds gift-panel state in one lazily created shared instance: shelf gift ids, ids whose
 * countdown result was already reported, countdown ids and a view-model owner. addGiftToShelf
 * posts an UpdateGiftShelfEvent for each id it adds. reset empties the shelf and pending ids,
 * drops the owner and cancels every id in both countdown lists through CountDownManager.
 */
package com.caldetia.android.ui.gift.data

import androidx.lifecycle.ViewModelStoreOwner
import com.caldetia.android.event.UpdateGiftShelfEvent
import com.caldetia.android.ui.view.countdown.CountDownManager
import org.greenrobot.eventbus.EventBus

class GiftDataHelper {

    val giftIds = ArrayList<Int>()

    val pendingIds = ArrayList<Int>()

    val countdownIds = ArrayList<Int>()

    val expiredCountdownIds = ArrayList<Int>()

    var viewModelStoreOwner: ViewModelStoreOwner? = null

    fun cancelExpiredCountdowns() {
        expiredCountdownIds.forEach {
            CountDownManager.getInstance().cancel(it)
        }
    }

    fun reset() {
        giftIds.clear()
        countdownIds.forEach {
            CountDownManager.getInstance().cancel(it)
        }
        cancelExpiredCountdowns()
        pendingIds.clear()
        viewModelStoreOwner = null
    }

    fun addGiftToShelf(id: Int) {
        // A duplicate id returns before posting, so subscribers hear only about real additions.
        if (giftIds.contains(id)) {
            return
        }

        giftIds.add(id)
        EventBus.getDefault().post(UpdateGiftShelfEvent())
    }

    /**
     * True the first time an id's countdown result is asked for while the panel is open (reset
     * clears the pending ids), so a banner's finished countdown refreshes it once.
     */
    fun shouldShowResult(id: Int): Boolean {
        if (pendingIds.contains(id)) {
            return false
        }
        pendingIds.add(id)
        return true
    }

    companion object {
        val instance: GiftDataHelper by lazy { GiftDataHelper() }

        @JvmName("getInstanceFun")
        fun getInstance(): GiftDataHelper = instance
    }
}
