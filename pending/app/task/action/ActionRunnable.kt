/*
 * Runs one of several deferred tasks, chosen by flag, on two untyped values captured at
 * construction. run casts param1 and param2 to the types that flag's branch expects, so a
 * mismatched pair fails with ClassCastException when the task runs, not when it is built. Any flag
 * other than 0, 1 or 2 falls through to the device-cache branch.
 */
package app.task.action

import android.content.Context
import android.view.View
import com.facebook.appevents.aam.MetadataViewObserver
import com.caldetia.android.ui.binding.loadResizedImage
import com.caldetia.android.ui.userCenter.apply.AvatarAuthenticationActivity
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerImplInternal
import com.google.android.exoplayer2.PlayerMessage
import com.google.firebase.perf.config.DeviceCacheManager
import logging.Logger2
import java.io.File

// flag selects which deferred task runs with the two captured values
class ActionRunnable(private val flag: Int, private val param1: Any?, private val param2: Any?) : Runnable {
    override fun run() {
        when (flag) {
            0 -> MetadataViewObserver.a((param1 as View?), (param2 as MetadataViewObserver?))

            1 -> {
                val activity = param1 as AvatarAuthenticationActivity
                val resource = param2 as File
                // The update is skipped when the activity is finishing or destroyed, so a result
                // that arrives late never touches the views of a closed screen.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.mViewBinding.apply {
                        loadResizedImage(ivTargetPicView, resource.toString(), 12, 2131232431, 8)
                        // The title is made fully opaque once the image load has been started.
                        titleText.alpha = 1f
                    }
                }
            }

            2 -> {
                val self = param1 as ExoPlayerImplInternal
                val message = param2 as PlayerMessage
                try {
                    synchronized(message) {}
                    try {
                        message.a.handleMessage(message.d, message.e)
                    } finally {
                        // This runs in finally, so it is called with true whether or not
                        // handleMessage throws.
                        message.b(true)
                    }
                } catch (e: ExoPlaybackException) {
                    Logger2.d( "ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    // Runnable.run cannot declare ExoPlaybackException, so the error is logged and
                    // then rethrown unchecked.
                    throw RuntimeException(e)
                }
            }

            else -> {
                // These casts are nullable, so a null param1 or param2 is passed on instead of
                // failing the cast.
                val self = param1 as DeviceCacheManager?
                val context = param2 as Context?
                DeviceCacheManager.a(self, context)
            }
        }
    }
}
