/*
 * Loads the skills a user may apply for and, for a chosen skill, the positions, levels and hints
 * the apply screen needs. Both methods run on the IO dispatcher in viewModelScope and deliver
 * results through LiveData with postValue, posting null on a non-zero status or a thrown error.
 * fetchSkills writes to the shared skills field, while fetchApplyParams returns a new LiveData on
 * each call.
 */
package com.caldetia.android.ui.applyService.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.ApplySkill
import com.caldetia.android.data.model.ApplySkills
import com.caldetia.android.ui.applyService.activity.ApplyServiceActivity
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChooseServiceViewModel: ViewModel() {

    /**
     * Failure posts null, so observers must handle a null value.
     */
    val skills = MutableLiveData<ApplySkills>()

    fun fetchSkills() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val it = ApiClient.apiServiceV2.fetchSkillAvailable().await()
                // Status 0 means success; any other status posts null and passes the code and
                // message to AppToast.
                if (it.status == 0) skills.postValue(it.data)
                else {
                    skills.postValue(null)
                    AppToast.showIfCodeOutOfRange(it.status, it.msg)
                }
            } catch (e: Exception) {
                skills.postValue(null)
            } catch (e: Throwable) {
                skills.postValue(null)
            }
        }
    }

    fun fetchApplyParams(skill: ApplySkill): MutableLiveData<ApplyServiceActivity.Params> {
        val params = MutableLiveData<ApplyServiceActivity.Params>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // All three requests are created before the first await.
                val fetchSkillPositions = ApiClient.apiServiceV2.fetchSkillPositions(skill.id)
                val fetchSkillLevels = ApiClient.apiServiceV2.fetchSkillLevels(skill.id)
                val fetchSkillHints = ApiClient.apiServiceV2.fetchApplySkillHints(skill.skillType, skill.id)

                val positions = fetchSkillPositions.await()
                val levels = fetchSkillLevels.await()
                val hints = fetchSkillHints.await()

                val positionSucceed = positions.status == 0
                val levelsSucceed = levels.status == 0
                val hintsSucceed = hints.status == 0

                val resp = if (positionSucceed && levelsSucceed && hintsSucceed)
                    ApplyServiceActivity.Params(skill, positions.data, levels.data, hints.data)
                else {
                    // Only the first failure in the order positions, levels, hints is passed to
                    // AppToast; if levels and hints both fail, only the levels message is.
                    when (true) {
                        !positionSucceed -> AppToast.showIfCodeOutOfRange(positions.status, positions.msg)
                        !levelsSucceed -> AppToast.showIfCodeOutOfRange(levels.status, levels.msg)
                        else -> AppToast.showIfCodeOutOfRange(hints.status, hints.msg)
                    }
                    null
                }
                params.postValue(resp)
            } catch (e: Exception) {
                params.postValue(null)
            } catch (e: Throwable) {
                params.postValue(null)
            }
        }
        // Returned while still empty; the value arrives later through postValue.
        return params
    }
}
