package androidx.media3.exoplayer.trackselection

import android.os.Bundle
import androidx.media3.common.Bundleable
import c6.AnalyticsLogger
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.blankj.utilcode.util.PermissionUtils
import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.android.exoplayer2.util.ListenerSet as EventBroadcaster

/**
 * Stateless adapter for several callback interfaces; no method reads instance state.
 */
class k_2() : Bundleable.Creator<Bundleable>, FeatureManager.Callback, PermissionUtils.OnRationaleListener, androidx.media3.common.Bundleable.Creator<androidx.media3.common.Bundleable>, SuccessContinuation<Any, Any>, EventBroadcaster.Event {

    override fun fromBundle_2(bundle: Bundle): Bundleable {
        return DefaultTrackSelector.Parameters.a(bundle)
    }

    override fun invoke(t: Any?) {
        val target = t as AnalyticsLogger
        target.handleEvent()
    }

    override fun onCompleted(success: Boolean) {
        FacebookSdk.g(success)
    }

    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        val request = shouldRequest
        request.again(true)
    }

    override fun then(t: Any?): Task<Any> {
        return FirebaseRemoteConfig.a(t as ConfigFetchHandler.FetchResponse?)
    }

    /**
     * Arguments are ignored; this builds the same empty instance as the primary constructor.
     */
    constructor(eventTime: AnalyticsLogger.ListenerTarget?, error: Exception?) : this()

    override fun fromBundle(bundle: Bundle): androidx.media3.common.Bundleable {
        // Missing keys fall back to defaults: 0 for type, counts and positions, -1 for both
        // trailing indexes.
        val type = bundle.getInt(Player.PositionInfo.j, 0)
        // A missing media item bundle leaves mediaItem null rather than failing.
        val mediaItem = bundle.getBundle(Player.PositionInfo.k)?.run { MediaItem.n.fromBundle(this) }
        val lng = bundle.getInt(Player.PositionInfo.l, 0)
        val ltg = bundle.getLong(Player.PositionInfo.m, 0)
        val long1 = bundle.getLong(Player.PositionInfo.n, 0)
        val int1 = bundle.getInt(Player.PositionInfo.o, -1)
        val int2 = bundle.getInt(Player.PositionInfo.p, -1)
        // Window and period objects are passed as null, so only their indexes and items survive
        // the round trip.
        return Player.PositionInfo(null, type, mediaItem, null, lng, ltg, long1, int1, int2);
    }


}
