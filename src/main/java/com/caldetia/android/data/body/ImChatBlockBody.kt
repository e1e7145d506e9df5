package com.caldetia.android.data.body

/**
 * Body of the IM block and unblock requests: the user to block or unblock.
 */
class ImChatBlockBody {
    var receiverId: Long? = null
}
