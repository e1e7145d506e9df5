/*
 * Reacts to the send-to-selected switch. It records the click, restyles the switch text for the on
 * or off state, and then applies the new state to the list selection.
 */
package com.caldetia.android.ui.gift.view

import android.widget.CompoundButton
import com.caldetia.android.R
import tracking.ClickTracker

internal class GiftSelectedSwitchListener(val giftSelectedView: GiftSelectedView) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        ClickTracker.trackClick(buttonView)
        giftSelectedView.binding.giftSendToSelectedSwitch.setSwitchTextAppearance(giftSelectedView.context, if (isChecked) R.style.SingleChoiceSwitcherON else R.style.SingleChoiceSwitcherOFF)
        // The flag marks a change made by code. That change skips the list update once and clears
        // the flag, so the next toggle updates the list again.
        if(!giftSelectedView.assivepUpdateSwitchState){
            GiftSelectedView.updateSelection(giftSelectedView, isChecked, callList = true)
        }else{
           giftSelectedView.assivepUpdateSwitchState = false
        }
    }
}
