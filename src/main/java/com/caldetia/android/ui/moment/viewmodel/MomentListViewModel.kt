/*
 * Loads pages of moments from followed accounts on the IO dispatcher and posts them to momentData,
 * posting null when the request throws.
 */
package com.caldetia.android.ui.moment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.moment.MomentData
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MomentListViewModel : ViewModel() {
    val momentData = MutableLiveData<MomentData>()

    fun fetchMomentList(nextMomentId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.fetchAttentionMoments(nextMomentId).await()
                if (response.status == 0) {
                    // Kept only for successful responses, so isFirstPage reflects the last page
                    // that actually loaded.
                    this@MomentListViewModel.nextMomentId = nextMomentId
                    momentData.postValue(response.data)
                }
            } catch (e: Exception) {
                momentData.postValue(null)
            } catch (e: Throwable) {
                momentData.postValue(null)
            }
        }
    }

    var nextMomentId: String? = ""

    /**
     * True only after a successful request made with id "0".
     */
    fun isFirstPage() = nextMomentId == "0"
}
