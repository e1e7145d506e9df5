package com.caldetia.android.ui.score

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.body.TalentFullShowBody
import com.caldetia.android.data.model.ScoreAssignment
import com.caldetia.android.data.model.UserScoreWrapper
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.await

/**
 * The score screen's data: the user's score (this and last week, levels) and the score
 * assignments; it also uploads the talent-card impressions seen while scrolling the list.
 */
class ScoreViewMode : ViewModel() {

    /** Null when the fetch failed or the server answered another status than 0. */
    val userScoreData = MutableLiveData<UserScoreWrapper?>()

    fun fetchUserScore() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.getApiService().fetchUserScore().await()
                userScoreData.postValue(if (response.status == 0) response.data else null)
            } catch (e: Throwable) {
                userScoreData.postValue(null)
            }
        }
    }

    fun fetchAssignmentData(): LiveData<ScoreAssignment?> {
        val result = MutableLiveData<ScoreAssignment?>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.getInstanceV1().fetchAssignmentData().await()
                result.postValue(if (response.status == 0) response.data else null)
            } catch (e: Throwable) {
                result.postValue(null)
            }
        }
        return result
    }

    /** Sends the cached talent full-show events; they are cleared once the upload succeeded. */
    fun talentFullShowEvent() {
        val shows = LoggerUtils.talentShows.toList()
        if (shows.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                ApiClient.apiServiceV2.talentFullShowEvent(TalentFullShowBody(shows)).await()
                LoggerUtils.talentShows.removeAll(shows.toSet())
            } catch (e: Throwable) {
            }
        }
    }
}
