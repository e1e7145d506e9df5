/*
 * Handles the "update" event: if the payload passes checkNecessaryData and the context is a
 * BaseActivity, it shows AppUpdateDialog with the payload's description, and otherwise does
 * nothing.
 */
package com.caldetia.android.action

import android.content.Context
import com.android.billingclient.api.v_2
import com.caldetia.android.ui.update.AppUpdateDialog
import com.caldetia.android.ui.view.BaseActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent
import java.io.Serializable

@BindEvent("update")
class ActionAppUpdate : ActionBase<ActionAppUpdate.Data>() {

    override fun execute(context: Context, actionBean: ActionBean<Data>, data: Data?) {
        // A null payload makes the safe call give null rather than true, so it is skipped just
        // like a failed check.
        if (data?.checkNecessaryData() == true) {
            if (context is BaseActivity) {
                AppUpdateDialog.AppUpdateDialogLauncher.show(
                    context.supportFragmentManager,
                    data.description!!,
                    isForceUpdate = data.isForce == true
                )
            }
        }
    }

    data class Data(var isForce: Boolean?, var description: String?) : Serializable {
        fun checkNecessaryData(): Boolean {
            return v_2.e(description)
        }
    }
}
