/*
 * Opens the user service screen for a result and packs the ranking details into a parcelable
 * params extra. It then logs a full-show record and sets the login guide's isPlayer flag. The
 * public start only bundles the five optional listing values into UserDetailActivity.Params and
 * delegates to the private start.
 */
package com.caldetia.android.ui.player

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.user.UserServiceActivity
import app.login.guide.LoginGuideManager

class PlayerServiceActivity {

    companion object {

        fun start(
            context: FragmentActivity,
            playerId: Long,
            skillId: Int,
            source: String,
            requestCode: Int,
            inListPosition: Int?,
            pageType: Int,
            rankQueue: String?,
            rankPosition: String?,
            isActive: Boolean?,
            isKol: Boolean?
        ) {
            val params = UserDetailActivity.Params(
                inListPosition,
                rankQueue,
                rankPosition,
                isActive,
                isKol
            )
            start(context, playerId, skillId, source, params, requestCode, pageType)
        }

        private fun start(
            context: FragmentActivity,
            playerId: Long,
            skillId: Int,
            source: String,
            params: UserDetailActivity.Params,
            requestCode: Int,
            pageType: Int
        ) {
            // The result returns to the calling activity under requestCode.
            context.startActivityForResult(
                Intent(context, UserServiceActivity::class.java)
                    .putExtra("param_player_id", playerId)
                    .putExtra("param_skill_id", skillId)
                    .putExtra("source", source)
                    .putExtra("data", params),
                requestCode
            )
            // A pageType of 1 is logged as "skill_detail_main", and every other value is logged as
            // "skill_detail_skill".
            LoggerUtils.logTalentFullShowRecord(
                playerId.toString(),
                skillId.toString(),
                if (pageType == 1) "skill_detail_main" else "skill_detail_skill"
            )
            // The flag is set on every launch, whatever the pageType is.
            LoginGuideManager.getInstance().isPlayer = true
        }
    }

}
