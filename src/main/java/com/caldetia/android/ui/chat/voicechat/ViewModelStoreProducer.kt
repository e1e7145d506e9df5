/*
 * Hands back the activity's own ViewModelStore on each call, so ViewModels created through it
 * share the activity's lifetime.
 */
package com.caldetia.android.ui.chat.voicechat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
