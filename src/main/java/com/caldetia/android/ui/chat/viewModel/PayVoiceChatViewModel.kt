/*
 * Starts and ends paid voice calls through the API client on the IO dispatcher. Each call returns
 * a new LiveData that gets one value, posted from the background thread once the request finishes
 * or throws.
 */
package com.caldetia.android.ui.chat.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.AcceptPayVoiceChat
import com.caldetia.android.data.model.StopPayVoiceChatBody
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PayVoiceChatViewModel: ViewModel() {

  companion object {
    /**
     * Declared in the companion as an extension, so it runs in the receiver's viewModelScope and
     * ends with that view model. It posts true only when the response status is 0, and false for
     * any other status or any thrown error. The body's second argument is always false here.
     */
    @JvmStatic
    fun PayVoiceChatViewModel.stopCall(callId: String?) =
      MutableLiveData<Boolean>().also {
        viewModelScope.launch(Dispatchers.IO) {
          val ret = try {
            val response = ApiClient.getApiServiceV2().stopPayVoiceChat(StopPayVoiceChatBody(callId, false)).await()
            response.status == 0
          } catch (e: Exception) {
            e.printStackTrace()
            false
          } catch (e: Throwable) {
            e.printStackTrace()
            false
          }
          it.postValue(ret)
        }
      }
  }


  /**
   * Posts the server's status code unchanged, or -1 if the request throws, so observers must tell
   * -1 apart from server codes.
   */
  fun acceptCall(callId: String?, matchType: String?) =
    MutableLiveData<Int>().also {
      viewModelScope.launch(Dispatchers.IO) {
        val ret = try {
          val response = ApiClient.getApiServiceV2().acceptPayVoiceChat(AcceptPayVoiceChat(id = callId, matchType = matchType)).await()
          response.status
        } catch (e: Exception) {
          e.printStackTrace()
          -1
        } catch (e: Throwable) {
          e.printStackTrace()
          -1
        }
        it.postValue(ret)
      }
    }
}
