/*
 * Decides whether to show a promotional dialog and keeps count of how often it has been shown.
 * showActiveAdvertisingDialog fetches the ad on the IO dispatcher. Back on the main thread it
 * checks the ad's limits, its time window and a JSON record stored in DataStoreUtils under
 * sharedPreKey, then either calls show with the next daily and total counts or falls back to
 * pollTask. show preloads the background image with Glide, and only when the image is ready does
 * it write the new record and open ActiveAdvertisingDialog. Subclasses supply sourceType and may
 * override pollTask and apiActiveType.
 */
package com.caldetia.android.ui.advertising

import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.v_2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.caldetia.android.MyApplication
import com.caldetia.android.data.model.ActiveAdvertising
import com.caldetia.android.data.model.ActiveAdvertisingSourceType
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.MoshiUtils
import com.caldetia.android.ui.utils.TypeToken
import com.caldetia.android.utils.DataStoreUtils
import clock.ServerClock
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

abstract class ActiveAdvertisingBaseHelper(val fragmentActivity: FragmentActivity) {

    /**
     * Stored as JSON through Moshi: jmpSize is the count shown on the calendar day of date (epoch
     * millis), totalJmpSize is the count across all days for ad id.
     */
    @Parcelize
    class ActiveAdvertisingRecord constructor(
        val id: Int,
        val jmpSize: Int,
        val date: Long,
        val totalJmpSize: Long
    ) : Parcelable

    /**
     * Selects the storage key in sharedPreKey and, unless apiActiveType is overridden, the type
     * sent with the fetch request.
     */
    abstract val sourceType: ActiveAdvertisingSourceType

    /**
     * Fallback for every path that shows no dialog, including errors and failed image loads; it
     * does nothing unless overridden.
     */
    open fun pollTask() {

    }

