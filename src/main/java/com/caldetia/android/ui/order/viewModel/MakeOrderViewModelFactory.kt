/*
 * Builds MakeOrderViewModel with the application and the MakeOrder it was given, so that view
 * model can take constructor arguments.
 */
package com.caldetia.android.ui.order.viewModel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.data.model.MakeOrder

class MakeOrderViewModelFactory(private val application: Application, private val makeOrder: MakeOrder) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MakeOrderViewModel::class.java))
            // The unchecked cast holds because the check above ensures T is MakeOrderViewModel or
            // a supertype of it.
            return MakeOrderViewModel(application, makeOrder) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
