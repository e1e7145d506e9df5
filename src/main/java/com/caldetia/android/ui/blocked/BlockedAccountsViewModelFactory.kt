/*
 * Builds BlockedAccountsViewModel for ViewModelProvider, passing the Application and
 * SessionManager that its constructor requires.
 */
package com.caldetia.android.ui.blocked

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.ui.session.SessionManager

class BlockedAccountsViewModelFactory(
    val application: Application,
    val sessionManager: SessionManager
): ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel>  create(modelClass: Class<T>): T {
        // This accepts BlockedAccountsViewModel or any supertype of it; every other requested
        // class throws IllegalArgumentException.
        if(modelClass.isAssignableFrom(BlockedAccountsViewModel::class.java)) {
            return BlockedAccountsViewModel(application,sessionManager) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")

    }
}
