/*
 * Loads the hot moments feed and a recommendation banner on the IO dispatcher and publishes each
 * through LiveData with postValue. Every banner failure posts null. A moment page with a non-zero
 * status posts nothing, while a thrown error posts null. nextIndex keeps the index of the last
 * successful page request, and isFirstPage reads it.
 */
package com.caldetia.android.ui.moment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.RecomEnterItem
import com.caldetia.android.data.model.moment.MomentData
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HotMomentListViewModel : ViewModel() {
    val momentData = MutableLiveData<MomentData>()
    val bannerData = MutableLiveData<RecomEnterItem>()

    fun fetchBannerData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.fetchRecomEnter().await()
                if (response.status == 0) {
                    // Only the first list entry becomes the banner; missing data, a missing list
                    // or an empty list posts null.
                    if (response.data?.list?.isNotEmpty() == true || response.data?.list?.size
                            ?: 0 > 0
                    ) {
                        bannerData.postValue(response.data?.list?.get(0))
                    } else {
                        bannerData.postValue(null)
                    }
                } else {
                    bannerData.postValue(null)
                }
            } catch (e: Exception) {
                bannerData.postValue(null)
            } catch (e: Throwable) {
                bannerData.postValue(null)
            }
        }
    }

    fun fetchMomentList(nextIndex: String?, batchNo: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    ApiClient.apiService.fetchHotMomentsV2(nextIndex, batchNo).await()
                if (response.status == 0) {
                    // Stores the requested index rather than one from the response, and only after
                    // a zero status.
                    this@HotMomentListViewModel.nextIndex = nextIndex
                    momentData.postValue(response.data)
                }
            } catch (e: Exception) {
                momentData.postValue(null)
            } catch (e: Throwable) {
                momentData.postValue(null)
            }
        }
    }

    var nextIndex: String? = ""

    /**
     * Starts false because nextIndex defaults to an empty string.
     */
    val isFirstPage: Boolean get() = nextIndex == "0"
}
