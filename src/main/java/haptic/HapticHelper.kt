/*
 * Gives one 30 ms vibration at the device's default strength, but only when the device has a
 * vibrator.
 */
package haptic

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import com.caldetia.android.MyApplication

/** A short tap of the vibrator as feedback for a selection. */
object HapticHelper {

    private const val DURATION_MS = 30L

    @JvmStatic
    fun vibrate() {
        // No app context or no vibrator service ends the call quietly.
        val context = MyApplication.appContext ?: return
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createOneShot(DURATION_MS, VibrationEffect.DEFAULT_AMPLITUDE))
        }
    }
}
