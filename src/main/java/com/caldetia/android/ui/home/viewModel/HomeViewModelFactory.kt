/*
 * Builds a HomeViewModel for ViewModelProvider from the Application and SessionManager given to
 * the factory. It matches when the requested class is HomeViewModel or one of its supertypes, and
 * any other class raises IllegalArgumentException.
 */
package com.caldetia.android.ui.home.viewModel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.ui.session.SessionManager

class HomeViewModelFactory(
    private val application: Application,
    private val sessionManager: SessionManager
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            return HomeViewModel(
                application = application,
                sessionManager = sessionManager
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
