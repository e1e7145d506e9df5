/*
 * Fills the dialog's gift-collection view with the wrapper; the view's callback forwards a
 * non-null wrapper to the dialog's listener, if one is set, and then closes the dialog.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.data.model.CollectBoxProgressInfoWrapper
import com.caldetia.android.databinding.DialogPlayerInfoBinding

internal class PlayerInfoDialogGiftCollectionLambda(
    private val binding: DialogPlayerInfoBinding,
    private val dialog: PlayerInfoDialog,
) : Function1<CollectBoxProgressInfoWrapper?, Unit> {

    override fun invoke(
        wrapper: CollectBoxProgressInfoWrapper?,
    ) {
        this.binding.giftCollectionView.setData(wrapper) { collectInfoWrapper ->
            if (collectInfoWrapper != null) {
                this.dialog.listener?.showCollectBoxProgress(collectInfoWrapper)
            }
            // This runs after the null check, so every callback closes the dialog, even one with a
            // null wrapper.
            this@PlayerInfoDialogGiftCollectionLambda.dialog.dismiss()
        }
    }
}
