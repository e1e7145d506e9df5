package com.caldetia.android.ui.view.gift

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.Gift
import com.ss.ugc.android.alpha_player.model.DataSource
import com.ss.ugc.android.alpha_player.model.ScaleType
import java.io.File

/**
 * Posted on the view once a gift's alpha video is downloaded: plays it in both orientations,
 * scaled to fill, and reports the gift; a failed or missing download is reported as an error.
 */
class FinishNotifier(
    private val filePath: String?,
    private val view: VideoGiftView,
    private val callBack: ResultCallback2<Gift?>,
    private val gift: Gift,
    private val isSuccess: Boolean
) : Runnable {
    override fun run() {
        if (!isSuccess || filePath.isNullOrEmpty()) {
            callBack.onError(Throwable("gift video not downloaded: ${gift.giftAv}"))
            return
        }
        val file = File(filePath)
        val fill = ScaleType.ScaleAspectFill.ordinal
        val dataSource = DataSource()
            .setBaseDir(file.parent)
            .setPortraitPath(file.name, fill)
            .setLandscapePath(file.name, fill)
        view.playerController?.startWithDataSource(dataSource)
        callBack.onResult(gift)
    }
}

/**
 * Posted on the view when a gift's video could not be had: the callback hears the reason.
 */
class FailureNotifier(
    private val code: Int,
    private val callBack: ResultCallback2<Gift?>,
    private val msg: String?
) : Runnable {
    override fun run() {
        callBack.onError(Throwable("gift video failed ($code): $msg"))
    }
}
