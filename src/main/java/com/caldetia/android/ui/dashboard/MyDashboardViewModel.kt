/*
 * Holds the dashboard state as LiveData fields that this package's top-level fetch functions fill
 * from the network. fetchDashboard launches five loads at once on the IO dispatcher inside
 * viewModelScope, so they finish in any order and stop when the view model is cleared. The loads
 * run off the main thread, so they use postValue. A companion helper formats notification hint
 * text.
 */
package com.caldetia.android.ui.dashboard

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.BannerInfo
import com.caldetia.android.data.model.BulkSendingEnter
import com.caldetia.android.data.model.OrderNotification
import com.caldetia.android.data.model.OrderNotificationItem
import com.caldetia.android.data.model.ReferralEnter
import com.caldetia.android.ui.utils.ResourceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyDashboardViewModel : ViewModel() {

    /**
     * Null means either a nonzero status or a failed request; observers cannot tell which.
     */
    val notificationSetting = MutableLiveData<OrderNotification?>()
    val banners = MutableLiveData<BannerInfo?>()
    val newUserEnter = MutableLiveData<BulkSendingEnter?>()

    /**
     * Whether KOL users may chat with the player; null means the fetch failed.
     */
    val kolChatAllowed = MutableLiveData<Boolean?>()
    val referralEnter = MutableLiveData<ReferralEnter?>()

    /**
     * Loads what the dashboard shows; each request posts to its own LiveData.
     */
    fun fetchDashboard() {
        // Each load runs in its own coroutine, so a slow request does not hold up the others.
        viewModelScope.launch(Dispatchers.IO) { fetchNotificationSetting() }
        viewModelScope.launch(Dispatchers.IO) { getBanners() }
        viewModelScope.launch(Dispatchers.IO) { getNewUserEnter() }
        viewModelScope.launch(Dispatchers.IO) { getKolConfig(kolChatAllowed) }
        viewModelScope.launch(Dispatchers.IO) { fetchReferralEnter(referralEnter) }
    }

    /**
     * Sends the KOL chat switch (1 open, 0 closed); failures are ignored.
     */
    fun allowKolChatUpdate(allowChat: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The package name makes this call reach the top-level suspend function, not this
            // member of the same name.
            com.caldetia.android.ui.dashboard.allowKolChatUpdate(allowChat)
        }
    }

    /**
     * Stores the chosen order-cancel notification type; the result is true on success.
     */
    fun postNotificationSetting(type: String): LiveData<Boolean> {
        // Each call gets a new LiveData, so a caller sees only the outcome of its own request.
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            com.caldetia.android.ui.dashboard.postNotificationSetting(type, result)
        }
        return result
    }

    companion object {
        // Builds the hint text with the minute value colored and bold.
        @JvmStatic
        fun highlightMinute(item: OrderNotificationItem): SpannableString {
            val text = item.minute.toString()
            val allText = ResourceUtil.getString(item.hintTextId, text)
            // indexOf takes the first match; for a hint like "Cancel within 15 minutes" and minute
            // 15, start is 14 and end is 16.
            val startIndex = allText.indexOf(text)
            val endIndex = startIndex + text.length
            val spannable = SpannableString(allText)
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#6b39ff")),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // INCLUSIVE_EXCLUSIVE makes text inserted at the start of the range bold too, unlike
            // the color span.
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return spannable
        }
    }
}
