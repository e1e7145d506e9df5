package com.caldetia.android.ui.userCenter.apply

import android.app.Activity
import android.view.View
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.ui.editProfile.ProfileEditor
import com.caldetia.android.ui.wallet.LoggedInUser.waitFor
import com.caldetia.android.utils.DataStoreUtils
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric

/** Test helper: the logged-in user taps the Me tab's join-us row from MainActivity; gives the screen that the application's status opens. */
object JoinUs {
    fun <T : Activity> open(type: Class<T>): T {
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitFor { main.findViewById<View>(R.id.navigation_user_center)?.isShown == true })
        tap(main.findViewById(R.id.navigation_user_center))
        var joinUs: View? = null
        // the row shows at once; its tap is joined once the global configs have come
        assertTrue(waitFor { joinUs = main.findViewById(R.id.joinUsLayout); joinUs?.isShown == true && joinUs!!.hasOnClickListeners() })
        return ProfileEditor.started(joinUs!!, type)
    }
}
