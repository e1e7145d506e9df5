/*
 * Runs new-player task and course requests in viewModelScope on the IO dispatcher, so pending work
 * stops when the ViewModel is cleared. A response counts as success only when its status is 0. The
 * two task actions report through an optional callback, while the task list and course info are
 * published as LiveData that holds null on failure. Cancellation is rethrown in all methods but
 * the watched notice, whose outcome never reaches the caller.
 */
package com.caldetia.android.ui.userCenter.newplayer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.NPTAwardTask
import com.caldetia.android.data.model.NPTTask
import com.caldetia.android.data.model.NPTTaskBegin
import com.caldetia.android.data.model.PlayerVideoWatchedBody
import com.caldetia.android.data.model.UniversityCourseInfo
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewPlayerCenterViewModel : ViewModel() {

    /**
     * Callbacks are invoked on an IO thread, so a caller that updates views must switch to the
     * main thread itself.
     */
    fun awardNptTask(nptTask: NPTAwardTask,callBack:ResultCallback2<SimpleResponse>?){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.litaBasicNptAwardTasks(nptTask).await()
                // A nonzero status becomes an error carrying the server's msg, so status 3 with
                // msg "x" reaches onError as Throwable("x").
                if (response.status != 0) {
                    callBack?.onError(Throwable(response.msg))
                } else {
                    callBack?.onResult(response)
                }
            } catch (e: CancellationException) {
                // Rethrowing lets the coroutine finish as cancelled when the scope is cancelled,
                // instead of reporting cancellation as a failure.
                throw e
            } catch (e: Exception) {
                callBack?.onError(e)
            } catch (t: Throwable) {
                // Reached only by non-Exception throwables such as Errors, which are sent to
                // onError as well.
                callBack?.onError(t)
            }
        }
    }

    /**
     * Follows the same status check and error routing as awardNptTask, using the begin endpoint.
     */
    fun beginNptTask(nptTaskBegin: NPTTaskBegin,callBack:ResultCallback2<SimpleResponse>?){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.litaBasicNptTaskBegin(nptTaskBegin).await()
                if (response.status != 0) {
                    callBack?.onError(Throwable(response.msg))
                } else {
                    callBack?.onResult(response)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                callBack?.onError(e)
            } catch (t: Throwable) {
                callBack?.onError(t)
            }
        }
    }

    /**
     * Observers must accept null, which stands for a nonzero status or a thrown exception rather
     * than an empty list.
     */
    val nptTasks = MutableLiveData<NPTTask>()
    fun loadNptTasks(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.litaBasicNptTasks().await()
                if (response.status != 0) {
                    // postValue is needed because this runs on an IO thread, where setValue is not
                    // allowed.
                    nptTasks.postValue(null)
                } else {
                    nptTasks.postValue(response.data)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                nptTasks.postValue(null)
            } catch (t: Throwable) {
                nptTasks.postValue(null)
            }
        }
    }


    /**
     * As with nptTasks, null here means the request failed or returned a nonzero status.
     */
    val universityCourseInfo = MutableLiveData<UniversityCourseInfo>()
    fun fetchPlayerCenterUniversityVideo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.fetchPlayerCenterUniversityVideo().await()
                if (response.status != 0) {
                    universityCourseInfo.postValue(null)
                } else {
                    universityCourseInfo.postValue(response.data)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                universityCourseInfo.postValue(null)
            } catch (t: Throwable) {
                universityCourseInfo.postValue(null)
            }
        }
    }

    /**
     * Every throwable is caught and dropped, so callers get no signal of success or failure.
     */
    fun playerVideoWatched(courseId:String){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.playerVideoWatched(PlayerVideoWatchedBody(courseId)).await()
            }catch (t: Throwable){
                //ignore
            }
        }
    }

}
