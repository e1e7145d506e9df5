/*
 * Returns the activity's default ViewModelProvider.Factory, read at each call rather than when
 * this object is constructed.
 */
package com.caldetia.android.ui.chat.voicechat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
