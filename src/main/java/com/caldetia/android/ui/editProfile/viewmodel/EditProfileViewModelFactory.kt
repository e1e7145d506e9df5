/*
 * Builds EditProfileViewModel with the application and session manager, which a no-argument
 * ViewModel factory could not pass in.
 */
package com.caldetia.android.ui.editProfile.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.ui.session.SessionManager

/**
 * ViewModel factory for editing the user profile
 */
class EditProfileViewModelFactory(private val application: Application,
                                  private val sessionManager: SessionManager)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype request such as ViewModel itself; any other
        // class throws.
        if (modelClass.isAssignableFrom(EditProfileViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return EditProfileViewModel(application, sessionManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
