/*
 * Holds one nullable linkId string and nothing else.
 */
package com.caldetia.android.data.model

data class UserRecallBody(
    val linkId: String?
)
