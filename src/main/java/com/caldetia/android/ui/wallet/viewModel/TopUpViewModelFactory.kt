/*
 * Builds TopUpViewModel instances for ViewModelProvider, passing on the application and session
 * manager this factory was given.
 */
package com.caldetia.android.ui.wallet.viewModel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.ui.session.SessionManager

class TopUpViewModelFactory(private val application: Application, private val sessionManager: SessionManager) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TopUpViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TopUpViewModel(application, sessionManager) as T
        }
        // Reached when modelClass is neither TopUpViewModel nor one of its supertypes.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
