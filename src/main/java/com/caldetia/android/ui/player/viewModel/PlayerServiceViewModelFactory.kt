/*
 * Builds PlayerServiceViewModel instances for a ViewModelProvider, passing on the application,
 * session manager, player id and skill id the factory was constructed with.
 */
package com.caldetia.android.ui.player.viewModel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.caldetia.android.MyApplication
import com.caldetia.android.ui.session.SessionManager

class PlayerServiceViewModelFactory(
    application: MyApplication, private val sessionManager: SessionManager, private val playerId: Long, private val skillId: Int) : ViewModelProvider.Factory {
    private val application: Application = application

    /**
     * Delegates to the default Factory implementation, which forwards to the single-argument
     * create below.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return super.create(modelClass, extras)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts PlayerServiceViewModel or any of its supertypes; every other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(PlayerServiceViewModel::class.java)) {
            return PlayerServiceViewModel(application, sessionManager, playerId, skillId) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
