/*
 * Builds PlayerIntroViewModel with the application, session manager and player id given to the
 * factory. Any other requested ViewModel class is rejected.
 */
package com.caldetia.android.ui.player.viewModel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.ui.session.SessionManager

class PlayerIntroViewModelFactory(
    private val application: Application,
    private val sessionManager: SessionManager,
    private val playerId: Long
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check also passes for supertypes of PlayerIntroViewModel, which makes the unchecked
        // cast to T valid.
        if (modelClass.isAssignableFrom(PlayerIntroViewModel::class.java)) {
            return PlayerIntroViewModel(
                application,
                sessionManager,
                playerId
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
