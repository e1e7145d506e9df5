package mobile.common.android.extensions

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import com.caldetia.android.MyApplication
import com.caldetia.android.billing.BillingRepository

/**
 * App-wide objects that a fragment reaches through its host application (TopUpFragment).
 */
object FragmentDependencies {

    /**
     * The app's default preference file, the one named after the package. The purchase flow keeps
     * its "is_processing_purchase" flag there. The fragment must be attached.
     */
    @JvmStatic
    fun sharedPreferences(fragment: Fragment): SharedPreferences {
        val context = fragment.requireContext().applicationContext
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    /** The application's single BillingRepository. The fragment must be attached. */
    @JvmStatic
    fun billingRepository(fragment: Fragment): BillingRepository =
        (fragment.requireActivity().application as MyApplication).billingRepository
}
