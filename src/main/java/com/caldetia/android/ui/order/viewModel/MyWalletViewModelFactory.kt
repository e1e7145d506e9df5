/*
 * Supplies MyWalletViewModel, a type from the wallet package, with the application and
 * SessionManager it needs. It rejects any other requested class with IllegalArgumentException.
 */
package com.caldetia.android.ui.order.viewModel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.wallet.viewModel.MyWalletViewModel

class MyWalletViewModelFactory(private val application: Application, private val sessionManager: SessionManager) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MyWalletViewModel::class.java))
            // The cast to T is valid because isAssignableFrom confirmed that T accepts a
            // MyWalletViewModel.
            return MyWalletViewModel(application, sessionManager) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
