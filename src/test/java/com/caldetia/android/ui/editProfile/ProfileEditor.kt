/*
 * Opens the profile editor the way a user reaches it: it starts MainActivity, taps the user center
 * tab and then the header row, and taps the edit button on the user's own profile. Each step waits
 * for its screen to load before the next tap. `started` ties the steps together: it taps a view,
 * catches the intent that the tap fires and builds that activity from it.
 */
package com.caldetia.android.ui.editProfile

import android.app.Activity
import android.content.Intent
import android.view.View
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.wallet.LoggedInUser.waitFor
import com.caldetia.android.utils.DataStoreUtils
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Test helper: the logged-in user's profile editor, opened by taps from MainActivity's Me tab and the own profile. */
object ProfileEditor {
    fun open(): EditProfileActivity {
        // Sets this stored flag to false before MainActivity is built.
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitFor { main.findViewById<View>(R.id.navigation_user_center)?.isShown == true })
        tap(main.findViewById(R.id.navigation_user_center))
        var me: UserCenterFragment? = null
        // The lambda assigns `me` on each poll, so the fragment found last is still there after
        // the wait.
        assertTrue(waitFor { me = main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().firstOrNull(); me?.binding?.relativeLayout3?.isShown == true })
        val profile = started(me!!.binding.relativeLayout3, UserDetailActivity::class.java)
        // Waits until the header shows the current user's nick, so the profile has loaded before
        // its edit button is tapped.
        assertTrue(waitFor { profile.mViewBinding.userDetailHeaderView.binding.nickTv.text.toString() == CurrentUserHelper.getCurrentUser()!!.nick })
        val editor = started(profile.mViewBinding.oneselfBottomView.binding.btEdit, EditProfileActivity::class.java)
        // Returns only once the view model holds a user profile.
        assertTrue(waitFor { editor.editProfileViewModel.userProfile.value != null })
        return editor
    }

    /** Taps the view and builds the screen of the type that the tap starts. */
    fun <T : Activity> started(view: View, type: Class<T>): T {
        val app = RuntimeEnvironment.getApplication()
        // Drains the intents already queued, so the first one read after the tap is one that the
        // tap started.
        while (shadowOf(app).nextStartedActivity != null) Unit
        tap(view)
        var intent: Intent? = null
        // Each poll takes one intent off the queue. An intent for another class is read and
        // dropped.
        assertTrue("${type.simpleName} not started", waitFor { intent = shadowOf(app).nextStartedActivity; intent?.component?.className == type.name })
        // Builds the activity from the intent it caught, so the activity gets that intent's
        // extras.
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
