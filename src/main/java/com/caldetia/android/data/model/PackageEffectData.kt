/*
 * Holds a nullable tag list that filterTypeList narrows in place to entries whose isSupport()
 * returns true.
 */
package com.caldetia.android.data.model

data class PackageEffectData(var typeList:List<PackageTag>?){
    fun filterTypeList(){
        // A null or empty list is left as is, so null stays null rather than becoming an empty
        // list.
        if (typeList?.isNotEmpty()==true){
            typeList=typeList?.filter {
                it.isSupport()
            }
        }
    }
}
