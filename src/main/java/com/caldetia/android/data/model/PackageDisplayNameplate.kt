/*
 * Holds a nameplate's height, width, id and url; every field is nullable and reassignable.
 */
package com.caldetia.android.data.model

data class PackageDisplayNameplate(var height:Int?,var width:Int?,var plateId:String?,var url:String?){
}
