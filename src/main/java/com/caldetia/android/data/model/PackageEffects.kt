/*
 * Groups the current effect type, a list of effect entries, a next string and the selected entry.
 */
package com.caldetia.android.data.model

data class PackageEffects(var currEffectType:PackageCurrEffectType?,var dataList:List<PackageDataBean>?,var next:String?,var selectPackageDataBean: PackageDataBean?){

}
