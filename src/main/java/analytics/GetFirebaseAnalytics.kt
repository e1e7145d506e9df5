package analytics

import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics

/** The Firebase Analytics of the fragment's context. */
fun getFirebaseAnalytics(fragment: Fragment): FirebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireContext())
