package com.caldetia.android.ui.order.grabbing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.FlashOrderGrabOrderBody
import com.caldetia.android.data.model.FlashOrderGrapMatchInfo
import com.caldetia.android.data.model.OrderReportOption
import com.caldetia.android.data.model.ReportFlashOrderBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderGrabViewModel : ViewModel() {
    /**
     * Null means the fetch failed or returned a non-zero status; an empty list is a real empty
     * result.
     */
    val matchList = MutableLiveData<List<FlashOrderGrapMatchInfo>?>()

    /** Loads the open flash-order requests into matchList. */
    fun fetchUserMatchRequest() {
        viewModelScope.launch(Dispatchers.IO) {
            com.caldetia.android.ui.order.grabbing.fetchUserMatchRequest(this@OrderGrabViewModel)
        }
    }

    /** Grabs a request; the result is true only when the server accepted the grab. */
    fun postFlashOrderGrab(body: FlashOrderGrabOrderBody): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            com.caldetia.android.ui.order.grabbing.postFlashOrderGrab(body, result)
        }
        return result
    }

    fun postOrderReport(body: ReportFlashOrderBody) {
        viewModelScope.launch(Dispatchers.IO) {
            com.caldetia.android.ui.order.grabbing.postOrderReport(body)
        }
    }

    /** The reasons a request can be reported for; null when they could not be loaded. */
    fun getReportOptions(matchId: Long?): LiveData<List<OrderReportOption>?> {
        val result = MutableLiveData<List<OrderReportOption>?>()
        viewModelScope.launch(Dispatchers.IO) {
            com.caldetia.android.ui.order.grabbing.getReportOptions(matchId, result)
        }
        return result
    }
}
