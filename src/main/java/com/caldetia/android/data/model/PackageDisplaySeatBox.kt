/*
 * Holds a seat box's image url, description and id, each nullable and mutable.
 */
package com.caldetia.android.data.model

data class PackageDisplaySeatBox(var boxUrl:String?,var des:String?,var micBoxId:String?){

}
