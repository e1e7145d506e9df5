/*
 * Fetches orders from the API on a background IO coroutine and hands them to callers as LiveData.
 * The companion passes the constructor, which takes a MyApplication, to SingletonHolder. A caller
 * gets the LiveData at once and then observes it for the list that is posted later.
 */
package com.caldetia.android.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caldetia.android.MyApplication
import com.caldetia.android.data.model.Order
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.SingletonHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import logging.ErrorLogger

class OrderRepository (val context: MyApplication){

    companion object :
        SingletonHolder<OrderRepository, MyApplication>(::OrderRepository)

    var chatOrderMap: LiveData<Map<String, List<Order>>>? = null

    /**
     * Returns before the request completes, and the list arrives later through postValue. On a
     * non-zero status or any exception, only a log line is written and the LiveData never receives
     * a value.
     */
    fun getAllPaidOrders(): MutableLiveData<List<Order>> {
        val ordersLiveData = MutableLiveData<List<Order>>()
        CoroutineScope(Dispatchers.IO).launch {
            val request = ApiClient.getApiService().fetchPutOrder(
                "all",
                null,
                null
            )
            try {
                val response = request.await()
                if (response.status == 0) {
                    val results = response.orders
                    ErrorLogger.log("!!! Fetch Order List Successful with count" + results?.size)
                    ordersLiveData.postValue(response.orders?.toMutableList())
                } else {
                    ErrorLogger.log("!!! Response!= 0: Fetch Paid Orders + message ${response.msg}")
                }
            } catch (e: Exception) {
                ErrorLogger.log("!!! Exception: Fetch Paid Orders + message ${e.message}")
            }
        }
        return ordersLiveData
    }
}
