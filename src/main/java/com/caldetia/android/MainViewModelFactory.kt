/*
 * Gives ViewModelProvider a MainViewModel built from the two constructor values and refuses every
 * other class.
 */
package com.caldetia.android

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldetia.android.ui.session.SessionManager

/**
 * Builds MainActivity's view model with the application and the injected session manager.
 */
class MainViewModelFactory(
    private val application: Application,
    private val sessionManager: SessionManager
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, which is still
        // served a MainViewModel; an unrelated class throws below.
        if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            return MainViewModel(application, sessionManager) as T
        }
        throw IllegalArgumentException("Unknown view model class: ${modelClass.name}")
    }
}
