/*
 * Handles the "toast" action event by showing the payload's text through AppToast. If the payload
 * is null, or its text fails v_2.e, nothing is shown.
 */
package com.caldetia.android.action

import android.content.Context
import com.android.billingclient.api.v_2
import com.caldetia.android.ui.view.AppToast
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent
import java.io.Serializable

@BindEvent("toast")
class ActionToast : ActionBase<ActionToast.Data>() {
    override fun execute(context: Context, actionBean: ActionBean<Data>, data: Data?) {
        data ?: return
        if (!data.checkNecessaryData()) {
            return
        }
        AppToast.showOnAnyThread(data.text)
    }

    data class Data(
        var text: String?
    ) : Serializable {
        /**
         * Validity rests only on v_2.e applied to text, since text is the only field.
         */
        fun checkNecessaryData(): Boolean {
            return v_2.e(text)
        }
    }
}
