package androidx.media3.exoplayer.source

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.VoiceRoomCar
import com.caldetia.android.ui.view.gift.VideoGiftView
import com.ss.ugc.android.alpha_player.model.DataSource
import com.ss.ugc.android.alpha_player.model.ScaleType
import java.io.File

/**
 * Plays a downloaded entrance animation. This is an R8 lambda that was placed in this Media3
 * package; it is no part of Media3.
 *
 * Kind 1 (VideoGiftView.startVoiceRoomCar) is posted on the view once the car's alpha video has
 * been downloaded. The arguments are [a] = the file path, [b] = the VideoGiftView, [c] = the
 * ResultCallback2<VoiceRoomCar?> and [d] = the car. The file plays in both orientations, scaled to
 * fill, through the view's alpha player. Then the car is reported to the callback.
 */
class o(
    @JvmField val kind: Int,
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            1 -> {
                val filePath = a as String
                val view = b as VideoGiftView
                val callBack = c as ResultCallback2<VoiceRoomCar?>
                val car = d as VoiceRoomCar
                val file = File(filePath)
                val fill = ScaleType.ScaleAspectFill.ordinal
                val dataSource = DataSource()
                    .setBaseDir(file.parent)
                    .setPortraitPath(file.name, fill)
                    .setLandscapePath(file.name, fill)
                view.playerController?.startWithDataSource(dataSource)
                callBack.onResult(car)
            }
        }
    }
}
