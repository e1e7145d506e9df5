/*
 * Makes the clicked package the only selected item in the fragment's adapter, shows its display,
 * and redraws the list.
 */
package com.caldetia.android.ui.userCenter.backpack

import com.caldetia.android.data.model.PackageDataBean
import android.view.View
import android.widget.AdapterView
import tracking.ClickTracker

class PropsTagItemClickListener(private val fragment: PropsTagFragment) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, number: Int, id: Long) {
        ClickTracker.e(view)
        // If the adapter or its data is null, nothing is marked or shown; a position outside the
        // data leaves every item unselected.
        fragment.adapter?.data?.forEachIndexed { index, item ->
            val packageData = item as PackageDataBean
            if (index == number) {
                packageData.isSelect = true
                fragment.showPackageDisplay(packageData)
            } else {
                packageData.isSelect = false
            }
        }
        fragment.adapter?.notifyDataSetChanged()
    }
}
