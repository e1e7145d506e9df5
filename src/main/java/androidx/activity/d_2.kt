package androidx.activity

import android.content.Context
import android.content.Intent
import com.caldetia.android.MyApplication
import com.caldetia.android.data.model.RecommendPlayerRoomMessage
import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.caldetia.android.ui.common.AppForegroundTracker
import com.caldetia.android.ui.firstRecharge.RecommendPlayerRoomActivity

/**
 * The app's merged runnable (R8 placed it in this AndroidX package; it is no part of AndroidX).
 * Kind 2 opens the recommended-players page for a pushed recommendation, over the screen in front.
 */
class d_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        @Suppress("UNCHECKED_CAST")
        val push = target as VoiceRoomBaseMessage<RecommendPlayerRoomMessage>
        val message = push.message ?: return
        val front = AppForegroundTracker.getInstance().currentActivity
        val context: Context = front ?: MyApplication.appContext ?: return
        val intent = Intent(context, RecommendPlayerRoomActivity::class.java).putExtra("data", message)
        if (front == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
