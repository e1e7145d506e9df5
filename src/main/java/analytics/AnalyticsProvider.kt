package analytics

import androidx.fragment.app.Fragment
import com.caldetia.android.MyApplication
import com.caldetia.android.billing.BillingRepository
import com.google.firebase.analytics.FirebaseAnalytics
import pagetrack.FragmentPauseResumeTracker
import tracking.ClickTracker

/** What a fragment needs from the app: its page record, Firebase Analytics and the billing repository. */
object AnalyticsProvider {

    /** Records a page's resume and visibility in the page records. */
    class PageRecorder(private val page: Fragment) {

        fun recordResume() = FragmentPauseResumeTracker.trackResume(page)

        fun recordVisible() = ClickTracker.trackUserVisibleHint(page, true)
    }

    @JvmStatic
    fun of(fragment: Fragment): PageRecorder = PageRecorder(fragment)

    @JvmStatic
    fun getFirebaseAnalytics(fragment: Fragment): FirebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireContext())

    /** The application's billing repository (the app's application is a MyApplication). */
    @JvmStatic
    fun getBillingRepository(fragment: Fragment): BillingRepository =
        (fragment.requireActivity().application as MyApplication).billingRepository
}
