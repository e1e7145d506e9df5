package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MiniChatHomeFragment : Hilt_MiniChatHomeFragment<MiniChatViewModel>() {

    /**
     * The fetch and the display each have their own handler: an Exception goes to onRateError, any
     * other Throwable to onRateFailure, and all UI callbacks run on the main dispatcher.
     */
    private suspend fun showLitaRateDialog(isNps: Boolean) {
        val response = try {
            ApiClient.apiServiceV2.fetchNpsEvaluate().await()
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                onRateError()
            }
            // Returns early so showRateResult never runs without a response.
            return
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) {
                onRateFailure()
            }
            return
        }

        try {
            withContext(Dispatchers.Main) {
                showRateResult(response, isNps)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                onRateError()
            }
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) {
                onRateFailure()
            }
        }
    }
}
