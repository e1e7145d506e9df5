/*
 * Holds an optional locale list beside an optional payload of any type.
 */
package com.caldetia.android.data.model

data class DeepLinkData<T>(val locales: List<String>?, val data: T?)
