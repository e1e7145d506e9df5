/*
 * Loads a player's skill detail, its comments and a featured moment over the network, and exposes
 * each one as LiveData for the screen to observe. Each fetch method starts its own IO coroutine on
 * viewModelScope. It posts the result with postValue on status 0 and posts null when the call
 * throws. Construction also schedules a delayed auto-greeting request when the current user is
 * someone other than the player.
 */
package com.caldetia.android.ui.player.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.caldetia.android.data.body.AutoGreetPrepareBody
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.data.model.SkillComments
import com.caldetia.android.data.model.moment.MomentData
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.utils.StatisticUtils

import app.telemetry.AnalyticsTracker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlayerServiceViewModel(application: Application, sessionManager: SessionManager, private val playerId: Long, private val skillId: Int): AndroidViewModel(application) {

    val skillDetail = MutableLiveData<PlayerSkillDetail?>()
    val comments = MutableLiveData<SkillComments?>()
    val featuredMoment = MutableLiveData<MomentData?>()

    init {
        val currentUser = CurrentUserHelper.getCurrentUser()
        // Only prepare the auto greeting when viewing another user's service
        if (currentUser != null && currentUser.id != playerId) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // Waits four seconds before preparing the greeting. If the ViewModel is
                    // cleared in that time, the coroutine is cancelled, delay throws, the catch
                    // absorbs it and no request is sent.
                    delay(4000)
                    ApiClient.apiService.postAutoGreetPrepare(
                        AutoGreetPrepareBody(
                            playerId,
                            "delay"
                        )
                    ).await()
                    // Tracked only after the prepare call returned without throwing; a failure in
                    // either step is ignored.
                    StatisticUtils("TALENT_AUTO_GREETING_TRIGGER").trackAll()
                } catch (e: Throwable) {
                }
            }
        }
    }

    /**
     * The next comments page to request starts at 1 and advances only after a status 0 response,
     * so a rejected or failed request is retried with the same page on the next call.
     */
    private var page: Int = 1
    fun fetchSkillComments() {
        // The page is taken when the request is started
        val requestPage: Int? = page
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    if (AnalyticsTracker.getValue(0, "collapse_comments") == 1) {
                        ApiClient.secondaryApiService.fetchCollapseSkillComments(skillId, playerId, requestPage, 20).await()
                    } else {
                        ApiClient.apiService.fetchSkillComments(skillId, playerId, requestPage, 20).await()
                    }
                when(response.status) {
                    0 -> {
                        comments.postValue(response.comments)
                        page++
                    }
                    else -> {

                    }
                }

            } catch (e: Exception) {
                // A thrown error clears the comments by posting null, while a non-zero status
                // leaves the previous value in place.
                comments.postValue(null)
            } catch (e: Throwable) {
                comments.postValue(null)
            }
        }
    }

    fun fetchFeaturedMoment() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.secondaryApiService.fetchFeaturedMoments(playerId).await()
                when(response.status) {
                    0 -> {
                        featuredMoment.postValue(response.data)
                    }
                    else -> {

                    }
                }
            }
            catch (e: Exception) {
                featuredMoment.postValue(null)
            } catch (e: Throwable) {
                featuredMoment.postValue(null)
            }
        }
    }
    fun fetchSkillDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Status 0 publishes the data, other statuses change nothing, and errors publish
                // null.
                val response = ApiClient.apiService.fetchPlayerSkillDetail(playerId, skillId).await()

                when(response.status) {
                    0 -> {
                        skillDetail.postValue(response.data)
                    }
                    else -> {

                    }
                }

            }
            catch (e: Exception) {
                skillDetail.postValue(null)
            } catch (e: Throwable) {
                skillDetail.postValue(null)
            }
        }
    }
}
