/*
 * Handles the "player_score" action by starting the score screen through
 * ScoreActivity.ScoreLauncher, from inside the callback given to LoginFragment.show.
 */
package com.caldetia.android.action

import android.content.Context
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.score.ScoreActivity
import com.caldetia.android.ui.view.BaseActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent

@BindEvent("player_score")
class ActionPlayerScore : ActionBase<Any>() {
    override fun execute(context: Context, actionBean: ActionBean<Any>, realData: Any?) {
        // A BaseActivity is needed for its fragment manager; other contexts are silently ignored.
        if (context is BaseActivity) {
            LoginFragment.show(context.supportFragmentManager, null) {
                ScoreActivity.ScoreLauncher.start(context)
            }
        }
    }

}
