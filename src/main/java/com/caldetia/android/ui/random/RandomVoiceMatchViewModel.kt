/*
 * Sends the cancel-match request for a match type on the IO dispatcher inside viewModelScope, so
 * the caller returns at once. Any Throwable, including coroutine cancellation, is caught and
 * ignored.
 */
package com.caldetia.android.ui.random

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RandomVoiceMatchViewModel : ViewModel() {

    fun cancelRandomVoiceMatch(matchType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                ApiClient.getApiService().cancelRandomVoiceMatch(matchType).await()
            } catch (e: Throwable) {
                // Cancelling is best effort; failures are ignored.
            }
        }
    }

}
