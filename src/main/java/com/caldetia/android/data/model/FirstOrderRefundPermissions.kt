/*
 * Carries a nullable flag for allowing refunds without a reason, plus an optional explanation
 * link.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FirstOrderRefundPermissions(
    val allowNoReasonRefund: Boolean?,  //是否允许无理由退款：true-允许；false-不允许
    val introUrl: String?,  //退款说明链接
) : Parcelable
