/*
 * Parcelable task record with reward, display and progress fields; derived properties choose the
 * reward image and test expiry against server time.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import clock.ServerClock
import com.vallavan.action.ActionBean

import kotlinx.parcelize.Parcelize

@Parcelize
data class NPTOnceTimeItem(
    var taskId: String?, //任务id

    var icon: String?, //任务奖励图片地址

    var name: String?, //任务名称

    var desc: String?, //任务详情

    var tip: String?, //任务状态值

    var awardType: String?, // 奖励类型

    var viewType: String?, // 点击跳转view类型

    var viewUrl: String?, // 点击跳转的viewId

    var style: String?, // 样式类型

    var shouldReachValue: String?, //目标值

    var currentValue: String?, // 当前值

    var status: String?, //状态

    var beginAt: Long?, //开始时间

    var expireAt: Long?, //过期时间

    val action: ActionBean<Any>?
) : Parcelable {

    val imageString: String
        get() {
            // CASH rewards yield "-1" instead of the icon; a null icon gives an empty string.
            if ("CASH" == awardType) {
                return "-1"
            }
            return icon ?: ""
        }

    val isExpire: Boolean
        get(){
            // Null or non-positive expireAt is never expired; expireAt 1000 with server time 1001
            // is expired, but time 1000 is not.
            return expireAt?.let { it>0 && ServerClock.getInstance().currentTime() > it }?:false
        }
}
