/*
 * Handles "search" by starting SearchActivity straight from the given context, with no
 * LoginFragment step and no check of the context type or payload.
 */
package com.caldetia.android.action

import android.content.Context
import android.content.Intent
import com.caldetia.android.ui.search.SearchActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent

@BindEvent("search")
class ActionSearch : ActionBase<Any>() {
    override fun execute(context: Context, actionBean: ActionBean<Any>, realData: Any?) {
        context.startActivity(Intent(context, SearchActivity::class.java))
    }

}
