/*
 * Shows the login fragment in the child fragment manager, with a retry action that refetches the
 * video room entry.
 */
package com.caldetia.android.ui.home.fragment

import com.caldetia.android.ui.login.fragment.LoginFragment

internal class VideoRoomEntryLoginAction(private val fragment: RecommendPlayerFragment) : () -> Unit {
  override fun invoke() {
    LoginFragment.show(fragment.childFragmentManager, null,
    VideoRoomEntryRetryAction(fragment)
    )
  }

}
