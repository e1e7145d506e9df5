/*
 * Decides whether to show the home-screen active advertisement or to hand over to the next queued
 * dialog. show() fetches the campaign on an IO coroutine, then on the main thread checks it and
 * compares it with a JSON record kept in shared preferences. It then either preloads the
 * background image through Glide or calls showOrderlyDialog(). The image listener receives the
 * helper, the campaign, the next per-day index and the next overall count.
 */
package com.caldetia.android.ui.advertising

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.caldetia.android.MyApplication
import com.caldetia.android.data.model.ActiveAdvertising
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.utils.MoshiUtils
import com.caldetia.android.ui.utils.TypeToken
import com.lanrario.datawarehouse.util.SharedPrefUtils
import imageloader.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.caldetia.android.ui.network.ApiClient
import java.text.SimpleDateFormat
import java.util.Date

class ActiveAdvertisingHelper(val fm: FragmentManager) {

    /**
     * Shared-preferences key for the JSON ActiveAdvertisingRecord that show() reads to decide
     * whether the same campaign may appear again.
     */
    val prefKey = "sp_active_advertising_record"
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and the IO dispatcher keeps
     * the network await off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Starts the image preload only when the URL passes ImageLoader's check. jmpIndex and
     * shownCount are passed to the listener as the values for this showing, so they are not stored
     * here.
     */
    private fun loadAndShow(real: ActiveAdvertising, jmpIndex: Int, shownCount: Long) {
        if (ImageLoader.isValidUrl(real.bgurl)) {
            // DATA caches the downloaded source bytes on disk.
            val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)
            Glide.with(MyApplication.instance!!).load(real.bgurl).apply(options)
                .listener(AdvertisingLoadListener(this, real, jmpIndex, shownCount)).preload()
        } else {
            showOrderlyDialog()
        }
    }

    companion object {
        fun show(fm: FragmentManager) {
            val helper = ActiveAdvertisingHelper(fm)
            // Each call builds a new helper, so its prefKey and scope come from that instance.
            helper.scope.launch {
                try {
                    val result = ApiClient.getService().fetchActiveAdvertising("home").await()

                    // Dialogs and Glide are started from the main thread, so the result is handled
                    // there.
                    withContext(Dispatchers.Main) {
                        if (result.status != 0 || result.data == null) {
                            showOrderlyDialog()
                            return@withContext
                        }
                        result.data?.let { real ->
                            if ((real.jmpSize ?: 0) <= 0) {
                                showOrderlyDialog()
                                return@withContext
                            }
                            if ((real.totalJmpSize ?: 0) <= 0) {
                                showOrderlyDialog()
                                return@withContext
                            }
                            if (real.bgurl.isNullOrEmpty()) {
                                showOrderlyDialog()
                                return@withContext
                            }
                            // With no stored record, this is treated as the first showing: per-day
                            // index 1 and overall count 1.
                            val cacheRecord = SharedPrefUtils.getInstance().getString(helper.prefKey)
                            if (cacheRecord.isNullOrEmpty()) {
                                helper.loadAndShow(real, 1, 1L)
                            } else {
                                val recordType = object : TypeToken<ActiveAdvertisingRecord>() {}.type
                                val moshi = MoshiUtils.moshiBuild.adapter<ActiveAdvertisingRecord>(recordType)
                                // If the stored JSON parses to null, this returns without showing
                                // either the ad or the next dialog.
                                val recordLocal = moshi.fromJson(cacheRecord) ?: return@withContext

                                // A different campaign id restarts both counters from 1.
                                if (recordLocal.advertisingId != real.id) {

                                    helper.loadAndShow(real, 1, 1L)
                                } else {
                                    // Overall cap. For example, with totalJmpSize 5, a stored
                                    // shownCount of 5 stops the ad.
                                    if (recordLocal.shownCount >= (real.totalJmpSize ?: 0)) {
                                        showOrderlyDialog()
                                        return@withContext
                                    }

                                    // Dates are formatted to day precision in the default time
                                    // zone, so only the calendar day is compared.
                                    val sdf = SimpleDateFormat("yyyy.MM.dd")

                                    val currentDate = sdf.format(Date(System.currentTimeMillis()))
                                    val recordDate = sdf.format(Date(recordLocal.timestamp))
                                    if (currentDate != recordDate) {

                                        // On a new day the per-day index resets to 1 while the
                                        // overall count goes on, for example from 3 to 4.
                                        helper.loadAndShow(real, 1, recordLocal.shownCount + 1L)
                                    } else {
                                        // Daily cap. With jmpSize 2, a stored jmpIndex of 1 shows
                                        // the ad again as index 2, and a stored jmpIndex of 2
                                        // falls through.
                                        if (recordLocal.jmpIndex < (real.jmpSize ?: 0)) {
                                            helper.loadAndShow(
                                                real,
                                                recordLocal.jmpIndex + 1,
                                                recordLocal.shownCount + 1L
                                            )
                                        } else {
                                            showOrderlyDialog()
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (t: Exception) {
                    // On any exception, such as a network or parsing failure, the queue still
                    // moves on to the next dialog.
                    withContext(Dispatchers.Main) {
                        showOrderlyDialog()
                    }
                } catch (t: Throwable) {
                    // This also catches Errors, so a Throwable does not leave the dialog queue
                    // stalled.
                    withContext(Dispatchers.Main) {
                        showOrderlyDialog()
                    }
                }
            }
        }

        /**
         * Passes control to the shared DialogOrderlyTask queue instead of showing an ad.
         */
        fun showOrderlyDialog() {
            DialogOrderlyTask.instance.showNext()
        }
    }

    // Stored record: per-day display index (jmpIndex) and overall display count (shownCount).
    data class ActiveAdvertisingRecord(val advertisingId: Int,
                                       val jmpIndex: Int,
                                       val timestamp: Long,
                                       val shownCount: Long) : Parcelable {
        /**
         * The write order must match the read order in createFromParcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(advertisingId)
            out.writeInt(jmpIndex)
            out.writeLong(timestamp)
            out.writeLong(shownCount)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcelable looks up the static CREATOR, which this named companion provides.
         */
        companion object CREATOR : Parcelable.Creator<ActiveAdvertisingRecord> {
            override fun createFromParcel(parcel: Parcel): ActiveAdvertisingRecord {
                return ActiveAdvertisingRecord(parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong())
            }

            override fun newArray(size: Int): Array<ActiveAdvertisingRecord?> {
                return arrayOfNulls(size)
            }
        }

    }
}
