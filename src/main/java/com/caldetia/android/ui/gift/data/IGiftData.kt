/*
 * Fetches gift shelves for the room type a subclass gives, caches them in shelfList and allGifts,
 * and hands them to one waiting callback. loadShelf answers from the cache when it is filled and
 * no request is running. Otherwise it stores the callback and starts updateGiftShelf. That method
 * fetches on the IO scope, rebuilds both lists, flags unseen new gifts and calls dispatchListener
 * on the main thread, which clears loading. saveNewGiftIds records the current new-gift IDs under
 * prefKey so checkNewGifts stops flagging them.
 */
package com.caldetia.android.ui.gift.data

import dimension.DimensionUtils
import coroutine.CoroutineScopes
import com.caldetia.android.MyApplication
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.GiftInfo
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.lanrario.datawarehouse.util.SharedPrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.caldetia.android.ui.network.ApiClient

/**
 * Base class for gift data providers: shelf loading, caching,
 * new-gift detection and splitting gifts into pages.
 */
abstract class IGiftData {

    /** The gift shelves a gift panel shows as tabs: normal and good-luck gifts of chats and of voice rooms. */
    enum class GiftType { CHAT, GOODLUCK_CHAT, VOICE_ROOM, GOODLUCK_VOICE_ROOM }

    /** Room type passed to the gift shelf API. */
    abstract val roomType: String

    /** SharedPreferences key for tracking seen new-gift IDs. */
    abstract val prefKey: String

    // ── Shared fields ──────────────────────────────────────────────
    val scope = CoroutineScopes.create(DimensionUtils.createJob() + Dispatchers.IO)
    /**
     * Holds one shelf per shown tab. It and allGifts are replaced only when a fetch returns a
     * non-empty tab list.
     */
    val shelfList = ArrayList<GiftInfo>()
    val allGifts = ArrayList<Gift>()
    /**
     * Holds only the latest callback: a second loadShelf during a request replaces the first, so
     * the first never runs.
     */
    var listener: ((shelf: List<GiftInfo>) -> Unit)? = null
    /**
     * Set by checkNewGifts and cleared only by saveNewGiftIds.
     */
    var hasNewGifts = false
    var loading = false
    /**
     * When true, checkNewGifts and saveNewGiftIds do nothing.
     */
    var detached = false
    var lastRequestTime = 0L
    /**
     * Updated only when non-empty shelf data arrives, unlike lastRequestTime, which is set on
     * every started request.
     */
    var lastUpdateTime = 0L

    // ── GiftSplitter ───────────────────────────────────────────────
    object GiftSplitter {
        /** Split the gift list into pages of 8, padding the last page with space items. */
        fun splitIntoPages(_gifts: List<Gift>, sortFun: ((List<Gift>) -> List<Gift>)? = null): ArrayList<ArrayList<Gift>> {
            // With 10 gifts, gifts 1–8 form page one, added when full. Gifts 9–10 start page two,
            // which gets six space items at the last index. With exactly 8 gifts there is one
            // unpadded page, and with none the result is empty.
            val pages = ArrayList<ArrayList<Gift>>()
            val sorted = sortFun?.invoke(_gifts) ?: _gifts
            var itemsInPage: ArrayList<Gift>? = null
            sorted.forEachIndexed { index, gift ->
                if (itemsInPage == null) itemsInPage = ArrayList()
                itemsInPage!!.apply {
                    if (size < 8) add(gift)
                }
                val lastItem = index == sorted.size - 1
                if (itemsInPage!!.size == 8 || lastItem) {
                    if (lastItem) {
                        for (i in itemsInPage!!.size until 8) {
                            itemsInPage!!.add(Gift().apply { isSpace = true })
                        }
                    }
                    pages.add(itemsInPage!!)
                    itemsInPage = null
                }
            }
            return pages
        }
    }

    // ── Public API ─────────────────────────────────────────────────

