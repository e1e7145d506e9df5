package com.caldetia.android.ui.order.viewModel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.ui.session.SessionManager

/**
 * Creates OrderDetailViewModel from the application and SessionManager it holds. It throws
 * IllegalArgumentException for any class that cannot accept an OrderDetailViewModel.
 */
class OrderDetailViewModelFactory(private val application: Application, private val sessionManager: SessionManager) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(OrderDetailViewModel::class.java))
            // The unchecked cast is valid because the check ensures T is a supertype of
            // OrderDetailViewModel.
            return OrderDetailViewModel(application, sessionManager) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
