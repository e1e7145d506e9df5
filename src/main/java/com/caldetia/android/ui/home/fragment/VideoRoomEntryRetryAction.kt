/*
 * Asks the view model to fetch the video room entry again.
 */
package com.caldetia.android.ui.home.fragment

internal class VideoRoomEntryRetryAction(private val fragment: RecommendPlayerFragment) : () -> Unit {
  override fun invoke() {
    fragment.homeViewModel.fetchVideoRoomEntry()
  }
}
