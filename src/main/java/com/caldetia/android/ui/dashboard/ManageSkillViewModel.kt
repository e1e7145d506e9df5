/*
 * Wraps the skill-related server calls for the dashboard screens, each as a method that returns a
 * new LiveData and fills it later. Every method starts a coroutine in viewModelScope on the IO
 * dispatcher, awaits one request through ApiClient and posts a single value. The caller must
 * therefore observe the returned object rather than expect a result when the method returns. A
 * status of 0 counts as success: the read methods post data or null, and the write methods post
 * true or false. No state is kept between calls, except that a confirmed sleep change is written
 * to CurrentUserHelper.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.ChangeSkillPriceBody
import com.caldetia.android.data.model.SkillCategoryData
import com.caldetia.android.data.model.SkillConfigData
import com.caldetia.android.data.model.SkillPriceData
import com.caldetia.android.data.model.UpdateSleepBody
import com.caldetia.android.data.remote.SkillLevelsResponse
import com.caldetia.android.data.remote.SkillPositionsResponse
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 技能相关的 ViewModel
 */
class ManageSkillViewModel : ViewModel() {

    /**
     * Posts the category data when the status is 0, and null for any other status or any thrown
     * error, so an observer sees null for both a server refusal and a network failure.
     */
    fun fetchCategories(): MutableLiveData<SkillCategoryData> {
        val skillCategories = MutableLiveData<SkillCategoryData>()

        // postValue is used because this block runs off the main thread; the value is delivered to
        // observers on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.fetchSkillCategories().await()
                if (response.status == 0) {
                    skillCategories.postValue(response.data)
                } else {
                    skillCategories.postValue(null)
                }
            } catch (e: Exception) {
                skillCategories.postValue(null)
            } catch (e: Throwable) {
                skillCategories.postValue(null)
            }
        }
        return skillCategories
    }

    /**
     * Unlike the methods that post response.data, this one and fetchSkillPositions post the whole
     * response object when the status is 0.
     */
    fun fetchSkillLevels(skillId: Int?): MutableLiveData<SkillLevelsResponse> {
        val result = MutableLiveData<SkillLevelsResponse>()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.fetchSkillLevels(skillId).await()
                if (response?.status == 0) {
                    result.postValue(response)
                } else {
                    result.postValue(null)
                }
            } catch (e: Exception) {
                result.postValue(null)
            } catch (e: Throwable) {
                result.postValue(null)
            }
        }
        return result
    }

    fun fetchSkillPositions(skillId: Int?): MutableLiveData<SkillPositionsResponse> {
        val result = MutableLiveData<SkillPositionsResponse>()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.fetchSkillPositions(skillId).await()
                if (response?.status == 0) {
                    result.postValue(response)
                } else {
                    result.postValue(null)
                }
            } catch (e: Exception) {
                result.postValue(null)
            } catch (e: Throwable) {
                result.postValue(null)
            }
        }
        return result
    }

    fun fetchMySkillconfig(skillId: Int?): MutableLiveData<SkillConfigData> {
        val result = MutableLiveData<SkillConfigData>()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.fetchMySkillconfig(skillId).await()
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
        return result
    }

    /**
     * Always posts exactly one Boolean: true only when the server answers with status 0, while a
     * non-zero status or any thrown error gives false.
     */
    fun changeSkillConfig(skillId: String?, id: String?): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()

        viewModelScope.launch(Dispatchers.IO) {
            val isSuccess = try {
                val response = ApiClient.apiServiceV2.changeSkillConfig(skillId, id).await()
                response.status == 0
            } catch (e: Throwable) {
                false
            }
            result.postValue(isSuccess)
        }
        return result
    }

    /**
     * 更新休息状态
     */
    fun updateSleepState(sleeping: Boolean): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.sleepingUpdate(
                    UpdateSleepBody(sleeping)
                ).await()

                // Local user state changes only after the server accepts the change, so a failed
                // request leaves CurrentUserHelper as it was.
                if (response?.status == 0) {
                    // 更新本地用户信息
                    CurrentUserHelper.updateSleep(sleeping)

                    // Going to sleep also marks the user offline, but waking up leaves the online
                    // state untouched, so it is not set back to true here.
                    if (sleeping) {
                        CurrentUserHelper.updateOnlineState(false)
                    }

                    result.postValue(true)
                } else {
                    result.postValue(false)
                }
            } catch (e: Exception) {
                result.postValue(false)
            } catch (e: Throwable) {
                result.postValue(false)
            }
        }
        return result
    }

    fun fetchSkillPriceStatus(skillId: Int?): MutableLiveData<SkillPriceData> {
        val result = MutableLiveData<SkillPriceData>()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.fetchSkillPriceStatus(skillId).await()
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
        return result
    }

    /**
     * isKol selects both the endpoint and the body field that carries priceId. For example, isKol
     * = true with priceId "5" calls changeKOLSkillPrice with kolItemId = "5", while false sends
     * the same id as itemId to changeSkillPrice. The other id field is not set here.
     */
    fun updateSkillServicePrice(
        skillId: String?,
        priceId: String?,
        isKol: Boolean
    ): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()

        viewModelScope.launch(Dispatchers.IO) {
            val isSuccess = try {
                val response = if (isKol) {
                    ApiClient.apiServiceV2.changeKOLSkillPrice(
                        ChangeSkillPriceBody(skillId = skillId, kolItemId = priceId)
                    ).await()
                } else {
                    ApiClient.apiServiceV2.changeSkillPrice(
                        ChangeSkillPriceBody(skillId = skillId, itemId = priceId)
                    ).await()
                }
                // Both branches share this check, so the result is true only for status 0.
                response.status == 0
            } catch (e: Throwable) {
                false
            }
            result.postValue(isSuccess)
        }
        return result
    }
}
