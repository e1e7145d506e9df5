/*
 * Builds a DwhUser profile of the current user and device and hands it to DwhConfig. It also sets
 * the AppsFlyer customer user id and passes the same user on to VoiceRoomStatistics. A null user
 * is reported as a visitor with the AppsFlyer id cleared, while the device fields are filled in
 * either case. reportUserProperties is static, so it needs no instance from the lazily created
 * singleton.
 */
package com.caldetia.android.utils

import android.os.Build
import com.appsflyer.AppsFlyerLib
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.DeviceUtils
import com.lanrario.datawarehouse.DwhConfig
import com.lanrario.datawarehouse.data.DwhUser
import com.lanrario.datawarehouse.util.DeviceUtil
import app.device.ShuMeiManager

class UserTrackingHelper {
    companion object {

        @Volatile
        @JvmField
        var instance: UserTrackingHelper? = null

        /**
         * Uses the same double-checked locking as ChatBubbleManager.getInstance.
         */
        @JvmStatic
        fun getInstance(): UserTrackingHelper {
            if (instance == null) {
                synchronized(UserTrackingHelper::class.java) {
                    if (instance == null) {
                        instance = UserTrackingHelper()
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun reportUserProperties(currentUser: CurrentUser?) {
            val dwhUser = DwhUser()
            if (currentUser != null) { // 已登录
                dwhUser.token = currentUser.accessToken
                dwhUser.uid = currentUser.id
                // Players are reported as talent, and all other signed-in users as registered.
                dwhUser.caldetiaStatus = if (currentUser.isPlayer) "talent" else "registered"
                dwhUser.country = currentUser.countryName
                dwhUser.setCaldetiaReferral(currentUser.isFromReferral)
                dwhUser.vipLevel = currentUser.eventVipLevel
                dwhUser.setGuildMember(currentUser.isGuildMember)
                // A user counts as new while the account is not more than 7 days old.
                dwhUser.setCaldetiaNewUser(!currentUser.isCreateAccountMoreThan7Days)

                AppsFlyerLib.getInstance().setCustomerUserId(currentUser.id.toString())

                // VIP levels above 507 are also logged through LoggerUtils. A null vipLevel skips
                // the check.
                currentUser.vipLevel?.apply {
                    if (this > 507) {
                        LoggerUtils.logNewVipLevel(currentUser.id.toString(), currentUser.no, currentUser.nick, this.toString())
                    }
                }
            } else { // 游客
                dwhUser.caldetiaStatus = "visitor"
                AppsFlyerLib.getInstance().setCustomerUserId(null)
            }

            dwhUser.setTimeZone(DeviceUtil.getTimeZoneOffsetInHour().toString()) // 时区
            // The app version and version code are literal strings here, not values read from the
            // build.
            dwhUser.setAppVersion("1.211") // AppVersion
            dwhUser.setVersionCode(2020000367.toString()) // VersionCode
            dwhUser.setOs("Android") // OS
            dwhUser.setOsVersion(Build.VERSION.RELEASE) // 系统版本
            dwhUser.setDevice(DeviceUtil.getPhoneModelName()) // 设备类型
            dwhUser.setDeviceLanguage(DeviceUtil.getDeviceLanguage()) // 手机设置语言
            dwhUser.setDeviceId(DeviceUtils.getKeychainId()) // DeviceId
            dwhUser.setGaid(DeviceUtils.getDeviceId())
            dwhUser.setAndroidId(DeviceUtils.getAndroidId())
            dwhUser.setShuMeiDeviceId(ShuMeiManager.getInstance().deviceId)
            // A missing stored channel becomes an empty string.
            dwhUser.setDirectChannel(DataStoreUtils.getString(DirectPushHelper.instance.channelKey).orEmpty());
            // Every field is set before the profile is handed to createDwhUser.
            DwhConfig.createDwhUser(dwhUser)


            // Runs after the warehouse profile is created and receives the same user, which may be
            // null.
            VoiceRoomStatistics.getInstance().reportUserProperties(currentUser)
        }
    }

}
