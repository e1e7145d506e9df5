/*
 * Builds LotteryViewModel with the application and session manager this factory was given.
 */
package com.caldetia.android.ui.lottery.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.ui.session.SessionManager

class LotteryViewModelFactory(
    private val application: Application, private val sessionManager: SessionManager
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom passes when the requested class is LotteryViewModel or a supertype of
        // it, such as ViewModel; any other class throws.
        if (modelClass.isAssignableFrom(LotteryViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LotteryViewModel(
                application, sessionManager
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
