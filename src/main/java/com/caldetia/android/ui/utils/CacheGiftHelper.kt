/*
 * Pre-downloads gift animation files in the background, one at a time. fetchGiftList runs at most
 * once per process: after a 5 s delay on the IO dispatcher it loads the server gift list and the
 * names of files already cached, then calls startCacheGift. startCacheGift takes the head of the
 * server list and skips entries with no URL, no '/' or an already cached file name. Otherwise it
 * starts a download whose listener calls startCacheGift again, so downloads form a sequential
 * chain. The chain stops when the list is empty, the download cap is passed, Wi-Fi or the cache
 * dir is unavailable, or a room or chat activity is on top; once it returns early, no call in this
 * object resumes it.
 */
package com.caldetia.android.ui.utils

import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ActivityUtils
import com.caldetia.android.data.model.Gift
import com.caldetia.android.ui.chat.voicechat.VoiceChatActivity
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.download.DownloadUtil
import com.caldetia.android.ui.utils.download.VideoDownloadListener
import com.caldetia.android.ui.videoRoom.VideoRoomActivity
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CacheGiftHelper {
    private const val TAG = "CacheGift"
    /**
     * Set before the request is made, so a failed or empty fetch is not retried while the process
     * lives.
     */
    private var isHaveFetchGift = false
    /**
     * Counts downloads started, not finished. With the check cacheCount > MAX_CACHE_COUNT, counts
     * 0 through 50 still pass, so at most 51 downloads start.
     */
    private var cacheCount = 0
    private const val MAX_CACHE_COUNT = 50

    /**
     * Shared work queue that startCacheGift consumes from the front with removeAt(0).
     */
    private var serverGiftList : MutableList<Gift>? = null
    /**
     * Snapshot taken once at fetch time; files downloaded afterwards are not added to it.
     */
    private var localGiftList : List<String>? = null

    /**
     * A null or empty name counts as cached so the caller skips it; otherwise an exact string
     * match against every local name.
     */
    private fun isHaveCacheGift(giftVideoName: String?): Boolean{
        if (giftVideoName.isNullOrEmpty()){
            return true
        }
        val localList = localGiftList
        if (localList.isNullOrEmpty()){
            return false
        }
        for (isCacheName in localList){
            if (giftVideoName == isCacheName) {
                return true
            }
        }
        return false
    }

    /**
     * Finish and failure both advance to the next gift, so one failed download does not halt the
     * chain; a failed attempt still counts toward cacheCount.
     */
    private val videoDownloadListener = object : VideoDownloadListener {
        override fun onStart() {
        }

        override fun onFailure(erroInfo: String?) {
            startCacheGift()
        }

        override fun onProgress(currentLength: Int) {
        }

        override fun onFinish(localPath: String?, isCacheFile: Boolean) {
            startCacheGift()
        }
    }

    private fun startCacheGift() {
        Log.i(TAG,"startCacheGift serverGiftCount : ${serverGiftList?.size}  localGiftCount : ${localGiftList?.size}  cacheCount : $cacheCount")
        if (serverGiftList.isNullOrEmpty() || cacheCount > MAX_CACHE_COUNT) {
            return
        }
        if (!NetworkUtils.isWifiConnected()) {
            return
        }
        if (!IOUtil.isCacheDirAvailable()) {
            return
        }
        val activity = ActivityUtils.getTopActivity()
        if (activity is FunVoiceRoomActivity
            || activity is VoiceRoomActivity
            || activity is PersonVoiceRoomActivity
            || activity is VideoRoomActivity
            || activity is VoiceChatActivity) {
            return
        }
        // Removing the head means a gift is attempted at most once even if its download fails.
        val gift = serverGiftList?.removeAt(0)
        val giftAv : String = gift?.giftAv?:""
        if (TextUtils.isEmpty(giftAv)){
            startCacheGift()
            return
        }
        // For "a/b/x.svga" the index is 3 and the cached name compared is "x.svga"; a URL with no
        // '/' is skipped.
        val index = giftAv.lastIndexOf('/')
        if (index == -1) {
            startCacheGift()
            return
        }
        val giftCompressPath = giftAv.substring(index + 1)
        val haveCacheGift = isHaveCacheGift(giftCompressPath)
        // Skipped entries recurse directly rather than through a callback, so each skip in a run
        // adds one stack frame.
        if (haveCacheGift) {
            startCacheGift()
        }else {
            cacheCount++
            DownloadUtil.getInstance().downloadGiftFile(gift?.giftAv,videoDownloadListener,false)
        }
    }


    fun fetchGiftList() {
        if (isHaveFetchGift) {
            return
        }
        isHaveFetchGift = true
        //延时执行
        CoroutineScope(Dispatchers.IO).launch {
            try {
                delay(5000)
                val response = ApiClient.apiServiceV2.fetchGiftList().await()
                // Only status 0 is taken as success; any other status leaves the lists null and no
                // download starts.
                if (response != null && response.status == 0) {
                    serverGiftList = response.data?.datas
                    localGiftList = IOUtil.getAllLocalGiftName()
                    startCacheGift()
                }
            } catch (e: Throwable) {
            }
        }
    }
}
