package com.caldetia.android.ui.order.grabbing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldetia.android.data.model.FlashOrderGrapMatchInfo

class OrderGrabViewModel : ViewModel() {
    /**
     * Null means the fetch failed or returned a non-zero status; an empty list is a real empty
     * result.
     */
    val matchList = MutableLiveData<List<FlashOrderGrapMatchInfo>?>()
}
