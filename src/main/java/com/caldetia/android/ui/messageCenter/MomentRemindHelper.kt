/*
 * Decides whether the first moment returned by fetchAttentionMoments is newer than the one last
 * marked as seen, keeping that seen moment as Moshi JSON in shared preferences under
 * showedMomentKey. fetchNewMoment compares the fetched moment's momentId with the stored one and
 * reports the outcome through a callback. refresh stores the moment the list has shown and clears
 * newestMoment. One lazily created instance holds this state for all callers.
 */
package com.caldetia.android.ui.messageCenter

import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.MoshiUtils
import com.caldetia.android.ui.utils.TypeToken
import com.lanrario.datawarehouse.util.SharedPrefUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MomentRemindHelper private constructor() {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, and Dispatchers.Main makes
     * the result callback run on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val showedMomentKey = "sp_showed_newest_moment"
    var newestMoment: MomentItem? = null

    /**
     * A null moment leaves the stored value unchanged.
     */
    fun saveNewestMoment(moment: MomentItem?) {
        moment?.let {
            val json =
                MoshiUtils.moshiBuild.adapter<MomentItem>(object : TypeToken<MomentItem>() {}.type).toJson(it)
            SharedPrefUtils.getInstance().putString(showedMomentKey, json)
        }
    }

    /**
     * The list has just shown this moment as its newest: it is stored as seen and any pending
     * reminder is consumed.
     */
    fun refresh(moment: MomentItem?) {
        newestMoment = null
        saveNewestMoment(moment)
    }

    fun fetchNewMoment(sessionManager: SessionManager, result: (MomentItem?) -> Unit) {
        scope.launch {
            try {
                val response = ApiClient.apiService(sessionManager)
                    .fetchAttentionMoments("0").await()
                // A non-zero status or an empty list returns without ever invoking result, so
                // callers cannot count on a callback.
                if (response.status != 0) return@launch
                if (response.data.datas.isNullOrEmpty()) return@launch

                val moment = response.data.datas[0]
                val showedNewestMoment = SharedPrefUtils.getInstance().getString(showedMomentKey, "")
                if (!showedNewestMoment.isNullOrEmpty()) {
                    val oldMoment =
                        MoshiUtils.moshiBuild.adapter<MomentItem>(object : TypeToken<MomentItem>() {}.type)
                            .fromJson(showedNewestMoment)
                    // Only report the moment when it differs from the one already shown
                    if (moment.momentId == oldMoment?.momentId) {
                        // The stored and fetched momentId are equal, so newestMoment keeps its
                        // earlier value.
                        result(null)
                    } else {
                        newestMoment = moment
                        result(moment)
                    }
                } else {
                    result(moment)
                }
            } catch (t: Throwable) {
                // Failures are ignored; no result is reported
            }
        }
    }

    companion object {
        @get:JvmName("instance")
        val instance: MomentRemindHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MomentRemindHelper()
        }

        @JvmStatic
        fun getInstance(): MomentRemindHelper = instance
    }
}
