package com.caldetia.android.ui.utils

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.remote.NewPlayerTaskEntry
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Which new-player task centre the signed-in player gets, asked of the back end once per login
 * and kept until logout.
 */
class NewPlayerCenterHelper private constructor() {

    companion object {
        /**
         * The version of the task centre that this app shows.
         */
        private const val TASK_VERSION = "1"

        private val holder by lazy { NewPlayerCenterHelper() }

        @JvmStatic
        fun getInstance(): NewPlayerCenterHelper = holder
    }

    @Volatile
    private var entry: NewPlayerTaskEntry? = null

    @Volatile
    private var loginGeneration = 0

    /**
     * The entry on the main thread: the kept one, or the back end's (null when it fails).
     */
    fun getNewPlayerTaskEntry(callback: ResultCallback2<NewPlayerTaskEntry?>) {
        entry?.let {
            callback.onResult(it)
            return
        }
        val generation = loginGeneration
        CoroutineScope(Dispatchers.IO).launch {
            val result = try {
                val response = ApiClient.apiServiceV2.nptEntranceState(TASK_VERSION).await()
                if (response.status == 0) response.data else null
            } catch (e: Exception) {
                null
            }
            if (generation == loginGeneration) entry = result
            withContext(Dispatchers.Main) { callback.onResult(result) }
        }
    }

    fun onUserLogout() {
        loginGeneration++
        entry = null
    }
}
