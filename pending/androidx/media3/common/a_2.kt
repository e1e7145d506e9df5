/*
 * Implements several unrelated callback interfaces, each forwarding to a single call. Crash
 * reports go to a Crashlytics sender helper, bundles are rebuilt as ad groups, and listener
 * targets get onChange. Feature-manager completion goes to an app-events helper, and permission
 * rationale prompts always ask again. A companion function merges three report builders into one.
 */
package androidx.media3.common

import android.os.Bundle
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.blankj.utilcode.util.PermissionUtils
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import playerevents.ListenerTarget
import com.google.android.exoplayer2.util.ListenerSet as EventBroadcaster
import reports.CrashlyticsReportBuilder
import transport.RemoteConfigCallback

 class a_2() : Bundleable.Creator<Bundleable>, FeatureManager.Callback, PermissionUtils.OnRationaleListener, RemoteConfigCallback, EventBroadcaster.Event {
     /**
      * Accepts an event info and a string but discards both, so every instance behaves the same.
      */
     constructor(eventInfo: ListenerTarget.EventInfo, s: String) : this()

     override fun apply(p0: Any?): Any {
         return DataTransportCrashlyticsReportSender.a(p0 as CrashlyticsReport)
     }

     override fun fromBundle(bundle: Bundle): Bundleable {
         return AdPlaybackState.AdGroup.a(bundle)
     }

     override fun invoke(p0: Any?) {
         (p0 as ListenerTarget).onChange()
     }

     override fun onCompleted(p0: Boolean) {
         `AppEventsManager$start$1`.a(p0)
     }

     override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
         // Passing true asks for the permission again each time a rationale is requested, without
         // showing anything first.
         shouldRequest.again(true)
     }

     companion object {
         @JvmStatic
         fun combine(report1: CrashlyticsReportBuilder, report2: CrashlyticsReportBuilder, report3: CrashlyticsReportBuilder): CrashlyticsReportBuilder {
             // Starts from report1.copy() rather than report1 itself, then merges report2 and then
             // report3 in that order.
             return report1.copy().merge(report2).merge(report3)
         }
     }
 }
