package dimension

import android.content.Context
import android.util.TypedValue
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** Density conversions, the Firebase Analytics of a fragment's context, and the job for a scope. */
object DimensionUtils {

    private fun dpToPixels(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).let {
            if (it >= 0f) (it + 0.5f).toInt() else (it - 0.5f).toInt()
        }

    @JvmStatic fun dpToPx(context: Context, dp: Int): Int = dpToPixels(context, dp)
    @JvmStatic fun dip(context: Context, dp: Int): Int = dpToPixels(context, dp)
    @JvmStatic fun toPx(context: Context, dp: Int): Int = dpToPixels(context, dp)

    @JvmStatic
    fun getFirebaseAnalytics(fragment: Fragment): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(fragment.requireContext())

    /** A supervisor job: one failed child does not cancel the scope's other work. */
    @JvmStatic
    fun createJob(): CompletableJob = SupervisorJob()
}
