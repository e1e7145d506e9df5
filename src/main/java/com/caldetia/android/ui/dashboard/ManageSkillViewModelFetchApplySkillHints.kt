/*
 * Fetches the hints shown when applying for a skill service. getApplySkillHints creates the
 * LiveData and launches an IO coroutine. fetchApplySkillHints performs the request and posts into
 * a LiveData it is given, so it can also be called from another coroutine.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.ApplySkillHints
import com.caldetia.android.data.model.SkillBean
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The hints for applying a service of this skill; the LiveData gets one value, null on failure.
 */
fun ManageSkillViewModel.getApplySkillHints(skill: SkillBean?): MutableLiveData<ApplySkillHints?> {
    val result = MutableLiveData<ApplySkillHints?>()
    viewModelScope.launch(Dispatchers.IO) { fetchApplySkillHints(skill, result) }
    return result
}

suspend fun ManageSkillViewModel.fetchApplySkillHints(skill: SkillBean?, result: MutableLiveData<ApplySkillHints?>) {
    try {
        // A null skill or a null id sends id 0, and a null skill also sends a null skill type.
        val response = ApiClient.apiServiceV2.fetchApplySkillHints(
            skill?.skillType,
            skill?.id?.toInt() ?: 0
        ).await()
        if (response?.status == 0) {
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
