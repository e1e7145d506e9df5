/*
 * Runs a JSON action string from the web page on the activity and can then fire the agent's finish
 * interceptor.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.vallavan.action.ActionUtils

internal class DoWebActionLambda(
    private val action: String?,
    private val finish: Boolean,
    private val agent: WebAgent,
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        // A null action skips both the action and the finish callback.
        action?.let {
            // Text containing "np_promotion" is tagged with that source; all other text is tagged
            // "web_page".
            ActionUtils.doActionByJson(activity, it, if (it.contains("np_promotion")) {
                "np_promotion"
            } else "web_page")
            if (finish) agent.finishInterceptListener?.invoke()
        }
    }
}
