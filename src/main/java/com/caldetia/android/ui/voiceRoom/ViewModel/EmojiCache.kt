/*
 * Caches the emoji panel lists for two tiers, basic and VIP, and refetches a tier from the server
 * when the cached copy is more than five minutes old. When a fetch fails or returns nothing, it
 * falls back to built-in interactive emojis. loadEmojis chooses between fetchEmojis and
 * deliverEmojis. fetchEmojis records the fetch time before sending, rebuilds the tier's list from
 * the response, and ends every path by calling deliverEmojis. deliverEmojis passes the list to the
 * given callback or, when that is null, to every registered listener. The response also sets
 * chatGapSeconds, which shouldRefreshPoll uses to space out polling.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import app.response.single.ApiCallback
import clock.ServerClock
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.EmojiData
import com.caldetia.android.data.model.EmojiResponse
import com.caldetia.android.data.model.LitaEmoji
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import kotlinx.coroutines.Dispatchers

class EmojiCache {

    companion object {
        @Volatile
        @JvmField
        var instance: EmojiCache? = null

        @JvmStatic
        fun getInstance(): EmojiCache {
            // Double-checked locking: the outer check skips the lock once an instance exists, and
            // the inner check stops two threads that both saw null from each creating one.
            // @Volatile makes the new instance visible to other threads.
            if (instance == null) {
                synchronized(EmojiCache::class.java) {
                    if (instance == null) {
                        instance = EmojiCache()
                    }
                }
            }
            return instance!!
        }

        // Built-in interactive emojis placed in front of the server's default set
        @JvmStatic
        fun buildFallbackEmojis(vipAllowed: Boolean): ArrayList<LitaEmoji> {
            // Each call builds new objects, so callers may change the returned list. Ids -1 to -4
            // are always included and -5 to -7 only when vipAllowed, giving 4 or 7 items, all with
            // memeType -1.
            val list = ArrayList<LitaEmoji>()
            val dice = LitaEmoji()
            dice.id = "-1"
            dice.memeName = "dice"
            dice.memeType = "-1"
            val explode = LitaEmoji()
            explode.id = "-2"
            explode.memeName = "emoji_burst_lamp"
            explode.memeType = "-1"
            val finger = LitaEmoji()
            finger.id = "-3"
            finger.memeName = "finger"
            finger.memeType = "-1"
            val bomb = LitaEmoji()
            bomb.id = "-4"
            bomb.memeName = "emoji_bomb"
            bomb.memeType = "-1"
            list.add(dice)
            list.add(explode)
            list.add(finger)
            list.add(bomb)
            if (vipAllowed) {
                val lamp = LitaEmoji()
                lamp.id = "-5"
                lamp.memeName = "emoji_light"
                lamp.memeType = "-1"
                val coin = LitaEmoji()
                coin.id = "-6"
                coin.memeName = "emoji_coin"
                coin.memeType = "-1"
                val gesture = LitaEmoji()
                gesture.id = "-7"
                gesture.memeName = "emoji_gesture"
                gesture.memeType = "-1"
                list.add(lamp)
                list.add(coin)
                list.add(gesture)
            }
            return list
        }
    }

    /**
     * basicList and fullList hold the latest server-built list for each tier. Each fallback is
     * created lazily the first time deliverEmojis finds no usable server list.
     */
    var basicList: List<EmojiData>? = null
    var fullList: List<EmojiData>? = null
    var basicFallback: ArrayList<EmojiData>? = null
    var fullFallback: ArrayList<EmojiData>? = null
    /**
     * Each fetch time is the ServerClock millis at which the last request for that tier started.
     * Starting at 0 means the first load for each tier always fetches.
     */
    var lastBasicFetch: Long = 0L
    var lastFullFetch: Long = 0L
    var chatGapSeconds: Int = 5
    var lastPollTime: Long = 0L
    val listeners = ArrayList<ResultCallback2<List<EmojiData>>>()

    // Cached lists are reused for five minutes before being fetched again
    fun loadEmojis(callback: ResultCallback2<List<EmojiData>>?, vipAllowed: Boolean) {
        // Both tiers run the same checks against their own timestamp and list. A fetch happens
        // when more than 300000 ms have passed or the cache is null or empty; otherwise the cache
        // is delivered. Example: lastFullFetch 1,000,000 and now 1,250,000 gives 250,000, so a
        // non-empty fullList is delivered without a request.
        if (vipAllowed) {
            if (ServerClock.getInstance().currentTimeMillis() - lastFullFetch > 300000L) {
                fetchEmojis(callback, true)
                return
            }
            val list = fullList
            if (list == null || list.isEmpty()) {
                fetchEmojis(callback, true)
                return
            } else {
                deliverEmojis(callback, true)
                return
            }
        }

        if (ServerClock.getInstance().currentTimeMillis() - lastBasicFetch > 300000L) {
            fetchEmojis(callback, false)
            return
        }
        val list = basicList
        if (list == null || list.isEmpty()) {
            fetchEmojis(callback, false)
            return
        } else {
            deliverEmojis(callback, false)
            return
        }
    }

    fun deliverEmojis(callback: ResultCallback2<List<EmojiData>>?, vipAllowed: Boolean) {
        // A non-empty server list wins; otherwise the tier's fallback is used. That fallback is
        // one EmojiData of built-ins with type -1, created once and stored so later calls return
        // the same object.
        val list: List<EmojiData> = if (vipAllowed) {
            fullList?.takeIf { it.isNotEmpty() }
                ?: fullFallback
                ?: ArrayList<EmojiData>().also { fullFallback = it }.let {
                    it.add(EmojiData(buildFallbackEmojis(true), "-1"))
                    it
                }
        } else {
            basicList?.takeIf { it.isNotEmpty() }
                ?: basicFallback
                ?: ArrayList<EmojiData>().also { basicFallback = it }.let {
                    it.add(EmojiData(buildFallbackEmojis(false), "-1"))
                    it
                }
        }
        // Registered listeners are notified only when no callback is given.
        if (callback != null) {
            callback.onResult(list)
        } else {
            for (l in listeners) {
                l.onResult(list)
            }
        }
    }

    fun fetchEmojis(callback: ResultCallback2<List<EmojiData>>?, vipAllowed: Boolean) {
        // The timestamp is written before the request. A loadEmojis call made while the request is
        // in flight therefore delivers the cache if it is non-empty, or sends another request if
        // it is empty.
        if (vipAllowed) {
            lastFullFetch = ServerClock.getInstance().currentTimeMillis()
        } else {
            lastBasicFetch = ServerClock.getInstance().currentTimeMillis()
        }
        ApiRequestCompatHelper.getInstance().sendHttpRequest(
            ApiRequestCompatHelper.getInstance().scope, Dispatchers.Main, EmojiRequestBehavior(),
            object : ApiCallback<EmojiResponse>() {
                override fun onResponse(response: HttpResponse<EmojiResponse>?) {
                    val data = response?.data
                    val emojiDataList = data?.datas
                    // A missing body or an empty group list leaves the cached list untouched, so
                    // delivery falls back to the previous server list or the built-in set.
                    if (data == null || emojiDataList == null || emojiDataList.isEmpty()) {
                        deliverEmojis(callback, vipAllowed)
                        return
                    }
                    // Negative values are ignored and the previous gap is kept.
                    data.chatGapSecond?.let { if (it >= 0) chatGapSeconds = it }
                    // Only groups with a non-empty list and type sysdef or svip are kept, and a
                    // later group of the same type replaces an earlier one.
                    val cache = HashMap<String, EmojiData>()
                    for (emoji in emojiDataList) {
                        if (emoji.list != null && emoji.list!!.isNotEmpty()) {
                            if ("sysdef" == emoji.memeType) {
                                cache["sysdef"] = emoji
                            } else if ("svip" == emoji.memeType) {
                                cache["svip"] = emoji
                            }
                        }
                    }
                    val newList = ArrayList<EmojiData>()
                    // The new list is stored before it is filled, but filling finishes in this
                    // same call before deliverEmojis reads it.
                    if (vipAllowed) fullList = newList else basicList = newList
                    val sys = cache["sysdef"]
                    if (sys != null) {
                        // Built-ins are inserted at the front of the server's sysdef group itself.
                        // Example: a sysdef group of 10 with vipAllowed true ends with 17 items,
                        // the 7 built-ins first. With no sysdef group, a new one holding only the
                        // built-ins is used.
                        sys.list?.addAll(0, buildFallbackEmojis(vipAllowed))
                        newList.add(sys)
                    } else {
                        newList.add(EmojiData(buildFallbackEmojis(vipAllowed), "sysdef"))
                    }
                    val svip = cache["svip"]
                    if (svip != null) {
                        // The svip group is appended whenever the server sent one, for either
                        // tier.
                        newList.add(svip)
                    }
                    deliverEmojis(callback, vipAllowed)
                }

                override fun onFailure() {
                    // The callback is still answered, with the cached list or the fallback.
                    deliverEmojis(callback, vipAllowed)
                }
            })
    }

    fun shouldRefreshPoll(): Boolean {
        // The first call only records the time and returns true.
        if (lastPollTime <= 0L) {
            lastPollTime = ServerClock.getInstance().currentTimeMillis()
            return true
        }
        val now = ServerClock.getInstance().currentTimeMillis()
        // Returns true and restarts the window only when strictly more than chatGapSeconds have
        // passed. With the default 5, a call 5000 ms after the last true returns false and one at
        // 5001 ms returns true.
        val interval = chatGapSeconds * 1000
        if (now - lastPollTime > interval) {
            lastPollTime = ServerClock.getInstance().currentTimeMillis()
            return true
        }
        return false
    }
}
