/*
 * Loads and updates a user's backpack: gift items page by page, the effect type list, the effects
 * of one type, and wearing or taking off one effect. Each public method launches a coroutine on
 * viewModelScope with Dispatchers.IO and awaits one apiServiceV2 call. A status of 0 counts as
 * success, and the result or null is posted to one LiveData. Gift paging shares nextCursor and
 * giftList. getPackageGift resets both from the first page, and loadMorePackageGift then builds on
 * the cursor and list that call left.
 */
package com.caldetia.android.ui.userCenter.backpack

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.PackageDataBean
import com.caldetia.android.data.model.PackageDisplayBubble
import com.caldetia.android.data.model.PackageDisplayFloating
import com.caldetia.android.data.model.PackageDisplayHeader
import com.caldetia.android.data.model.PackageDisplayNameplate
import com.caldetia.android.data.model.PackageDisplaySeatBox
import com.caldetia.android.data.model.PackageDisplayWidget
import com.caldetia.android.data.model.PackageEffectData
import com.caldetia.android.data.model.PackageEffects
import com.caldetia.android.data.model.PackageGiftDataBean
import com.caldetia.android.data.model.SkillFrameInfo
import com.caldetia.android.data.model.SkillMomentDress
import com.caldetia.android.data.model.SkillNameplateInfo
import com.caldetia.android.data.model.UsePropsBody
import com.caldetia.android.data.model.VoiceRoomCar
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PropsViewModel : ViewModel() {

    /**
     * Cursor for the next gift page, taken from response.data?.next; getPackageGift sets it to
     * null before each first-page request.
     */
    var nextCursor: String? = null

    val effectsLiveData = MutableLiveData<PackageEffects?>()
    val effectTypesLiveData = MutableLiveData<PackageEffectData?>()
    val giftsLiveData = MutableLiveData<List<PackageGiftDataBean>?>()
    val propsResultLiveData = MutableLiveData<PackageDataBean?>()

    /**
     * Gift items from all pages loaded so far; it becomes null when the first-page load fails, and
     * it is what giftsLiveData receives.
     */
    var giftList: MutableList<PackageGiftDataBean>? = mutableListOf()

    fun getPackageGift() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The cursor is cleared so that the request asks for the first page; the page list
                // then replaces, not extends, giftList.
                nextCursor = null
                val response = ApiClient.apiServiceV2.getPackageGift(nextCursor).await()
                if (response.status == 0) {
                    nextCursor = response.data?.next
                    giftList = response.data?.dataList?.toMutableList()
                } else {
                    // A non-zero status and a thrown exception both end with giftList null, so
                    // observers see the same null for either failure.
                    giftList = null
                }
            } catch (throwable: Throwable) {
                giftList = null
            } finally {
                // Posting in finally gives exactly one emission per call, whether the request
                // succeeded or not.
                giftsLiveData.postValue(giftList)
            }
        }
    }

    fun getEffectTypes() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.getEffectTypes().await()
                if (response.status == 0) {
                    // The response object is posted after filterTypeList runs on it, so observers
                    // see it in whatever state that call leaves it.
                    response.data?.filterTypeList()
                    effectTypesLiveData.postValue(response.data)
                } else {
                    effectTypesLiveData.postValue(null)
                }
            } catch (throwable: Throwable) {
                effectTypesLiveData.postValue(null)
            }
        }
    }

    /**
     * The next cursor comes from the caller and is only passed through; it is never stored in
     * nextCursor, which belongs to gift paging.
     */
    fun litaBasicGetEffects(effectType: String?, next: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.litaBasicGetEffects(effectType, next).await()
                if (response.status == 0) {
                    var selected: PackageDataBean? = null
                    response.data?.dataList?.forEach {
                        // The type is copied from the nested data onto the item, so it can be read
                        // later without going through data.
                        val effectType1 = it.data?.effectType
                        it.effectType = effectType1
                        // Items with no type or no displayData keep displayData unchanged, and so
                        // do type strings matching no branch below.
                        if (effectType1 != null && it.displayData !=null) {
                            when (effectType1) {
                                "chatBubble" -> {
                                    // displayData is converted again by GsonConverter into a class
                                    // chosen by type string; "chatBubble" and "voiceBubble" both
                                    // become PackageDisplayBubble.
                                    it.displayData = GsonConverter.fromObject(
                                        it.displayData,
                                        PackageDisplayBubble::class.java
                                    )
                                }

                                "voiceBubble" -> {
                                    it.displayData = GsonConverter.fromObject(
                                        it.displayData,
                                        PackageDisplayBubble::class.java
                                    )
                                }

                                "floating" -> {
                                    it.displayData = GsonConverter.fromObject(
                                        it.displayData,
                                        PackageDisplayFloating::class.java
                                    )
                                }

                                "nameplate" -> {
                                    it.displayData = GsonConverter.fromObject(
                                        it.displayData,
                                        PackageDisplayNameplate::class.java
                                    )
                                }

                                "micBox" -> {
                                    it.displayData = GsonConverter.fromObject(it.displayData, PackageDisplaySeatBox::class.java)

                                }

                                "headBox" -> {
                                    it.displayData = GsonConverter.fromObject(
                                        it.displayData,
                                        PackageDisplayHeader::class.java
                                    )
                                }

                                "widget" -> {
                                    it.displayData = GsonConverter.fromObject(
                                        it.displayData,
                                        PackageDisplayWidget::class.java
                                    )
                                }

                                "car" -> {
                                    // The "car" type maps to VoiceRoomCar, and the skill types
                                    // below map to their own Skill* classes.
                                    it.displayData = GsonConverter.fromObject(
                                        it.displayData,
                                        VoiceRoomCar::class.java
                                    )
                                }

                                "skillFrame" -> {
                                    it.displayData = GsonConverter.fromObject(
                                        it.displayData,
                                        SkillFrameInfo::class.java
                                    )
                                }
                                "skillNameplate" -> {
                                    it.displayData = GsonConverter.fromObject(
                                        it.displayData,
                                        SkillNameplateInfo::class.java
                                    )
                                }

                                "momentDress"-> {
                                    it.displayData = GsonConverter.fromObject(
                                        it.displayData,
                                        SkillMomentDress::class.java
                                    )
                                }
                            }
                        }

                        //筛选默认选中(只默认选中第一个)
                        if (null == selected) {
                            // After one item is chosen, later "on" items are skipped; for statuses
                            // off, on, on, only the second item gets isSelect and becomes
                            // selectPackageDataBean.
                            if ("on" == it.data?.status) {
                                it.isSelect = true
                                selected = it
                                // response.data is non-null here, because its dataList is being
                                // iterated.
                                response.data!!.selectPackageDataBean = selected
                            }
                        }
                    }
                    // If no item has status "on", selectPackageDataBean keeps whatever value came
                    // in the response.
                    effectsLiveData.postValue(response.data)
                } else {
                    effectsLiveData.postValue(null)
                }
            } catch (throwable: Throwable) {
                effectsLiveData.postValue(null)
            }
        }
    }

    //加载更多礼物道具
    fun loadMorePackageGift() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The request uses the cursor stored by the last gift load; if that is still null,
                // it asks for the same page that getPackageGift asks for.
                val response = ApiClient.apiServiceV2.getPackageGift(nextCursor).await()
                if (response.status == 0) {
                    // The cursor and list are updated on the main thread after the network result
                    // arrives on IO.
                    withContext(Dispatchers.Main) {
                    nextCursor = response.data?.next
                    // When the list is null or empty, the page list itself is adopted rather than
                    // copied, so later pages are appended to a copy of it.
                    if (giftList.isNullOrEmpty()) {
                        giftList = response.data?.dataList?.toMutableList()
                    } else {
                        // An empty page leaves giftList as it was, but the list is still posted
                        // again below.
                        if (response.data?.dataList?.isNotEmpty() == true) {
                            // Items are appended to a new copy of the list, so observers receive
                            // a new reference with more items in it.
                            giftList = (giftList.orEmpty() + response.data?.dataList!!).toMutableList()
                        }
                    }
                    // On a non-zero status or an exception nothing is posted, and the cursor keeps
                    // its earlier value.
                    giftsLiveData.postValue(giftList)
                    }
                }
            } catch (throwable: Throwable) {
            }
        }
    }

    //穿戴或卸下道具
    fun postPropsState(packageDataBean: PackageDataBean) {
        viewModelScope.launch(Dispatchers.IO) {
            // A bean without data ends the call before any request, so propsResultLiveData gets no
            // emission at all.
            packageDataBean.data ?: return@launch
            try {
                val effectId = packageDataBean.data!!.effectId
                val effectType = packageDataBean.data!!.effectType
                val groupKey = packageDataBean.data!!.groupKey
                val body = UsePropsBody(effectId, effectType, groupKey)

                // The state before the call picks the endpoint: an item not in use is worn through
                // postWearProps, and one in use goes through postPickProps.
                val response: SimpleResponse = if (packageDataBean.data!!.isInUse().not()) {
                    ApiClient.apiServiceV2.postWearProps(body).await()
                } else {
                    ApiClient.apiServiceV2.postPickProps(body).await()
                }

                // On a server error observers get null, and the toast is shown on the main thread
                // with the response status and msg.
                if (response.status != 0) {
                    propsResultLiveData.postValue(null)
                    withContext(Dispatchers.Main) {
                        AppToast.showIfCodeOutOfRange(response.status, response.msg)
                    }
                } else {
                    // The status is flipped to the opposite of its state before the call. The same
                    // bean instance is then posted, so holders of that object see the change too.
                    packageDataBean.data?.updateStatus(packageDataBean.data!!.isInUse().not())
                    propsResultLiveData.postValue(packageDataBean)
                }
            } catch (throwable: Throwable) {
                // Exceptions post null without a toast, unlike the non-zero status path.
                propsResultLiveData.postValue(null)
            }
        }
    }

}
