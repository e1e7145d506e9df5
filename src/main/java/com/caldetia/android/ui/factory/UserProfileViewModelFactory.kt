/*
 * Answers every ViewModelProvider request with a new EditProfileModel built with a null
 * application and session manager, ignoring modelClass and casting the result to T.
 */
package com.caldetia.android.ui.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldetia.android.ui.editProfile.EditProfileModel

class UserProfileViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EditProfileModel(null, null) as T
    }

}
