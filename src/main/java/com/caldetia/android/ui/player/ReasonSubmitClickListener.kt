/*
 * Handles the submit tap in the not-interested dialog: it shows the loading overlay, copies the
 * typed reason into the shared request body and hands both to the dialog's submit method on an IO
 * coroutine.
 */
package com.caldetia.android.ui.player

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.data.model.NotInterestPlayerBody
import com.caldetia.android.databinding.DialogNotInterestPlayerBinding
import tracking.ClickTracker
import kotlinx.coroutines.launch

class ReasonSubmitClickListener(
    val binding: DialogNotInterestPlayerBinding,
    val body: NotInterestPlayerBody,
    val dialog: NotInterestPlayerDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        ClickTracker.track(view)

        val binding2 = this.binding
        val dialog = this.dialog
        val layoutLoading = binding2.layoutLoading
        layoutLoading.visibility = View.VISIBLE
        // A null Editable gives a null reason, which still overwrites any earlier value, because
        // the body is changed in place.
        val text = binding2.editText.text?.toString()
        this.body.reasonDesc = text

        // Submits the reason in the background from the dialog's lifecycle scope
        dialog.lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            dialog.submitNotInterest(binding2, body)
        }
    }
}
