/*
 * Loads one order's details by orderId on the IO dispatcher and posts the result, or null on a
 * non-zero status or an error, to orderData. It can also post an UpdateOrderEvent on the EventBus
 * when the fetched status differs from mainStatus, which callers set beforehand.
 */
package com.caldetia.android.ui.order.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.remote.OrderDetailResponse
import com.caldetia.android.event.UpdateOrderEvent
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.session.SessionManager
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class OrderDetailViewModel(application: Application, sessionManager: SessionManager) : AndroidViewModel(application) {
    /**
     * With a null id, fetchOrder does nothing; the default 0L is still sent as an id.
     */
    var orderId : Long? = 0L
    var order: Order? = null
    var loaded: Boolean? = null
    val orderData = MutableLiveData<Order>()
    /**
     * Last known main status of the order, -1 when not known.
     */
    var mainStatus : Int  = -1
    /**
     * Set orderId, and mainStatus if the change event is wanted, before calling this.
     */
    fun fetchOrder() {
        orderId?.let { oId->
            viewModelScope.launch(context = Dispatchers.IO) {
                val response: Deferred<OrderDetailResponse> = ApiClient.apiService.fetchOrderDetail(oId)
                try {
                    val baseResponse: OrderDetailResponse = response.await()
                    when (baseResponse.status) {
                        0 -> {
                            // On first load, tell listeners to refresh when the status differs from the known one
                            if (mainStatus != -1 && orderData.value == null && baseResponse.data?.mainStatus != mainStatus) {
                                 // If data were null, the comparison above is true and the !!
                                 // throws, so the catch posts null instead.
                                 EventBus.getDefault().post(UpdateOrderEvent(baseResponse.data!!.id, baseResponse.data!!.displayMode))
                            }
                            orderData.postValue(baseResponse.data)
                        } else -> {
                        orderData.postValue(null)
                    }
                    }
                } catch (exception: Throwable) {
                    orderData.postValue(null)
                }
            }
        }
    }
}
