package com.caldetia.android.ui.advertising

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.caldetia.android.data.model.ActiveAdvertising
import com.caldetia.android.ui.utils.MoshiUtils
import com.caldetia.android.ui.utils.TypeToken
import com.lanrario.datawarehouse.util.SharedPrefUtils

/**
 * Waits for the home popup's background image. Once it is loaded, the display is recorded (this
 * ad, today's index jmpIndex, the overall count shownCount) and the popup shows; when the image
 * fails, the next orderly dialog goes on instead.
 */
class AdvertisingLoadListener(
    private val helper: ActiveAdvertisingHelper,
    private val advertising: ActiveAdvertising,
    private val jmpIndex: Int,
    private val shownCount: Long
) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val record = ActiveAdvertisingHelper.ActiveAdvertisingRecord(
            advertising.id, jmpIndex, System.currentTimeMillis(), shownCount
        )
        val recordType = object : TypeToken<ActiveAdvertisingHelper.ActiveAdvertisingRecord>() {}.type
        val adapter = MoshiUtils.moshiBuild.adapter<ActiveAdvertisingHelper.ActiveAdvertisingRecord>(recordType)
        SharedPrefUtils.getInstance().putString(helper.prefKey, adapter.toJson(record))
        ActiveAdvertisingDialog.show(helper.fm, advertising)
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        ActiveAdvertisingHelper.showOrderlyDialog()
        return false
    }
}
