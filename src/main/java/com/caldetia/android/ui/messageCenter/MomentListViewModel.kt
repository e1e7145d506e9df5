package com.caldetia.android.ui.messageCenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldetia.android.data.model.moment.MomentData
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Pages through followed users' moments. Each result, or null on failure, is posted to moments.
 */
class MomentListViewModel : ViewModel() {
    /**
     * This scope is not tied to viewModelScope; it is cancelled in onCleared.
     */
    private val scope = CoroutineScope(
        Job() + Dispatchers.Main
    )
    val moments = MutableLiveData<MomentData?>()
    /**
     * "0" marks the first page. It changes only after a successful fetch.
     */
    private var lastMomentId = "0"

    val isFirstPage: Boolean
        get() = lastMomentId == "0"

    fun fetchMomentList(sessionManager: SessionManager, nextMomentId: String) {
        scope.launch {
            try {
                val response = ApiClient
                    .getApiService(sessionManager).fetchAttentionMoments(nextMomentId).await()
                // A nonzero status posts null, so observers are told of the failure.
                if (response.status != 0) {
                    moments.postValue(null)
                    return@launch
                }

                lastMomentId = nextMomentId
                moments.postValue(response.data)
            } catch (e: Exception) {
                moments.postValue(null)
            } catch (throwable: Throwable) {
                moments.postValue(null)
            }
        }
    }

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }
}
