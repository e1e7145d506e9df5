/*
 * Loads the gift shelf for one room type from the server and tracks whether it holds new gifts the
 * user has not yet seen. Subclasses supply the room type and the storage key. updateGiftShelf
 * fetches on an IO coroutine and rebuilds shelfGifts and gifts on the main thread. checkNewGifts
 * then compares the new-flagged gift ids with the stored comma list, and dispatchListener clears
 * loading and hands a copy of the shelf to the latest callback. Later, persistNewGiftIds writes
 * the current new ids back, so those gifts stop counting as new.
 */
package com.caldetia.android.ui.gift.data

import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.GiftInfo
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.utils.DataStoreUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class GiftDataHelper2 {
    // async scope
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // 货架上的礼物列表
    val shelfGifts = ArrayList<GiftInfo>()

    // 礼物
    val gifts = ArrayList<Gift>()

    // 接口回调
    var resultCallback: ((List<GiftInfo>) -> Unit)? = null

    // 是否有新礼物
    var hasNewGifts = false

    // 是否正在加载
    var loading = false

    // 是否禁用
    var disabled = false

    // 上次更新时间
    var lastUpdated: Long = 0

    // 隐藏底部栏（开屏进入引导前设置）
    var isHideBottomBar = false

    abstract fun getRoomType(): String

    abstract fun getHintHistoryKey(): String

    /**
     * Joins the ids of every gift flagged new with commas (ids 3 and 7 give "3,7") and replaces
     * the stored history with them. It returns early when disabled or when no unseen new gift was
     * found, and it clears hasNewGifts, so it writes once per detection.
     */
    fun persistNewGiftIds() {
        if (disabled || !hasNewGifts) return
        hasNewGifts = false
        var ids = ""
        gifts.forEach {
            if (it.isNewGift) {
                if (ids.isNotEmpty()) {
                    ids += ","
                }
                ids += it.giftId
            }
        }
        DataStoreUtils.putString(getHintHistoryKey(), ids)
    }

    companion object {
        fun updateGiftShelf(
            helper: GiftDataHelper2,
            from: Long? = null,
            result: (List<GiftInfo>) -> Unit
        ) {
            // The callback is replaced even while a load runs, so the running load reports to the
            // newest caller. When the user is not logged in, no fetch starts and result is never
            // invoked.
            helper.resultCallback = result
            if (!helper.loading) {
                if (CurrentUserHelper.isLogin() && !helper.loading) {
                    helper.loading = true
                    helper.scope.launch {
                        // The shelf of this room type (the room's own shelf when from is a room id);
                        // a failed or empty answer keeps the shelf loaded before.
                        try {
                            val shelfData = ApiClient.apiService.fetchGiftShelf(helper.getRoomType(), from).await()
                            // Only a status of 0 with a non-empty tab list replaces the shelf.
                            if (shelfData.status == 0) {
                                shelfData.data?.datas?.takeIf { it.isNotEmpty() }?.let { tabs ->
                                    val newShelfGifts = ArrayList<GiftInfo>()
                                    val newGifts = ArrayList<Gift>()
                                    for (tabInfo in tabs) {
                                        // Hidden tabs, tabs without a shelf and tabs without a
                                        // name are left out.
                                        if (tabInfo.show == false || tabInfo.shelf == null || tabInfo.name.isNullOrEmpty()) {
                                            continue
                                        }
                                        // The tab name is copied onto its shelf so each GiftInfo
                                        // carries its own tab label.
                                        tabInfo.shelf.tabNameNative = tabInfo.name
                                        newShelfGifts.add(tabInfo.shelf)
                                        newGifts.addAll(tabInfo.shelf.datas)
                                        // A live room shows its first tab only
                                        if (helper.getRoomType() == "liveroom") break
                                    }
                                    // The timestamp and both lists change together on the main
                                    // thread, so lastUpdated moves only when a usable answer
                                    // arrives.
                                    withContext(Dispatchers.Main) {
                                        helper.lastUpdated = System.currentTimeMillis()
                                        helper.shelfGifts.clear()
                                        helper.shelfGifts.addAll(newShelfGifts)
                                        helper.gifts.clear()
                                        helper.gifts.addAll(newGifts)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                        // These run after success and failure alike, so loading is reset and the
                        // callback receives whatever shelf is currently held.
                        checkNewGifts(helper, helper.gifts)
                        dispatchListener(helper)
                    }
                }
            }
        }

        /**
         * The copy keeps the list given to the callback unchanged when a later load clears
         * shelfGifts.
         */
        private suspend fun dispatchListener(helper: GiftDataHelper2) {
            withContext(Dispatchers.Main) {
                helper.loading = false
                helper.resultCallback?.invoke(ArrayList(helper.shelfGifts))
            }
        }

        // Marks that there are new gifts whose ids are not yet in the stored hint history
        private fun checkNewGifts(helper: GiftDataHelper2, gifts: ArrayList<Gift>) {
            if (helper.disabled) return
            @Suppress("LocalVariableName")
            val _gifts = LinkedHashSet<String>()
            val ids = DataStoreUtils.getString(helper.getHintHistoryKey())
            if (!ids.isNullOrEmpty()) {
                _gifts.addAll(ids.split(","))
            }
            gifts.forEach {
                if (it.isNewGift) {
                    // Ids already in the history are skipped. The first new-flagged id not found
                    // there sets hasNewGifts and ends the check. Nothing here resets the flag to
                    // false, so it stays true until persistNewGiftIds runs.
                    if (_gifts.contains(it.giftId.toString())) return@forEach
                    helper.hasNewGifts = true
                    return
                }
            }
        }
    }
}
