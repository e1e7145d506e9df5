package com.caldetia.android.ui.voiceRoom.view

import com.caldetia.android.data.model.MiniCardModule

/**
 * Runs after a login that the share card's button asked for: a card waiting for a sign-up is
 * signed; any other card is loaded again, so it shows its button for the user now logged in.
 */
class ShareCelebrationAction(
    private val shareView: ShareCelebrationView,
    private val status: String?,
    private val miniCardModule: MiniCardModule,
    private val dark: Boolean
) : () -> Unit {
    override fun invoke() {
        if ("waitSign" == status) {
            shareView.sign(miniCardModule.batchKey, dark)
        } else {
            shareView.loadMiniCard(miniCardModule.batchKey, dark)
        }
    }
}
