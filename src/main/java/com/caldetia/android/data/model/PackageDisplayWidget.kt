/*
 * Pairs a nullable icon string with a nullable top string, both reassignable.
 */
package com.caldetia.android.data.model

data class PackageDisplayWidget(var icon:String?,var top:String?){
}
