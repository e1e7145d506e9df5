/*
 * Implements several unrelated callback interfaces with no fields, so one instance can fill any of
 * these roles. Its two bundle creators rebuild objects from a Bundle, and one of them picks a
 * rating subtype from an integer type stored in the bundle. The other members forward an analytics
 * event, a feature-check result or a permission rationale.
 */
package androidx.media3.exoplayer.trackselection

import android.os.Bundle
import androidx.media3.common.Bundleable
import c6.AnalyticsLogger
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.blankj.utilcode.util.PermissionUtils
import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager
import com.google.android.exoplayer2.HeartRating
import com.google.android.exoplayer2.PercentageRating
import com.google.android.exoplayer2.Rating
import com.google.android.exoplayer2.StarRating
import com.google.android.exoplayer2.ThumbRating
import com.google.android.exoplayer2.util.ListenerSet as EventBroadcaster

class l_2() : Bundleable.Creator<Bundleable>, FeatureManager.Callback, PermissionUtils.OnRationaleListener, androidx.media3.common.Bundleable.Creator<androidx.media3.common.Bundleable>, EventBroadcaster.Event {

    override fun fromBundle_2(bundle: Bundle): Bundleable {
        return DefaultTrackSelector.SelectionOverride.a(bundle)
    }

    override fun invoke(t: Any?) {
        val target = t as AnalyticsLogger
        target.dispatchEvent()
    }

    companion object {
        @JvmStatic
        fun a(capacity: Int, first: String?, second: String?, third: String?): String {
            val sb = StringBuilder(capacity)
            sb.append(first)
            sb.append(second)
            sb.append(third)
            return sb.toString()
        }
    }

    override fun onCompleted(success: Boolean) {
        FacebookSdk.b(success)
    }

    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        val request = shouldRequest
        // Lets the permission request go ahead again without showing any rationale.
        request.again(true)
    }

    /**
     * All three arguments are discarded, so the result matches an instance built by the
     * no-argument constructor.
     */
    constructor(value: Int, timeMs: Long, eventTime: AnalyticsLogger.ListenerTarget?) : this()

    override fun fromBundle(bundle: Bundle): androidx.media3.common.Bundleable {
        // A missing type key yields -1, and like any value outside 0 to 3 it reaches the else
        // branch and throws IllegalArgumentException.
        val ratingType = bundle.getInt(Rating.a, -1)
        return when(ratingType) {
            0 -> HeartRating.g.fromBundle(bundle)
            1 -> PercentageRating.e.fromBundle(bundle)
            2 -> StarRating.g.fromBundle(bundle)
            3 -> ThumbRating.g.fromBundle(bundle)
            else -> throw IllegalArgumentException(android.support.v4.media.e_2.a("Unknown RatingType: ", ratingType))
        }
    }

}
