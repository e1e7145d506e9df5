/*
 * Handles the "my_backpack" action by opening the backpack screen from a BaseActivity; the launch
 * runs inside the callback passed to LoginFragment.show. Data.pageType chooses between the gifts
 * page and an effect page, and effectType is used only by the effect page.
 */
package com.caldetia.android.action

import android.content.Context
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.userCenter.backpack.BackPackActivity
import com.caldetia.android.ui.view.BaseActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent
import java.io.Serializable

@BindEvent("my_backpack")
class ActionMyBackpack : ActionBase<ActionMyBackpack.Data>() {
    /**
     * Both fields are nullable; a non-null Data whose pageType is null, or anything other than
     * "gifts" or "effectType", opens nothing.
     */
    data class Data(var pageType: String?, var effectType: String?) : Serializable

    override fun execute(context: Context, actionBean: ActionBean<Data>, data: Data?) {
        if (context is BaseActivity) {
            LoginFragment.show(context.supportFragmentManager, null) {
                // Without data the gifts page is opened
                if (data == null || data.pageType == "gifts") {
                    BackPackActivity.Launcher.start(
                        context,
                        "",
                        true,
                        "action"
                    )
                } else if (data.pageType == "effectType") {
                    // For example, pageType "effectType" with a null effectType still launches,
                    // passing an empty string and false.
                    BackPackActivity.Launcher.start(
                        context,
                        data.effectType ?: "",
                        false,
                        "action"
                    )
                }
            }
        }
    }
}