    fun showActiveAdvertisingDialog() {
        fragmentActivity.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.getApiServiceV2().fetchActiveAdvertising(
                    apiActiveType
                ).await()
                withContext(Dispatchers.Main) {
                    // A non-zero status or missing data means there is no ad to show.
                    if (response.status != 0 || response.data == null) {
                        pollTask()
                        return@withContext
                    }
                    val ad = response.data!!
                    // A null daily or total limit counts as 0, so the ad is skipped unless both
                    // limits are positive and a background URL is set.
                    if ((ad.jmpSize ?: 0) <= 0 || (ad.totalJmpSize
                            ?: 0) <= 0 || ad.bgurl.isNullOrEmpty()
                    ) {
                        // 后台配置错误
                        pollTask()
                        return@withContext
                    }
                    // The window uses server time, with the start inclusive and the end exclusive;
                    // with start 1000 and end 2000, now = 2000 is rejected. If either bound is
                    // null, no window check is made.
                    val now = ServerClock.getInstance().currentTimeMillis()
                    if (ad.startTime != null && ad.endTime != null &&
                        (now < ad.startTime!! || now >= ad.endTime!!)
                    ) {
                        // 活动未开始/活动已结束
                        pollTask()
                        return@withContext
                    }

                    val sputKey = sharedPreKey
                    val result = DataStoreUtils.getString(sputKey)
                    // With no stored record this is the first showing, so both counts start at 1.
                    if (result.isNullOrEmpty()) {
                        // 无记录
                        show(ad, 1, 1)
                        return@withContext
                    }

                    // A record that fails to parse is logged and treated as null, which skips the
                    // ad instead of restarting the counts.
                    val record = try {
                        MoshiUtils.moshiBuild.adapter<ActiveAdvertisingRecord>(object :
                            TypeToken<ActiveAdvertisingRecord>() {}.type).fromJson(result)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    if (record == null) {
                        pollTask()
                        return@withContext
                    }
                    // A different id restarts counting for the new ad.
                    if (record.id != ad.id) {
                        // 新广告
                        show(ad, 1, 1)
                        return@withContext
                    }
                    // 存在广告记录、广告id一致
                    // 判断总数是否越界
                    if (record.totalJmpSize >= ad.totalJmpSize ?: 0) {
                        pollTask()
                        return@withContext
                    }
                    // Days are compared as local yyyy.MM.dd strings from device time, not
                    // ServerClock. On a new day the daily count resets to 1 while the total
                    // continues: a stored total of 3 gives show(ad, 1, 4).
                    val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd")
                    val today = simpleDateFormat.format(Date(System.currentTimeMillis()))
                    val recordDate = simpleDateFormat.format(Date(record.date))
                    if (today != recordDate) {
                        // 非当天新广告
                        show(ad, 1, record.totalJmpSize + 1)
                        return@withContext
                    }
                    // 今日已展示
                    // 判断今日是否越界
                    if (record.jmpSize < ad.jmpSize ?: 0) {
                        show(ad, record.jmpSize + 1, record.totalJmpSize + 1)
                        return@withContext
                    }
                    // 今日展示次数已达上限
                    pollTask()
                    return@withContext
                }
            } catch (e: Exception) {
                // Any failure in the request or the checks above ends in pollTask on the main
                // thread.
                withContext(Dispatchers.Main) {
                    pollTask()
                    return@withContext
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    pollTask()
                    return@withContext
                }
            }
        }
    }

    private fun show(activeAdvertising: ActiveAdvertising, jmpSize: Int, totalJmpSize: Long) {
        // The image is preloaded only when v_2.e returns true for bgurl; otherwise control goes
        // straight to pollTask.
        if (v_2.e(activeAdvertising.bgurl)) {
            // 广告背景不为空，尝试下载一下
            val requestOptions: RequestOptions =
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)
            // Preloading means nothing is recorded or shown if the download fails.
            Glide.with(MyApplication.appContext!!)
                .load(activeAdvertising.bgurl)
                .apply(requestOptions)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true marks the event as handled by this listener.
                        pollTask()
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The activity may have finished during the download; in that case neither
                        // the record nor the dialog is produced.
                        if (fragmentActivity.isFinishing) {
                            // 页面销毁
                            pollTask()
                            return true
                        }
                        if (fragmentActivity.isDestroyed) {
                            // 页面销毁
                            pollTask()
                            return true
                        }
                        try {
                            // The ad object carries sourceType into the dialog.
                            activeAdvertising.sourceType = sourceType
                            val sputRecord =
                                ActiveAdvertisingRecord(
                                    activeAdvertising.id,
                                    jmpSize,
                                    System.currentTimeMillis(),
                                    totalJmpSize
                                )
                            val sputKey = sharedPreKey
                            val adapter =
                                MoshiUtils.moshiBuild.adapter<ActiveAdvertisingRecord>(object :
                                    TypeToken<ActiveAdvertisingRecord>() {}.type)
                            val jsonRecord = adapter.toJson(sputRecord)
                            // The record is written before the dialog opens, so if
                            // ActiveAdvertisingDialog.show throws, the showing is still counted.
                            DataStoreUtils.putString(sputKey, jsonRecord)
                            ActiveAdvertisingDialog.show(
                                fragmentActivity.supportFragmentManager,
                                activeAdvertising
                            )
                        } catch (e: Exception) {
                            pollTask()
                        }
                        return true
                    }
                })
                .preload()
            return
        }
        pollTask()
    }

    /**
     * HOME uses a fixed key, while every other type appends apiActiveType so each type keeps its
     * own counts.
     */
    val sharedPreKey: String
        get() = when (sourceType) {
            ActiveAdvertisingSourceType.HOME -> {
                "sp_active_advertising_record"
            }
            else -> {
                "sp_active_advertising_record_" + apiActiveType
            }
        }

    /**
     * Overriding this changes the request type and, for non-HOME types, the storage key.
     */
    open val apiActiveType: String
        get() = sourceType.apiType
}
