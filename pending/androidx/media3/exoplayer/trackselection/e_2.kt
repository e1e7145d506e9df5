/*
 * Adapts two untyped values to two unrelated callback interfaces, and the interface in use decides
 * how a and b are cast. As a track-info factory it forwards both values with the track arguments
 * to a static call. As a voice-record listener it turns a recorded URL into a voice grab-order
 * request on the fragment.
 */
package androidx.media3.exoplayer.trackselection

import androidx.media3.common.TrackGroup
import com.caldetia.android.data.model.FlashOrderGrabOrderBody
import com.caldetia.android.data.model.FlashOrderGrapMatchInfo
import com.caldetia.android.ui.flashOrder.RecordVoiceDialog
import com.caldetia.android.ui.order.grabbing.OrderGrabFragment

class e_2(
    val a: Any?,  // DefaultTrackSelector.Parameters, FlashOrderGrapMatchInfo
    val b: Any?  // IntArray, OrderGrabFragment
) : DefaultTrackSelector.TrackInfo.Factory, RecordVoiceDialog.OnClickedListener {

    override fun create(index: Int, group: TrackGroup, indices: IntArray): MutableList<DefaultTrackSelector.TrackInfo> {
        return DefaultTrackSelector.d(a as DefaultTrackSelector.Parameters, b as IntArray, index, group, indices)
    }

    override fun onRecordSuccess(recordedUrl: String?, recordTime: Int) {
        val grapMatchInfo = a as FlashOrderGrapMatchInfo
        val orderGrabFragment = b as OrderGrabFragment
        val duration = recordTime
        // A null URL sends no grab request; recordTime becomes the body's duration unchanged.
        if (recordedUrl != null) {
            val body = FlashOrderGrabOrderBody(
                grapMatchInfo.matchId,
                "VOICE",
                grapMatchInfo.skillId,
                content = recordedUrl,
                duration = duration
            )
            orderGrabFragment.grabOrder(body, grapMatchInfo)
        }
    }

}
