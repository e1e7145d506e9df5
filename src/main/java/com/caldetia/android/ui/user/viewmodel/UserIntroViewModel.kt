/*
 * Loads the data an intro screen shows for one user, running each request on the IO dispatcher and
 * posting results to LiveData. `userDetail` must be assigned before either fetch is called. Both
 * fetches treat a non-zero status, or any thrown error, as a failure and post null.
 */
package com.caldetia.android.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.KOLChatEnter
import com.caldetia.android.data.model.moment.MomentData
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserIntroViewModel : ViewModel() {

    /**
     * Must be set before fetching; if it is null, the `!!` throws inside `runCatching`, so
     * observers receive null rather than the app crashing.
     */
    var userDetail: UserDetailViewModel? = null
    val userMoment = MutableLiveData<MomentData>()
    /**
     * Records the cursor of the latest `fetchUserMoment` call before its request starts, so it is
     * updated even when that request fails.
     */
    var nextMomentId = ""

    /**
     * A new LiveData is built for each call, so a caller sees only its own request's result.
     */
    fun fetchKolLuckDrawEnter(): MutableLiveData<KOLChatEnter> {
        val liveData = MutableLiveData<KOLChatEnter>()
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val response = ApiClient.apiServiceV2.getKolLuckDrawEnter(userDetail?.userId!!).await()
                if (response.status == 0) {
                    liveData.postValue(response.data)
                } else {
                    liveData.postValue(null)
                }
            }.onFailure {
                liveData.postValue(null)
            }
        }
        return liveData
    }

    fun fetchUserMoment(nextMomentId: String) {
        this.nextMomentId = nextMomentId
        // Overlapping calls all post to the shared `userMoment`, so observers see the results in
        // the order the requests finish.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val response = ApiClient.apiService.fetchUserMoment(userDetail?.userId!!, nextMomentId).await()
                if (response.status == 0) {
                    userMoment.postValue(response.data)
                } else {
                    userMoment.postValue(null)
                }
            }.onFailure {
                userMoment.postValue(null)
            }
        }
    }
}
