/*
 * Loads two category lists for the game picker in two independent background coroutines, each
 * posting its result to its own LiveData. The skill categories go to skillCategoryData and the
 * live categories go to categories. Either request may finish first, and each posts null on
 * failure, so observers must handle null. Each call to fetchCategories starts both requests again.
 */
package com.caldetia.android.ui.videoRoom.viewmodel

import com.caldetia.android.ui.network.ApiService
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.LiveCategory
import com.caldetia.android.data.model.LiveCategoryResponse
import com.caldetia.android.data.model.SkillCategoryData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChooseGameViewModel : ViewModel() {
    val skillCategoryData = MutableLiveData<SkillCategoryData>()
    val categories = MutableLiveData<List<LiveCategory>>()


    fun fetchCategories() {
        // postValue is used because these coroutines run on the IO dispatcher, not the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.fetchSkillCategories().await()
                // Any nonzero status counts as a failure, so null is posted instead of the data.
                if (response.status != 0) {
                    skillCategoryData.postValue(null)
                } else {
                    skillCategoryData.postValue(response.data)
                }
            } catch (e: Exception) {
                skillCategoryData.postValue(null)
            } catch (e: Throwable) {
                skillCategoryData.postValue(null)
            }
        }


        viewModelScope.launch(Dispatchers.IO) {
            try {

                val rsp = ApiService.LiveApiRequests.getLiveCategoryList2(ApiClient.apiService).await() as HttpResponse<LiveCategoryResponse>

                val response: HttpResponse<LiveCategoryResponse> = rsp
                // A missing data body throws here, and the catch below turns that into a posted
                // null.
                categories.postValue(response.data!!.categoryList)
            } catch (e: Exception) {
                categories.postValue(null)
            } catch (e: Throwable) {
                categories.postValue(null)
            }

        }
    }
}
