package com.caldetia.android.ui.utils

import java.security.MessageDigest

/**
 * Digests of request data.
 */
object Data {

    /**
     * The SHA-256 of text's UTF-8 bytes, in lower-case hex.
     */
    @JvmStatic
    fun getSHA256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
