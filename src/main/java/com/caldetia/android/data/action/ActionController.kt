/*
 * Pulls a JSON action string out of a deeplink intent and turns it into a JoinGameRoomAction.
 * getDeeplinkParameter gives the string that callers then pass to doAction, which parses it with
 * Moshi. Neither method throws for bad input.
 */
package com.caldetia.android.data.action

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.v_2
import com.caldetia.android.ui.utils.LitaLogger
import com.caldetia.android.ui.utils.MoshiUtils
import com.caldetia.android.ui.utils.TypeToken
import java.net.URLDecoder

object ActionController {

    const val TAG = "caldetia_action"

    const val TYPE_JOIN_GAME_ROOM = "join_game_room"

    /**
     * Returns the action query parameter, URL-decoded as UTF-8. Any intent whose scheme is not
     * lita gets null, and so does one with no data or whose checks on the query or the parameter
     * fail.
     */
    fun getDeeplinkParameter(intent: Intent): String? {
        if (intent.scheme != "lita") {
            return null
        }
        val extras = intent.extras //获取intent里面的bundle
        val data = intent.data //获取intent的data
        var actionStr: String? = null
        if (data != null && v_2.e(data.query)) {
            val queryParameter = data.getQueryParameter("action")
            if (v_2.e(queryParameter)) {
                LitaLogger.i(
                    TAG,
                    "deeplink跳转 getQueryParameter action = $queryParameter"
                )
                // Decoding turns %22 into a quote and + into a space, so an encoded JSON object
                // becomes readable by Moshi.
                actionStr = URLDecoder.decode(queryParameter, "utf-8")
                LitaLogger.i(
                    TAG,
                    "decode后 deeplink跳转 getQueryParameter action = $actionStr"
                )
            }
        }
        return actionStr
    }

    fun doAction(activity: AppCompatActivity, actionStr: String?) {
        LitaLogger.i(TAG, "doAction actionStr = $actionStr")
        // Null and empty strings return before any parsing is tried.
        if (actionStr == null) {
            return
        }
        if (actionStr.isEmpty()) {
            return
        }

        try {
            // The inner try makes malformed JSON give a null action instead of reaching the outer
            // catch, which only logs.
            val action = try {
                val adapter =
                    MoshiUtils.moshiBuild.adapter<JoinGameRoomAction>(object : TypeToken<JoinGameRoomAction>() {}.type)
                adapter.fromJson(actionStr)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (action?.page == TYPE_JOIN_GAME_ROOM) {
                // nothing is done for this page yet
            }

        } catch (e: Exception) {
            LitaLogger.i(TAG, "doAction Exception = $e")
        }
    }
}
