/*
 * Decides whether to offer the notification permission prompt, then shows a dialog or reports an
 * outcome on the main thread. Each request goes through PushPermissionChecker.show. It reads a
 * shown count and a last-shown time from DataStoreUtils, looks up the permission status and the
 * settings intents on Dispatchers.IO, then switches to Dispatchers.Main to drive a
 * PushPremissionDialog and a PushPermissionResultListener. pendingTiming is shared state that
 * currentTiming mirrors, and show clears it once a request passes all its limits.
 */
package com.caldetia.android.utils.pushPermission

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.pushPermission.config.IntentProvider
import com.caldetia.android.utils.pushPermission.perm.PermissionStatus
import com.caldetia.android.utils.pushPermission.perm.PermissionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PushPermissionManager {

    @JvmField
    var pendingTiming: PushPermissionTiming? = null

    /**
     * Reads and writes pendingTiming directly, so both names always hold the same value.
     */
    var currentTiming: PushPermissionTiming?
        get() = pendingTiming
        set(value) {
            pendingTiming = value
        }

    /**
     * Offers the notification permission prompt at timing, when its limits allow.
     */
    @JvmStatic
    fun request(activity: FragmentActivity, timing: PushPermissionTiming) = PushPermissionChecker.show(activity, timing)

    /**
     * Behaves the same as request; both forward their arguments unchanged to
     * PushPermissionChecker.show.
     */
    @JvmStatic
    fun requestPermission(activity: FragmentActivity, timing: PushPermissionTiming) = PushPermissionChecker.show(activity, timing)

    enum class PushPermissionTiming {
        HOME,
        CHAT_LIST
    }

    object PushPermissionChecker {

        @JvmStatic
        fun show(activity: FragmentActivity, timing: PushPermissionTiming) {
            // show only reads this count and never writes it, so here it acts purely as a gate.
            val current = DataStoreUtils.getInt("sp_push_notifications_dialog_counter")

            // HOME prompts only while the count is 0. With a count of 1, HOME stops here while
            // CHAT_LIST goes on to the next checks.
            if (timing == PushPermissionTiming.HOME && current > 0) {
                return
            }

            // Any timing stops once the count reaches 3.
            if (current >= 3) {
                return
            }

            val lastShowTimestamp =
                DataStoreUtils.getLong("sp_push_notifications_dialog_last_time")
            // 1000*60*60*24*3 is 259,200,000 ms, which is three days. A stored time of zero or
            // less skips this cooldown. A prompt last shown two days ago returns here, and one
            // shown four days ago goes on.
            if (lastShowTimestamp > 0 && System.currentTimeMillis() - lastShowTimestamp < 1000 * 60 * 60 * 24 * 3) {
                return
            }

            // Only HOME maps to "home"; every other timing becomes "chat".
            val timingValue =
                if (timing == PushPermissionTiming.HOME) {
                    "home"
                } else {
                    "chat"
                }

            // Cleared before the activity check, so it is reset even when the activity isn't
            // running and nothing is shown.
            pendingTiming = null
            val callback = PushPermissionResultListener(timingValue, current, timing)
            val permsType = PermissionType.PERM_NOTIFICATION
            // Nothing happens unless the activity is running; the status and intent lookups then
            // run off the main thread.
            if (ActivityUtil.isActivityRunning(activity) && ActivityUtil.isActivityRunning(activity)) {
                PushPermissionHelper.scope.launch(Dispatchers.IO) {
                    val provider = IntentProvider(activity)
                    val status = PushPermissionHelper.PermissionChecker.getPermissionStatus(activity, permsType)
                    val intentInfo = PushPermissionHelper.PermissionChecker.getSettingIntent(activity, provider, permsType)
                    // 0: guide the user to the settings, 1: already opened, 2: no settings page available
                    val needToSet = if (status == PermissionStatus.OPENED) 1 else if (intentInfo == null) 2 else 0
                    // Dialog work and callbacks run on the main thread. For example, an OPENED
                    // status gives 1 even when no settings intent exists, so onAlreadyOpened is
                    // reported instead of NO_SUPPORT.
                    withContext(Dispatchers.Main) {
                        if (needToSet == 0) {
                            callback.onChecking()
                            val dialog = PushPremissionDialog()
                            // Reporting CANNEL is all the cancel path does in this code.
                            dialog.onCancelListener = {
                                callback.onFailed(ResultCallback.FailedType.CANNEL)
                            }
                            dialog.onOpenSettingsListener = {
                                val intents = intentInfo?.intents
                                var started = false
                                if (!intents.isNullOrEmpty()) {
                                    // Try each settings intent until one can be started
                                    for (intent in intents) {
                                        // Stops at the first intent that starts, so the later
                                        // intents are not tried after a success.
                                        started = PushPermissionHelper.PermissionChecker.startSettingIntent(activity, intent)
                                        if (started) {
                                            break
                                        }
                                    }
                                    // If no intent could be started, the failure
                                    // callback is made.
                                    if (started) {
                                        callback.onSuccess()
                                    } else {
                                        callback.onFailed(ResultCallback.FailedType.NO_SUPPORT)
                                    }
                                } else {
                                    // A null or empty intent list is reported as NO_SUPPORT, the
                                    // same as when no intent could be started.
                                    callback.onFailed(ResultCallback.FailedType.NO_SUPPORT)
                                }
                            }
                            // Shown through the activity's support FragmentManager, after
                            // onChecking has already been reported.
                            dialog.tryShow(activity.supportFragmentManager)
                        } else if (needToSet == 1) {
                            callback.onAlreadyOpened()
                        } else if (needToSet == 2) {
                            callback.onFailed(ResultCallback.FailedType.NO_SUPPORT)
                        }
                    }
                }
            }
        }
    }
}
