/*
 * Handles a finished rating-switch request on the chat home fragment: hides loading, then on
 * status 0 with data opens the NPS dialog or the Google Play rating screen, chosen by isNps.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.model.NpsEvaluateSwitch
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.rate.GooglePlayRateNewActivity
import com.caldetia.android.ui.rate.NpsRateDialog

public class LitaRateDialogTask(private val fragment: MiniChatHomeFragment, private val response: HttpResponse<NpsEvaluateSwitch>, private val isNps: Boolean) {

    public fun run() {
        // Loading is hidden first, so it clears even when no dialog opens.
        fragment.hideLoading()
        if (response.status == 0 && response.data != null) {
            val npsEvaluateSwitch = response.data
            if (npsEvaluateSwitch != null) {
                if (isNps) {
                    NpsRateDialog.Launcher.show(fragment.childFragmentManager, npsEvaluateSwitch, true)
                } else {
                    GooglePlayRateNewActivity.Launcher.start(fragment.requireContext(), npsEvaluateSwitch, true)
                }
            }
        }
    }
}
