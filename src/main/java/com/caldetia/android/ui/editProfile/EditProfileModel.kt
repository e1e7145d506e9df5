package com.caldetia.android.ui.editProfile

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import com.caldetia.android.data.model.UserProfileInfo
import com.caldetia.android.ui.session.SessionManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import com.caldetia.android.ui.network.ApiClient

import timber.log.Timber

// The application and session manager passed in are not kept
class EditProfileModel constructor(application: Application?, sessionManager: SessionManager?): ViewModel() {

    val userProfileInfo = MutableLiveData<UserProfileInfo>()

    private var job = SupervisorJob()
    /**
     * Work runs on the main thread, and because of the SupervisorJob one failed child does not
     * cancel the scope.
     */
    private val scope = CoroutineScope(job + Dispatchers.Main)

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    /**
     * This field is always null, so the default service (the app's own session) is used.
     */
    private val sessionManager: SessionManager? = null

    /**
     * The fetch starts as soon as the model is built.
     */
    init {
        getUserProfileInfo()
    }

    private fun getUserProfileInfo() {
        scope.launch {
            try {

                val userInfo = (sessionManager?.let { ApiClient.createService(it) } ?: ApiClient.apiService)
                        .getUserProfileInfo(true).await()

                // The value is posted only after the status check, so a non-zero status keeps
                // the profile shown.

                if (userInfo.status == 0){
                    userProfileInfo.value = userInfo.userProfileInfo
                    Timber.e("get playercard success")
                }

            } catch (ex: Exception) {
                Timber.e("Failed to get userInfo for edit profile model" + ex.message)
            } catch (ex: Throwable) {
                Timber.e("Failed to get userInfo for edit profile model" + ex.message)
            }
        }
    }
}
