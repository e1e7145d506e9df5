package androidx.media3.exoplayer.video

import android.app.Activity
import com.caldetia.android.data.model.NPTOnceTimeItem
import com.vallavan.action.ActionUtils

/**
 * The app's merged runnable (R8 placed it in this Media3 package; it is no part of Media3). Kind 2
 * runs once a new-player task was begun: the task's action is carried out.
 */
class e_2(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val data: Any?) : Runnable {

    override fun run() {
        val activity = target as Activity
        if (activity.isFinishing || activity.isDestroyed) return
        ActionUtils.doAction(activity, (data as NPTOnceTimeItem?)?.action)
    }
}
