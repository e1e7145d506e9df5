package com.caldetia.android.event

import android.os.Parcelable

import com.caldetia.android.data.model.LoginUser

import kotlinx.parcelize.Parcelize

/**
 * @Description:绑定手机号成功
 */
@Parcelize
data class LoginBindPhoneSuccessEvent(var isSucceed:Boolean =false,
                                      var isShowLotteryGuide:Boolean =false,
                                      var loginUser: LoginUser? =null) : Parcelable {

}
