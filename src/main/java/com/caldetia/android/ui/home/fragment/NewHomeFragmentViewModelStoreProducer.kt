/*
 * Looks up the owner on every call and returns that owner's ViewModelStore, so the owner can be
 * supplied lazily.
 */
package com.caldetia.android.ui.home.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NewHomeFragmentViewModelStoreProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
