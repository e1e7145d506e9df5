/*
 * Callback that opens the profile editing screen from the user detail activity with an intent that
 * carries no extras.
 */
package com.caldetia.android.ui.user

import android.content.Intent
import com.caldetia.android.ui.editProfile.EditProfileActivity

internal class EditProfileStarter(
    private val activity: UserDetailActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.startActivity(Intent(activity, EditProfileActivity::class.java))
    }
}
