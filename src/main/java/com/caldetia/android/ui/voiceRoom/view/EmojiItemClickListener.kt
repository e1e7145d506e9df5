/*
 * Reacts to a tap in an emoji grid page. An unlocked emoji goes to the keyboard view's click
 * listener. A locked emoji of the "svip" meme type opens an unlock dialog carrying that emoji, and
 * locked emojis of any other type are ignored.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.caldetia.android.data.model.LitaEmoji
import com.caldetia.android.ui.voiceRoom.adapter.EmojiAdapter
import com.caldetia.android.ui.voiceRoom.dialog.UnlockEmojiDialog
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import tracking.ClickTracker

class EmojiItemClickListener(
    private val keyBoardHolder: EmojiKeyBoardView.EmojiPagerAdapter,
    private val emojiAdapter: EmojiAdapter
) : AdapterView.OnItemClickListener {

    override fun onItemClick(adapterView: AdapterView<*>?, view: View, i: Int, l: Long) {
        ClickTracker.trackClick(view)
        // The adapter item may be null, in which case the tap does nothing.
        val litaEmoji = (emojiAdapter.getItem(i)) as LitaEmoji?
        if (litaEmoji != null) {
            if (!litaEmoji.isLock) {
                keyBoardHolder.emojiKeyBoardView.itemClickListener?.onEmojiClicked(litaEmoji)
            } else if ("svip" == litaEmoji.memeType) {
                var context: Context = view.context
                // Hilt wraps the fragment's context; unwrap it to reach the hosting activity
                if (context is FragmentContextWrapper) {
                    context = context.baseContext
                }
                // If the unwrapped context is not a FragmentActivity, there is no fragment manager
                // and no dialog is shown.
                val fragmentManager: FragmentManager? = (context as? FragmentActivity)?.supportFragmentManager
                if (fragmentManager != null) {
                    val dialog = UnlockEmojiDialog()
                    val bundle = Bundle()
                    // The emoji is handed over as a Parcelable argument under "data", so it stays
                    // with the dialog's arguments if the dialog is recreated.
                    bundle.putParcelable("data", litaEmoji)
                    dialog.arguments = bundle
                    dialog.tryShow(fragmentManager)
                }
            }
        }
    }
}
