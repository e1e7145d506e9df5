/*
 * Loads and holds the order and player state for a chat with one user, running network calls on IO
 * coroutines and publishing results to LiveData with postValue. On creation, unless the user's id
 * is -1, it loads orders received from that user, falls back to ongoing orders with them when none
 * are received, and then loads the player detail. Skills are loaded only when both order lists
 * come back empty, reusing the player detail if it is already set. hasOngoingOrder is recomputed
 * from whichever list was loaded last, and the remove methods either edit a list in place or
 * trigger a full reload.
 */
package com.caldetia.android.ui.chat.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.Skill
import com.caldetia.android.data.model.User
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger

class InChatOrderViewModel(application: Application, sessionManager: SessionManager, val chatUser: User) : AndroidViewModel(application) {
    val receivedOrders: MutableLiveData<MutableList<Order>?> = MutableLiveData()
    val ongoingOrders: MutableLiveData<MutableList<Order>?> = MutableLiveData()
    val skills: MutableLiveData<MutableList<Skill>?> = MutableLiveData()
    val playerDetail: MutableLiveData<PlayerDetail?> = MutableLiveData()

    /**
     * A private scope rather than viewModelScope, so it must be cancelled by hand in onCleared;
     * SupervisorJob keeps one failed child from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val apiService = ApiClient.apiService

    /**
     * Plain field read directly by callers rather than observed, written from IO threads by
     * checkHasOngoingOrder.
     */
    var hasOngoingOrder = false

    init {
        // An id of -1 skips every load, leaving all LiveData without a value.
        if (chatUser.id != -1L) {
            scope.launch {
                ErrorLogger.log("!!! VIEW MODEL INIT: and fetch received ongoing orders")
                // Suspends only until the received-orders request ends; the ongoing-orders
                // fallback runs as its own coroutine and may finish after the player detail below.
                fetchReceivedOngoingOrder()

                if (chatUser.id != -1L) {
                    withContext(Dispatchers.IO) {
                        try {
                            val response = ApiClient.apiService
                                .fetchPlayerDetailInfo(chatUser.id, true).await()
                            // A non-zero status leaves playerDetail unset, while a thrown error
                            // posts null.
                            if (response.status == 0) {
                                playerDetail.postValue(response.data)
                            }
                        } catch (e: Exception) {
                            playerDetail.postValue(null)
                        } catch (e: Throwable) {
                            playerDetail.postValue(null)
                        }
                    }
                }

            }
        }
    }

    private suspend fun fetchPlayerSkill() {
        if (chatUser.id == -1L) return
        // Reuse the already loaded player detail when available
        if (playerDetail.value != null) {
            // value only reflects a posted result once the main thread has applied it, so a
            // pending postValue still reads as null here.
            skills.postValue(playerDetail.value?.skills?.toMutableList())
            return
        }

        withContext(Dispatchers.IO) {
            val request = apiService.fetchPlayerDetailInfo(chatUser.id, true)
            try {
                val response = request.await()
                // Only status 0 counts as success; any other status posts nothing and shows no
                // toast.
                if (response.status == 0) {
                    val data = response.data
                    skills.postValue(data?.skills?.toMutableList())
                    ErrorLogger.log("Fetch User Skills Success")
                }
            } catch (e: Exception) {
                showToast(e.message.toString())
            } catch (e: Throwable) {
                showToast(e.message.toString())
            }
        }
    }

