/*
 * Lets the lifecycle library build an InChatOrderViewModel, passing in the application, session
 * manager and chat user held by this factory.
 */
package com.caldetia.android.ui.chat.viewModel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.data.model.User
import com.caldetia.android.ui.session.SessionManager

class InChatOrderViewModelFactory(
    val application: Application,
    val sessionManager: SessionManager,
    val chatUser: User
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype, so asking for ViewModel itself
        // yields an InChatOrderViewModel.
        if (modelClass.isAssignableFrom(InChatOrderViewModel::class.java)) {
            return InChatOrderViewModel(application, sessionManager, chatUser) as T
        }

        // Any other requested class fails loudly rather than returning null.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
