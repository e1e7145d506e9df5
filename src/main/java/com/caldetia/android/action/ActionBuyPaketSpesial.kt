/*
 * Handles the "buy_first_gift_package" event by placing a paket spesial order through
 * PaketSpesialHelper from a FragmentActivity. The payload must be non-null and pass check(), and
 * the action bean must be non-null. If the bean's login flag is set, the order runs in the
 * callback passed to LoginFragment.show; otherwise it runs at once.
 */
package com.caldetia.android.action

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.v_2
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent

/**
 * 购买首冲
 */
@BindEvent("buy_first_gift_package")
class ActionBuyPaketSpesial : ActionBase<ActionBuyPaketSpesial.BuyPaketSpesialData>() {
    override fun execute(
        context: Context,
        actionBase: ActionBean<BuyPaketSpesialData>?,
        data: BuyPaketSpesialData?
    ) {
        if ((null != data && data.check()) && null != actionBase && context is FragmentActivity) {
            // A local function lets both branches share one order call; it captures context and
            // data after the condition above has smart-cast them.
            fun actionBlock() {
                PaketSpesialHelper.orderPaketSpesial(
                    context as Activity,
                    data.pack!!,
                    data.androidSku!!,
                    data.id!!
                )
            }

            if (actionBase.login) {
                LoginFragment.show(context.supportFragmentManager, null) {
                    actionBlock()
                }
            } else {
                actionBlock()
            }
        }
    }

    data class BuyPaketSpesialData(
        var pack: String?,
        var androidSku: String?,
        var id: String?
    ) {
        //校验数据
        fun check(): Boolean {
            // All three fields must pass v_2.e, or the order is skipped.
            return v_2.e(pack) && v_2.e(androidSku) && v_2.e(id)
        }
    }
}
