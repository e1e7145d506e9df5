/*
 * A suspending ChatHomeFragment extension that fetches NPS evaluation data. On the main thread it
 * hides loading and shows either the NPS dialog or the store rating screen with that data. Any
 * failure also just hides loading on the main thread.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.rate.GooglePlayRateNewActivity
import com.caldetia.android.ui.rate.NpsRateDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * IM页面弹出评分弹窗
 *
 * @param isNps 为 true 时弹出 NPS 评分，否则弹出商店评分
 */
internal suspend fun ChatHomeFragment.showLitaRateDialog(isNps : Boolean){
    try {
        val response = ApiClient.getApiServiceV2().fetchNpsEvaluate()
            .await()
        // UI calls are switched to Dispatchers.Main, since the fetch may complete on another
        // dispatcher.
        withContext(Dispatchers.Main) {
            hideLoading()
            // Only status 0 with non-null data shows anything, and other responses just clear
            // loading.
            if (response.status == 0) {
                response.data?.let {
                    if (isNps) {
                        //nps评分
                        NpsRateDialog
                            .show(childFragmentManager, it, isPop = true)
                    } else {
                        //gp商店评分
                        GooglePlayRateNewActivity.Launcher
                            .start(requireContext(), it, isFromChat = true)
                    }
                }
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            hideLoading()
        }
    } catch (e: Throwable) {
        // Throwables that are not Exceptions, such as Errors, land here and also only hide
        // loading.
        withContext(Dispatchers.Main) {
            hideLoading()
        }
    }
}
