/*
 * Models one decoration item with nullable fields and answers status questions about it. Status
 * and wear mode are matched against fixed strings, and updateStatus writes the same "on"/"off"
 * values that isInUse reads. Expiry is judged against the server clock.
 */
package com.caldetia.android.data.model

import clock.ServerClock

data class PackageData(
    var createTime:Long?,
    var effectId: String?,
    var effectName: String?,
    var effectType: String?,
    var groupKey: String?,
    var invalidTime: Long?,
    var invalidTimeShow: String?,
    var pic: String?,
    var red: String?,
    //on:使用中 off：未使用
    var status: String?,
    var statusSort: String?,
    var userId: Long?,
    //one:单个 multi：多个
    var wearMode: String?,
    var wearTime: Long?,
    var wearTimeSort: Long?,
){
    //是否使用中
    fun isInUse():Boolean{
        return status == "on"
    }
    //是否使用多个
    fun isWearMulti():Boolean{
        return wearMode == "multi"
    }
    //是否使用一个
    fun isWearOne():Boolean{
        return wearMode == "one"
    }

    //是否失效，0表示不会失效
    fun isInvalid():Boolean{
        val endTime = invalidTime ?: 0
        // A null or zero invalidTime means the item never expires, so the clock is not read.
        if(endTime == 0L) return false
        val curTime = ServerClock.getInstance().currentTime()
        val remainTime = endTime - curTime
        // A remaining time of exactly 0 still counts as valid.
        if(remainTime < 0 ) return true
        return false
    }

    fun updateStatus(isUse: Boolean){
        status = if(isUse) "on" else "off"
    }

}