    fun loadShelf(roomId: Long? = null, result: (shelf: List<GiftInfo>) -> Unit) {
        // The cache is not served during a refresh, so the caller gets the fresh data instead.
        if (shelfList.isNotEmpty() && !loading) {
            result(shelfList)
        } else {
            listener = result
            // While loading, the replaced listener receives the in-flight request's result.
            if (!loading) {
                updateGiftShelf(roomId)
            }
        }
    }

    fun saveNewGiftIds() {
        if (detached || !hasNewGifts) return
        hasNewGifts = false

        val giftIds = StringBuilder()
        // Overwrites the stored value with all current new-gift IDs, e.g. "12,15", so IDs no
        // longer flagged drop out.
        allGifts.filter { it.isNewGift }.forEach {
            if (giftIds.isNotEmpty()) giftIds.append(",")
            giftIds.append(it.giftId)
        }

        SharedPrefUtils.getInstance().putString(prefKey, giftIds.toString())
    }

    // ── Internal ───────────────────────────────────────────────────

    private suspend fun dispatchListener() = withContext(Dispatchers.Main) {
        // Cleared before the callback runs, so the callback can call loadShelf again.
        loading = false
        listener?.invoke(shelfList)
        listener = null
    }

    private fun checkNewGifts(gifts: ArrayList<Gift>) {
        if (detached) return
        val seenIds = LinkedHashSet<String>()
        val cachedGiftIds = SharedPrefUtils.getInstance().getString(prefKey)
        if (!cachedGiftIds.isNullOrEmpty()) {
            // For the stored value "12,15", a new gift with ID 17 sets hasNewGifts, while IDs 12
            // and 15 do not.
            cachedGiftIds.split(",").forEach { seenIds.add(it) }
        }
        for (gift in gifts) {
            if (gift.isNewGift && !seenIds.contains(gift.giftId.toString())) {
                hasNewGifts = true
                break
            }
        }
    }

    fun updateGiftShelf(roomId: Long?) {
        // When not logged in, a listener set by loadShelf stays pending until a later request
        // dispatches.
        if (!CurrentUserHelper.isLogin() || loading) return
        lastRequestTime = System.currentTimeMillis()
        loading = true
        scope.launch {
            try {
                val shelfData = ApiClient.getApiService(MyApplication.instance!!.sessionManager)
                    .fetchGiftShelf(roomType, roomId).await()
                // loading is cleared on the main thread in dispatchListener, after the shelf is
                // rebuilt.
                if (shelfData.status == 0 && shelfData.data != null) {
                    // A null or empty tab list leaves the previous lists untouched and falls
                    // through to the dispatch below.
                    shelfData.data.datas?.takeIf { it.isNotEmpty() }?.let {
                        lastUpdateTime = System.currentTimeMillis()
                        shelfList.clear()
                        allGifts.clear()
                        for (tabInfo in it) {
                            // Skips tabs that are hidden, have no shelf or have no name.
                            if (tabInfo.show == false || tabInfo.shelf == null || tabInfo.name.isNullOrEmpty()) {
                                continue
                            }
                            tabInfo.shelf.giftsSplit = GiftSplitter.splitIntoPages(tabInfo.shelf.datas)
                            tabInfo.shelf.tabNameNative = tabInfo.name
                            shelfList.add(tabInfo.shelf)
                            // allGifts is cleared above, so each refresh rebuilds it from the
                            // shelf.
                            allGifts.addAll(tabInfo.shelf.datas)
                            // For liveroom type, only take the first tab
                            if (roomType == "liveroom") break
                        }
                        checkNewGifts(allGifts)
                        dispatchListener()
                        // Returns so the fall-through dispatch does not fire a second time.
                        return@launch
                    }
                }
                dispatchListener()
            } catch (e: Exception) {
                // Failures still dispatch, so the caller receives the previous shelf list, which
                // may be empty.
                loading = false
                dispatchListener()
            } catch (e: Throwable) {
                loading = false
                dispatchListener()
            }
        }
    }
}
