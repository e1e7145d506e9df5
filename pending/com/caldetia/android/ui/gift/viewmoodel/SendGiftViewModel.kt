/*
 * Holds the gift-sending screen's state and runs its server calls on a MainScope that onCleared
 * cancels. Each public action launches a coroutine, awaits one ApiClient call and reports the
 * outcome by posting to a LiveData, either a value on status 0 or null/false on any other status
 * or thrown error. sendGift chooses one of four endpoints and funnels every reply through
 * handleSendResult, which also updates the shared wallet amount. Screens read results by observing
 * sendGiftResult, giftPackage, userProps, propsState and balance.
 */
package com.caldetia.android.ui.gift.viewmoodel

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldetia.android.data.body.SendGiftBoxBody
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.GiftPackage
import com.caldetia.android.data.model.OpenBoxResponse
import com.caldetia.android.data.model.Props
import com.caldetia.android.data.model.SendPackageGiftBody
import com.caldetia.android.data.model.UsePropsBody
import com.caldetia.android.data.model.UserProps
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.gift.RoomSendGiftDialog
import com.caldetia.android.ui.gift.SendGiftTabType
import com.caldetia.android.ui.wallet.WalletHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.caldetia.android.ui.utils.isNotNullOrEmpty
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.ToastUtils

class SendGiftViewModel : ViewModel() {

    /**
     * Set to true only by handleSendResult on status 10; nothing in this class sets it back to
     * false.
     */
    var insufficientBalance = false
    var selectedTab: SendGiftTabType? = null
    var selectedCount: Int? = null
    var selectedGift: Gift? = null
    var selectedProps: Props? = null
    /**
     * MainScope is separate from viewModelScope, so it is cancelled in onCleared to stop
     * requests once the ViewModel is cleared.
     */
    private val scope = MainScope()
    var dialogParams: RoomSendGiftDialog.Params? = null
    /**
     * Filled once by the balance fetch started in init, and only when that fetch returns a
     * non-null amount.
     */
    var balance = MutableLiveData<Double>()
    val sendGiftResult = MutableLiveData<SendGiftResponse?>()
    val giftPackage = MutableLiveData<GiftPackage?>()
    val userProps = MutableLiveData<UserProps?>()
    val propsState = MutableLiveData<Props?>()

    /**
     * Starts the balance fetch at construction, so observers of balance may get their first value
     * after the screen is shown.
     */
    init {
        WalletHelper.instance.fetchBalance {
            if (it != null) {
                balance.value = it
            }
        }
    }

    /**
     * Maps a server status onto sendGiftResult: 0 is success, 10 is insufficient balance, and
     * anything else is a generic failure. Failures show the server message if present and post
     * null. For example, status 0 with balance 12.5 sets walletAmount to 12.5 and posts a
     * SendGiftResponse whose openBoxResponse is null unless a box reply was passed.
     */
    fun handleSendResult(status: Int?, msg: String?, balance: Double? = null, openBox: OpenBoxResponse? = null) {
        when (status) {
            0 -> {
                balance?.let {
                    WalletHelper.instance.walletAmount = it
                }
                sendGiftResult.postValue(SendGiftResponse(openBox))
            }
            10 -> {
                insufficientBalance = true
                if (msg.isNotNullOrEmpty()) {
                    ToastUtils.show(msg)
                }
                sendGiftResult.postValue(null)
            }
            else -> {
                if (msg.isNotNullOrEmpty()) {
                    ToastUtils.show(msg)
                }
                sendGiftResult.postValue(null)
            }
        }
    }

    /**
     * Picks the endpoint by checking, in order: box gift, package gift, a non-zero roomId, and
     * otherwise the chat send. A plain gift with roomId 0 therefore takes the chat path with the
     * fixed "chat" argument. Only the package path passes no balance, so it leaves the wallet
     * amount unchanged.
     */
    fun sendGift(
        receiverIds: String,
        gift: Gift,
        count: Int,
        roomId: Long,
        source: String
    ) {
        val self = this
        scope.launch {
            try {
                if(gift.isBoxGift) {
                    val result = ApiClient.apiService.sendBoxGifts(
                        SendGiftBoxBody(
                            gift.giftId!!,
                            roomId,
                            receiverIds,
                            count
                        )
                    ).await()
                    // The box reply supplies both the new balance and the open-box data carried in
                    // SendGiftResponse.
                    self.handleSendResult(result.status, result.msg, result.data?.amount, result.data)
                } else if(gift.isPackageGift) {
                    val result = ApiClient.apiService.sendPackageGift(
                        SendPackageGiftBody(
                            count, gift.giftId, gift.groupKey, gift.packageType, receiverIds, roomId
                        )
                    ).await()
                    self.handleSendResult(result.status, result.msg)
                } else if(roomId != 0L) {
                    val result = ApiClient.apiService.sendGifts(receiverIds, gift.id.toString(), count, roomId).await()
                    self.handleSendResult(result.status, result.msg, result.data?.amount)
                } else {
                    val result = ApiClient.apiService.sendGift(
                        receiverIds,
                        gift.giftId!!,
                        gift.id!!,
                        count,
                        "chat",
                        source
                    ).await()
                    self.handleSendResult(result.status, result.msg, result.data?.amount)
                }
            } catch (e: Exception) {
                sendGiftResult.postValue(null)
            } catch (e: Throwable) {
                sendGiftResult.postValue(null)
            }
        }
    }

