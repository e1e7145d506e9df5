/*
 * Callable banner click action: if v_2.e accepts topLink, the dialog controller shows it with the
 * effectId query; otherwise a non-null props action runs against the host activity.
 */
package com.caldetia.android.ui.gift.view

import com.android.billingclient.api.v_2
import com.caldetia.android.data.model.Props
import com.vallavan.action.ActionUtils

internal class UpdateBannerByPropsAction(
    private val props: Props?, private val view: GiftBannerBasicView
) : () -> Unit {
    override fun invoke() {
        if (v_2.e(props?.topLink)) {
            view.giftDialogController?.showMessage(props?.topLink, "effectId=${props?.effectId}")
        } else {
            if (props?.action != null) {
                ActionUtils.doAction(view.giftDialogController?.getHostActivity(), props.action)
            }
        }
    }

}
