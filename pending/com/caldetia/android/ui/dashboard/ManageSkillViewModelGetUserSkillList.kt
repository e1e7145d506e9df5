package com.caldetia.android.ui.dashboard

import androidx.lifecycle.MutableLiveData
import com.caldetia.android.data.model.SkillListData
import com.caldetia.android.ui.network.ApiClient

/**
 * Posts the list data when status is 0 and null otherwise; the caller supplies the LiveData and
 * the coroutine context.
 */
suspend fun ManageSkillViewModel.getUserSkillList(result: MutableLiveData<SkillListData?>) {
    try {
        val response = ApiClient.apiServiceV2.getUserSkillList().await()
        if (response.status == 0) {
            result.postValue(response.data)
        } else {
            result.postValue(null)
        }
    } catch (e: Exception) {
        result.postValue(null)
    } catch (e: Throwable) {
        result.postValue(null)
    }
}
