/*
 * Opens a ShowVipLevelDialog for the tapped privilege row, taken from the activity's myVipAdapter.
 * Nothing happens when the adapter is null or the item is not a VipPrivileges.
 */
package com.caldetia.android.ui.vipcenter

import android.view.View
import android.widget.AdapterView
import com.caldetia.android.data.model.VipPrivileges

class VipPrivilegeClickListener(private val activity: VipCenterActivity) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val adapter = activity.myVipAdapter ?: return

        val viewObject = adapter.getItem(position) as? VipPrivileges ?: return

        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.add(ShowVipLevelDialog().also {
            it.privileges = viewObject
        }, "VipCenter")
        // commitAllowingStateLoss lets the dialog be added even after the activity's state has
        // been saved.
        transaction.commitAllowingStateLoss()
    }
}
