/*
 * Holds a single nullable afParam string and nothing else.
 */
package com.caldetia.android.data.model

data class AfParamBody(
    val afParam: String?
)
