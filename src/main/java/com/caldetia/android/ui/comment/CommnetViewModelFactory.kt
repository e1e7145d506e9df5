/*
 * Supplies CommentViewModel with its Application and SessionManager, which the default provider
 * cannot pass to a constructor.
 */
package com.caldetia.android.ui.comment

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.ui.session.SessionManager

class CommnetViewModelFactory(val application: Application, val sessionManager: SessionManager) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for CommentViewModel or any of its supertypes; every other class throws
        // below.
        if (modelClass.isAssignableFrom(CommentViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CommentViewModel(application, sessionManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
