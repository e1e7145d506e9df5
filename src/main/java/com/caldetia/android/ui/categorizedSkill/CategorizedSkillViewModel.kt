/*
 * Backs a player list for one skill category. It loads filter options, builds a paged, filtered
 * and sorted player query from the selected items, and publishes the results, banner and filter
 * data through LiveData. `fetchSkillList` reads the level and position selections from the last
 * value of `filterDataLiveData`, so `fetchSkillSearchopts` should finish first. `batchNo` and the
 * `page` field carry paging state between calls. Network failures either post null or are silently
 * ignored.
 */
package com.caldetia.android.ui.categorizedSkill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import clock.ServerClock
import com.android.billingclient.api.v_2
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.body.PlayAreaExposureBody
import com.caldetia.android.data.model.BannerInfo
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.data.model.PopupInfo
import com.caldetia.android.data.model.SkillFilterData
import com.caldetia.android.data.model.SkillFilterItem
import com.caldetia.android.data.model.genderList
import com.caldetia.android.data.model.sortList
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.remote.PlayersBySkillResponse
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.FlashOrderState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategorizedSkillViewModel : ViewModel() {
    /**
     * Reset at the start of each `fetchSkillList` call. It becomes true as soon as any one-shot
     * area code, area, gender, level, position or sort choice feeds into the query.
     */
    var hasFilter = false

    var batchNo: String? = null //用于接口分页查询
    var page = 1

    val playersLiveData = MutableLiveData<List<PlayerSkillDetail>?>()
    val bannerLiveData = MutableLiveData<BannerInfo?>()
    val filterDataLiveData = MutableLiveData<SkillFilterData?>()

    val sortFilterList: List<SkillFilterItem> = sortList
    val genderFilterList: List<SkillFilterItem> = genderList
    /**
     * Null means there is no area list. A selected item in it that is not "all" replaces the
     * country code as `areaId`.
     */
    var areaFilterList: List<SkillFilterItem>? = null
    /**
     * Read once when the ViewModel is created. `fetchSkillList` then clears it, so later queries
     * rely only on `areaFilterList`.
     */
    var countryIsoCode = GlobalConfigsHelper.getInstance().filterCountryIsoCode

    /**
     * Runs on the IO dispatcher. A non-zero status or any exception posts null, which also leaves
     * `fetchSkillList` with no level or position filters.
     */
    fun fetchSkillSearchopts(skillId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            var response: HttpResponse<SkillFilterData>? = null
            try {
                response = ApiClient.getApiServiceV2().fetchSkillSearchopts(skillId).await()
                if (response.status != 0) {
                    filterDataLiveData.postValue(null)
                    return@launch
                }
                filterDataLiveData.postValue(response.data)
            } catch (e: Throwable) {
                filterDataLiveData.postValue(null)
            }
        }
    }

    /**
     * Failures post null to `playersLiveData`, including the `NullPointerException` raised when
     * `skillId` is null.
     */
    suspend fun fetchSkillList(page: Int?, skillId: Int?) {
        var playersResp: PlayersBySkillResponse? = null
        try {
            hasFilter = false
            // the configured country code is used for one query only
            var areaId = countryIsoCode
            countryIsoCode = null
            if (v_2.e(areaId)) {
                hasFilter = true
            }
            // Only the first selected item that is not "all" is used, because of the `break`. If
            // none qualifies, the one-shot country code stays in `areaId`.
            areaFilterList?.apply {
                for (item in this) {
                    if (item.isSelected == true && !item.isAll()) {
                        areaId = item.id
                        hasFilter = true
                        break
                    }
                }
            }

            var gender: String? = null
            for (item in genderFilterList) {
                if (item.isSelected == true && !item.isAll()) {
                    gender = item.id
                    hasFilter = true
                    break
                }
            }

            // Selected ids are joined with commas, so levels 3 and 7 give "3,7". An empty string
            // means no filter, and that is also the result when the filter data has not loaded.
            var levelIds = ""
            var positionIds = ""
            filterDataLiveData.value?.apply {
                levels?.forEach { levelId ->
                    if (levelId.isSelected == true) {
                        if (levelIds != "") {
                            levelIds += ","
                        }
                        levelIds += levelId.id
                        hasFilter = true
                    }
                }

                positions?.forEach { p ->
                    if (p.isSelected == true) {
                        if (positionIds != "") {
                            positionIds += ","
                        }
                        positionIds += p.id
                        hasFilter = true
                    }
                }
            }

            var orderBy: String? = null
            var sortType: String? = null
            // Only the first selected item that is not "all" is considered. For example, id "3"
            // sends `orderBy` "price" with `sortType` "asc". An id outside 1 to 4 still stops the
            // loop and leaves both values null.
            for (item in sortFilterList) {
                if (item.isSelected == true && !item.isAll()) {
                    when (item.id) {
                        "1" -> {
                            orderBy = "auditTime"
                            sortType = "desc"
                            hasFilter = true
                        }

                        "2" -> {
                            orderBy = "avgStar"
                            sortType = "desc"
                            hasFilter = true
                        }

                        "3" -> {
                            orderBy = "price"
                            sortType = "asc"
                            hasFilter = true
                        }

                        "4" -> {
                            orderBy = "price"
                            sortType = "desc"
                            hasFilter = true
                        }
                    }
                    break
                }
            }

            // Page 1 sends an empty `batchNo`. Later pages send the `batchNo` returned by the
            // previous response, stored below.
            if (page == 1) {
                batchNo = ""
            }

            val discountActivePlayers = false

            // Requests pages of 10 rows.
            playersResp = ApiClient.getApiService().getPlayerBySkill(
                skillId!!, areaId, gender, levelIds, positionIds, orderBy, sortType,
                discountActivePlayers, page, 10, batchNo, null
            ).await()
            // On a non-zero status, `batchNo` keeps its previous value.
            if (playersResp.status != 0) {
                playersLiveData.postValue(null)
                return
            }
            batchNo = playersResp.data?.batchNo
            val players = playersResp.data?.rows?.toMutableList()
            playersLiveData.postValue(players)

            // `isFirstPage` reads the `page` field, not the `page` argument, so the caller must
            // keep the field in step. The banner request is awaited before this method returns.
            if (isFirstPage()) {
                fetchSkillBanner(skillId)
            }
        } catch (e: Throwable) {
            playersLiveData.postValue(null)
        }
    }

    suspend fun fetchSkillBanner(skillId: Int?) {
        try {
            // A null `skillId` yields the tag "skill_class_0". Errors leave `bannerLiveData`
            // unchanged.
            val classTag = "skill_class_${skillId ?: 0}"
            val bannerResp = ApiClient.getApiServiceV2().fetchDispatchBanner(classTag).await()
            bannerLiveData.postValue(bannerResp.data)
        } catch (e: Throwable) {
        }
    }

    fun isFirstPage(): Boolean {
        return page == 1
    }

    suspend fun popupReport(action: String) {
        try {
            ApiClient.getApiServiceV2().popupReport(action).await()
        } catch (e: Throwable) {
        }
    }

    /**
     * A null `area` is sent as an empty string. Errors are ignored.
     */
    suspend fun postPlayAreaExposure(area: String?, bannerId: Long?, click: Boolean) {
        try {
            val body = PlayAreaExposureBody(area.orEmpty(), bannerId, click)
            ApiClient.getApiServiceV2().postPlayAreaExposure(body).await()
        } catch (e: Throwable) {
        }
    }

    suspend fun refreshPopupInfo(
        scene: Int,
        currentUser: CurrentUser?,
        callback: ResultCallback2<PopupInfo>?
    ) {
        var response: HttpResponse<PopupInfo>? = null
        try {
            response = ApiClient.getApiServiceV2().popupInfo(scene).await()
            // The method returns without calling `callback` when the data or its status is null.
            val popupInfo = response?.data ?: return

            val shouldPopup = popupInfo.status ?: return
            if ("never" == shouldPopup) {
                // The key includes the user id. A null user appends the text "null".
                val neverPopupKey = "ROOM_POPUP_NEVER_POPUP" + currentUser?.id
                DataStoreUtils.putBoolean(neverPopupKey, true)
                return
            }
            // The "never" flag is saved before this check, so it is stored even while a flash
            // order is running. Only the popup itself is suppressed.
            if (FlashOrderState.getInstance().isRunning) {
                return
            }
            // Stores the server-clock time under a per-user key before handing the popup to
            // `callback`. Any status other than "never" or "popup" does nothing.
            if ("popup" == shouldPopup && popupInfo.info != null) {
                val popupTimeKey = "SHOW_ROOM_POPUP_TIME" + currentUser?.id
                DataStoreUtils.putLong(popupTimeKey, ServerClock.getInstance().currentTimeMillis())
                callback?.onResult(popupInfo)
            }
        } catch (e: Throwable) {
        }
    }
}
