/*
 * Shows VoiceRoomSharePuzzleDialog for a puzzle. The SharePuzzle goes into the fragment's
 * arguments under the key "data", and the fragment is added to the activity's fragment manager
 * under its class name as tag.
 */
package com.caldetia.android.ui.view.web

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.caldetia.android.data.model.SharePuzzle
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomSharePuzzleDialog

internal class SharePuzzleAction(
    private val sharePuzzle: SharePuzzle
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        val fragment = VoiceRoomSharePuzzleDialog().apply {
            arguments = Bundle().apply {
                putParcelable("data", sharePuzzle)
            }
        }
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.add(fragment, "VoiceRoomSharePuzzleDialog")
        // Allowing state loss avoids the exception a normal commit throws after the activity has
        // saved its state.
        transaction.commitAllowingStateLoss()
    }
}
