/*
 * Holds the skill center screen's launch params, read from saved state, and runs network calls on
 * the IO dispatcher. Results reach the UI only through LiveData written with postValue. Callers
 * observe skillDetail after calling loadSkillDetail, and observe the LiveData that each
 * updateSkillStatus call returns.
 */
package com.caldetia.android.ui.skillCenter.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.SkillDetail
import com.caldetia.android.data.model.UpdateSkillStatusBody
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.skillCenter.SkillCenterActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class SkillCenterViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Construction throws if saved state holds no value under the data key.
     */
    val params = requireNotNull(savedStateHandle.getLiveData<SkillCenterActivity.Params>("data").value)

    val skillDetail = MutableLiveData<SkillDetail?>()

    fun loadSkillDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.getSkillDetail(params.skillId).await()
                // Status 0 counts as success. Any other status, or a thrown error, posts null, so
                // observers must treat null as a failed load.
                if (response.status == 0) {
                    skillDetail.postValue(response.data)
                } else {
                    skillDetail.postValue(null)
                }
            } catch (e: Throwable) {
                skillDetail.postValue(null)
            }
        }
    }

    fun updateSkillStatus(status: Int, skillId: String): MutableLiveData<Boolean> {
        // Each call returns a new LiveData that receives exactly one value, either true or false.
        val result = MutableLiveData<Boolean>()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val body = UpdateSkillStatusBody(skillId, status)
                val response = ApiClient.apiServiceV2.updateSkillStatus(body).await()
                if (response != null && response.status == 0) {
                    result.postValue(true)
                } else {
                    result.postValue(false)
                }
            } catch (e: Throwable) {
                result.postValue(false)
            }
        }

        return result
    }

}
