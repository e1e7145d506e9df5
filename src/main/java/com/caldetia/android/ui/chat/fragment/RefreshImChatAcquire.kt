/*
 * Requests the IM chat for mChatUser and closes the hosting activity when the reply is missing or
 * has a nonzero status.
 */
package com.caldetia.android.ui.chat.fragment

import android.text.TextUtils

import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast

suspend fun MiniChatHomeFragment.refreshImChannel() {
    // 要是请求失败，那就直接退出，不展示聊天内容了。
    try {
        val resp = ApiClient.apiService.imChatAcquire(mChatUser.id).await()

        if (resp == null || resp.status != 0) {
            // Statuses of 200000 and above first toast a non-empty server message.
            if (resp != null && resp.status >= 200000) {
                if (!TextUtils.isEmpty(resp.msg)) {
                    AppToast.showOnAnyThread(resp.msg!!)
                }
            }
            requireActivity().finish()
        }
    } catch (t: Throwable) {

    }
}
