/*
 * A ViewModel that loads the noble center data and submits noble purchases through
 * ApiClient.apiServiceV2, running both on Dispatchers.IO in viewModelScope. Results reach
 * observers through LiveData via postValue, since the coroutines run off the main thread, and
 * every failure path posts null.
 */
package com.caldetia.android.ui.noble.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caldetia.android.data.model.BuyNobleBody
import com.caldetia.android.data.model.NobleCenter
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.ui.network.ApiClient

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class NobleCenterViewModel: ViewModel() {
    val nobleCenterLiveData: MutableLiveData<NobleCenter?> = MutableLiveData<NobleCenter?>();

    fun fetchNobleCenterAllInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = ApiClient.apiServiceV2.fetchNobleCenterAllInfo().await();
                // A non-zero status is posted as null just like a thrown error, so observers
                // cannot tell the two apart.
                if (data.status != 0) {
                    nobleCenterLiveData.postValue(null)
                } else {
                    nobleCenterLiveData.postValue(data.data)
                }
            } catch (noNetwork: Exception) {
                nobleCenterLiveData.postValue(null)
            } catch (ex: Throwable) {
                nobleCenterLiveData.postValue(null)
            }
        };
    }

    fun postBuyNoble(body:BuyNobleBody): MutableLiveData<SimpleResponse?> {
        // Each call gets its own LiveData, so separate purchases report separately; the response
        // is posted whatever its status, leaving status checks to the caller.
        val buyResult = MutableLiveData<SimpleResponse?>();
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = ApiClient.apiServiceV2.postBuyNoble(body).await();
                buyResult.postValue(data);
            } catch (noNetwork: Exception) {
                buyResult.postValue(null)
            } catch (ex: Throwable) {
                buyResult.postValue(null)
            }
        };
        return buyResult;
    }
}
