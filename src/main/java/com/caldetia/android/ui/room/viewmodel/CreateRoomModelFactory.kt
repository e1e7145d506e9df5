/*
 * Supplies a ViewModelProvider with CreateRoomViewModel instances built from the application and
 * session manager held here.
 */
package com.caldetia.android.ui.room.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.ui.session.SessionManager

class CreateRoomModelFactory(
    private val application: Application,
    private val sessionManager: SessionManager
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This matches CreateRoomViewModel or any supertype of it, so the unchecked cast below
        // holds. Any other class falls through to the exception.
        if (modelClass.isAssignableFrom(CreateRoomViewModel::class.java)) {
            return CreateRoomViewModel(application, sessionManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
