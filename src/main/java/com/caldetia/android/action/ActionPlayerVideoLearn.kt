/*
 * Handles "player_video_learn" by opening UniversityCourseActivity with the payload's apiType and
 * title packed into a Params extra under the key "data". Unlike the other actions here, there is
 * no LoginFragment step.
 */
package com.caldetia.android.action

import android.content.Context
import android.content.Intent
import com.caldetia.android.ui.university.UniversityCourseActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent
import java.io.Serializable

@BindEvent("player_video_learn")
class ActionPlayerVideoLearn : ActionBase<ActionPlayerVideoLearn.Data>() {

    override fun execute(context: Context, actionBean: ActionBean<Data>, realData: Data?) {
        // A null payload, or one with a null or empty field, is dropped; for example title "Intro"
        // with apiType "" starts nothing.
        if (realData != null && realData.checkNecessaryData()) {
            val params = UniversityCourseActivity.Params(realData.apiType, realData.title)
            val intent = Intent(context, UniversityCourseActivity::class.java)
            intent.putExtra("data", params)
            context.startActivity(intent)
        }
    }

    data class Data(
        var title: String?,
        var apiType: String?
    ): Serializable{
        fun checkNecessaryData() = !title.isNullOrEmpty() && !apiType.isNullOrEmpty()
    }
}
