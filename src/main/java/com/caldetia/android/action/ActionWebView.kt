/*
 * Opens the action's URL either in the system browser or in WebActivity, logging banner clicks
 * first. The data must pass v_2.e on its url. The action's source decides the logging, isSystem
 * picks browser or in-app, and actionBean.login sends the in-app open through LoginFragment.
 */
package com.caldetia.android.action

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.v_2
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.web.WebActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent
import java.io.Serializable

@BindEvent("web_view")
class ActionWebView : ActionBase<ActionWebView.Data>() {

    data class Data(var url: String?  /*网址*/, var name: String?/*别名*/, var isSystem: Boolean? /*是否用系统浏览器打开*/) :
        Serializable {
        fun checkNecessaryData(): Boolean {
            return v_2.e(url)

        }

    }

    override fun execute(context: Context, actionBean: ActionBean<Data>, data: Data?) {
        val data = data
        // A null data or a failed check both give false, so nothing is logged or opened.
        val checkNecessaryData = data?.checkNecessaryData()?:false
        if (checkNecessaryData) {
            val bannerSource = "banner"
            // Logging applies only when the source is "banner". A NEW_PLAYER_AREA banner logs both
            // a new-player top-banner click and a promotion click. Other banners log an "H5" click
            // unless they open in the system browser.
            if (actionBean.source == bannerSource) {
                if (data?.name == "NEW_PLAYER_AREA") {
                    LoggerUtils.logTopBannerClick("new_player")
                    LoggerUtils.logNpPromotionClick("top_banner")
                } else {
                    if (data?.isSystem!=true){
                        LoggerUtils.logTopBannerClick("H5")
                    }
                }
            }

            // A null isSystem counts as false, so the in-app web view is the default.
            if (data?.isSystem == true) {
                //打开浏览器

                if (context is BaseActivity) {
                    ActivityUtil.startBrowser(context as Activity, data.url);
                }
            } else if (actionBean.login) {
                // With the login flag set, a context that is not a BaseActivity opens nothing.
                if (context is BaseActivity) {
                    LoginFragment.show(context.supportFragmentManager, null) {
                        WebActivity.startWithTitleDefaults(context, data?.url, null)
                    }
                }
            } else {
                WebActivity.startWithTitleDefaults(context, data?.url, null)
            }
        }
    }

}
