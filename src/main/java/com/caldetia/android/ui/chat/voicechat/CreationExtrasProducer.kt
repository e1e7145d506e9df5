/*
 * Supplies CreationExtras for building a ViewModel. It uses the given producer when one exists and
 * falls back to the activity's defaults when the producer is null.
 */
package com.caldetia.android.ui.chat.voicechat

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
