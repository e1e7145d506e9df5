/*
 * Supplies a callback that hides the loading dialog, ignoring its Boolean.
 */
package com.caldetia.android.ui.chat.fragment

private fun MiniChatHomeFragment.addPickImageResultCallback(): Function1<Boolean, Unit> {
    return { hideDialogLoading() }
}