    /**
     * Received orders take precedence. Example: received returns 0 orders and ongoing returns 2,
     * one with mainStatus 2, so ongoingOrders is posted and hasOngoingOrder becomes true; if
     * ongoing also returns 0, skills are loaded and the flag becomes false.
     */
    private suspend fun fetchReceivedOngoingOrder() {
        val request = apiService.fetchOrderReceivedFromUser(chatUser.id)
        try {
            val response = request.await()
            if (response.status == 0) {
                ErrorLogger.log("!!! Fetch Order Received Success with count" + response.orders?.size)

                // A null orders list fails this check and goes to the else branch, posting null
                // and clearing the flag.
                if (response.orders?.isEmpty() == true) {
                    // No received orders: look up ongoing orders with this user instead
                    scope.launch {
                        val request = apiService.fetchOngoingOrderWith(chatUser.id)
                        try {
                            val response = request.await()
                            if (response.status == 0) {
                                if (response.orders?.size == 0) {
                                    fetchPlayerSkill()
                                    checkHasOngoingOrder(null)
                                } else {
                                    ongoingOrders.postValue(response.orders?.toMutableList())
                                    checkHasOngoingOrder(response.orders)
                                }
                            }
                        } catch (e: Exception) {
                            checkHasOngoingOrder(null)
                            showToast(e.message.toString())
                        } catch (e: Throwable) {
                            checkHasOngoingOrder(null)
                            showToast(e.message.toString())
                        }
                    }
                } else {
                    receivedOrders.postValue(response.orders?.toMutableList())
                    checkHasOngoingOrder(response.orders)
                }
            }
        } catch (e: Exception) {
            checkHasOngoingOrder(null)
            showToast(e.message.toString())
        } catch (e: Throwable) {
            checkHasOngoingOrder(null)
            showToast(e.message.toString())
        }
    }

    /**
     * Switches to the main dispatcher before showing the message.
     */
    private suspend fun showToast(content: String) {
        withContext(Dispatchers.Main) {
            AppToast.showOnAnyThread(content)
        }
    }

    /**
     * Each call returns a new LiveData that receives exactly one value: the order, or null on
     * error or a non-zero status.
     */
    fun getOrderDetail(orderId: Long): MutableLiveData<Order?> {
        val orderLiveData: MutableLiveData<Order?> = MutableLiveData()

        viewModelScope.launch(Dispatchers.IO) {
            var order: Order? = null
            try {
                val response = ApiClient.apiService
                    .fetchOrderDetail(orderId).await()
                if (response.status == 0) {
                    order = response.data
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            orderLiveData.postValue(order)
        }
        return orderLiveData
    }

    fun removeOngoingOrder(order: Order) {
        val currentOrdersLiveData = ongoingOrders
        val currentOrders = currentOrdersLiveData.value
        // With two or more orders the match is removed locally; with one or none the whole set is
        // reloaded so the received and ongoing fallback runs again.
        if (currentOrders != null && currentOrders.size > 1) {
            val iterator = currentOrders.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.id == order.id) {
                    iterator.remove()
                    // Reassigning the same list re-notifies observers; as a setValue call this
                    // needs the main thread.
                    ongoingOrders.value = ongoingOrders.value
                }
            }
        } else {
            updateOrder()
        }
    }

    fun removeReceivedOrder(order: Order) {
        val currentOrdersLiveData = receivedOrders
        val currentOrders = currentOrdersLiveData.value
        if (currentOrders != null && currentOrders.size > 1) {
            val iterator = currentOrders.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.id == order.id) {
                    iterator.remove()
                    // Same in-place removal and re-notification as for ongoing orders.
                    receivedOrders.value = receivedOrders.value

                }
            }
        } else {
            updateOrder()
        }
    }

    fun checkHasOngoingOrder(orders: List<Order>?) {
        // The return below leaves checkHasOngoingOrder itself, since let is inline. Example:
        // statuses [1, 2] give true at the second order; [1, 3] or null give false.
        orders?.let { orders ->
            for (order in orders) {
                if (order.mainStatus == 2) {
                    hasOngoingOrder = true
                    return
                }
            }
            hasOngoingOrder = false
        } ?: run {
            hasOngoingOrder = false
        }
    }

    fun updateOrder() {
        // Runs on the private scope, so a reload stops when the ViewModel is cleared.
        scope.launch {
            fetchReceivedOngoingOrder()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // super.onCleared only cancels viewModelScope; this stops in-flight loads on the private
        // scope.
        scope.cancel()
    }
}
