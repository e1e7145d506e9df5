/*
 * On click, records the click and then shows a NobleExplainLightDialog with the withdraw
 * explanation text. The dialog is attached to NewTopUpFragment's child fragment manager.
 */
package com.caldetia.android.ui.wallet.fragment

import com.caldetia.android.R
import android.os.Bundle
import android.view.View

import com.caldetia.android.ui.noble.dialog.NobleExplainLightDialog
import com.caldetia.android.ui.utils.getLitaString
import tracking.ClickTracker

class ExplainDialogClickListener(private val fragment: NewTopUpFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        val fm = fragment.childFragmentManager

        val content = getLitaString(R.string.withdraw_explain_content)

        val dialog = NobleExplainLightDialog()
        // The content is passed through the arguments bundle under param_content before tryShow is
        // called.
        val bundle = Bundle()
        bundle.putString("param_content", content)
        dialog.arguments = bundle
        dialog.tryShow(fm)
    }
}
