/*
 * Opens the moment detail screen for the "user_moment" action, using the ids carried in Data. The
 * ids are checked before LoginFragment.show, and the callback then starts MomentDetailActivity
 * with an empty fourth argument.
 */
package com.caldetia.android.action

import android.content.Context
import com.android.billingclient.api.v_2
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.moment.activity.MomentDetailActivity
import com.caldetia.android.ui.view.BaseActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent
import java.io.Serializable

/**
 * 朋友圈详情
 */
@BindEvent("user_moment")
class ActionMomentDetail : ActionBase<ActionMomentDetail.Data>() {
    override fun execute(context: Context, actionBean: ActionBean<Data>, data: Data?) {
        // If data is null, the comparison is false and nothing happens; the !! below rely on this
        // check having passed.
        if (data?.checkNecessaryData() == true && context is BaseActivity) {
            LoginFragment.show(context.supportFragmentManager, null) {
                MomentDetailActivity.start(
                    context,
                    data.momentId!!,
                    data.authorId!!,
                    ""
                )
            }
        }
    }

    data class Data(
        var momentId: String?,
        var authorId: Long?
    ) : Serializable {
        /**
         * True only when v_2.e accepts momentId and authorId is non-null.
         */
        fun checkNecessaryData(): Boolean {
            return v_2.e(momentId) && authorId != null
        }
    }
}