    /**
     * Posts the package data on status 0 and null on any other status or error.
     */
    fun fetchGiftPackage() {
        val self = this
        scope.launch {
            try {
                val result = ApiClient.apiService.fetchGiftPackage().await()
                when(result.status) {
                    0 -> {
                        self.giftPackage.postValue(result.data)
                    }
                    else -> {
                        self.giftPackage.postValue(null)
                    }
                }
            } catch (e: Exception) {
                self.giftPackage.postValue(null)
            } catch (e: Throwable) {
                self.giftPackage.postValue(null)
            }
        }
    }

    /**
     * Writes into a LiveData supplied by the caller instead of a field. On status 0 it may post
     * null when the reply has no data, while every failure posts false.
     */
    fun fetchGiftPackageRedPoint(result: MutableLiveData<Boolean?>) {
        scope.launch {
            try {
                val res = ApiClient.apiService.fetchGiftPackageRedPoint().await()
                when(res.status) {
                    0 -> {
                        result.postValue(res.data?.show)
                    }
                    else -> {
                        result.postValue(false)
                    }
                }
            } catch (e: Exception) {
                result.postValue(false)
            } catch (e: Throwable) {
                result.postValue(false)
            }
        }
    }

    fun fetchUserProps() {
        val self = this
        scope.launch {
            try {
                val result = ApiClient.apiService.fetchUserProps().await()
                when(result.status) {
                    0 -> {
                        self.userProps.postValue(result.data)
                    }
                    else -> {
                        self.userProps.postValue(null)
                    }
                }
            } catch (e: Exception) {
                self.userProps.postValue(null)
            } catch (e: Throwable) {
                self.userProps.postValue(null)
            }
        }
    }

    /**
     * Sends the acknowledgement and discards both the reply and any error.
     */
    fun postAckGiftPackageRedPoint() {
        scope.launch {
            try {
                ApiClient.apiService.ackGiftPackageRedPoint().await()
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Toggles a prop: when it is not in use the request wears it, otherwise it takes it off. The
     * log call runs before the request, so it records the attempt even if the request fails. For
     * example, a prop in use gives wear = false, which calls postPickProps and, on status 0,
     * updateStatus(false).
     */
    fun postPropsState(props: Props) {
        val self = this
        scope.launch {
            try {
                val body = UsePropsBody(
                    props.effectId,
                    props.effectType,
                    props.groupKey
                )
                val wear = !props.isInUse()
                LoggerUtils.logPropsWearState(
                    props.effectId,
                    props.effectType,
                    wear
                )
                val result = if(wear) ApiClient.apiService.postWearProps(body).await()
                else ApiClient.apiService.postPickProps(body).await()
                when(result.status) {
                    0 -> {
                        // Changes the passed Props object in place and posts that same instance,
                        // so any holder of that instance sees the new status.
                        props.updateStatus(wear)
                        self.propsState.postValue(props)
                    }
                    else -> {
                        self.propsState.postValue(null)
                        if(result.msg.isNotNullOrEmpty()) {
                            ToastUtils.show(result.msg)
                        }
                    }
                }
            } catch (e: Exception) {
                self.propsState.postValue(null)
            } catch (e: Throwable) {
                self.propsState.postValue(null)
            }
        }
    }

    /**
     * Cancels the scope before the parent cleanup, so pending coroutines stop and post nothing
     * further.
     */
    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    /**
     * Wraps the optional open-box reply from a successful send so it can go into a Parcel.
     */
    data class SendGiftResponse(
        val openBoxResponse: OpenBoxResponse? = null
    ) : Parcelable {

        /**
         * Writes a presence flag first, 1 followed by the OpenBoxResponse or 0 alone.
         * createFromParcel reads in the same order, so the two must change together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            openBoxResponse?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: parcel.writeInt(0)
        }

        /**
         * Returns 0 because the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SendGiftResponse> {
            /**
             * Reads the flag and only then reads the OpenBoxResponse body; a flag of 0 gives a
             * response with no open-box data.
             */
            override fun createFromParcel(parcel: Parcel): SendGiftResponse {
                return SendGiftResponse(
                    if (parcel.readInt() != 0) OpenBoxResponse.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<SendGiftResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
