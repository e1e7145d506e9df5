package com.caldetia.android.event

import com.caldetia.android.data.model.LineNotifyAuthorizeCallBack

/**
 * @Description:Line notify授权通知
 */
class LineNotifyAuthorizedEvent(val data: LineNotifyAuthorizeCallBack) {
}
