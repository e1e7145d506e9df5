/*
 * Supplies view-model creation extras when invoked, taking them from the given producer if one is
 * set and otherwise from the activity's defaults.
 */
package com.caldetia.android.ui.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function = extrasProducer
        // Falls back to the activity's default extras when the producer is null or returns null.
        return function?.invoke() as CreationExtras? ?: activity.defaultViewModelCreationExtras
    }
}
