/*
 * Loads the current user's skill list. The no-argument overload creates the LiveData and runs the
 * suspend overload on the IO dispatcher. The suspend overload posts the data on status 0, and null
 * otherwise or on any thrown error.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.SkillListData
import com.caldetia.android.ui.network.ApiClient

fun ManageSkillViewModel.getUserSkillList(): MutableLiveData<SkillListData?> {
    val result = MutableLiveData<SkillListData?>()
    viewModelScope.launch(Dispatchers.IO) { getUserSkillList(result) }
    return result
}

/**
 * When called directly, this runs on the caller's dispatcher rather than switching to IO.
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
