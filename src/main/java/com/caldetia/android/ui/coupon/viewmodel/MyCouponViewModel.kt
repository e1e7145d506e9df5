/*
 * Loads one page of 20 coupons, either current or historical, on the IO dispatcher and posts its
 * rows to a single shared LiveData. Both fetch methods use the same page counter and write the
 * same couponList. A null value means the request failed or returned no rows.
 */
package com.caldetia.android.ui.coupon.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.CouponItem
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyCouponViewModel : ViewModel() {
    /**
     * Page index sent with each request; nothing in this class changes it.
     */
    var page = 0

    val couponList = MutableLiveData<List<CouponItem>?>()

    fun fetchMyCouponHistoryList() {
        // Copied before launching so the request uses the page value at call time, even if page
        // changes while the coroutine runs.
        val currentPage = page
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    ApiClient.apiServiceV2.fetchMyHistoricalCoupons(currentPage, 20).await()
                // postValue is used because this runs off the main thread.
                couponList.postValue(response.data?.rows)
            } catch (e: Exception) {
                couponList.postValue(null)
            } catch (e: Throwable) {
                couponList.postValue(null)
            }
        }
    }

    fun fetchMyCouponList() {
        val currentPage = page
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    ApiClient.apiServiceV2.fetchMyCoupons(currentPage, 20).await()
                couponList.postValue(response.data?.rows)
            } catch (e: Exception) {
                couponList.postValue(null)
            } catch (e: Throwable) {
                couponList.postValue(null)
            }
        }
    }

}
