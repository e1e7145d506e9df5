/*
 * Sends the recommended-strategy switch state with a new random shumei id and an MD5 signature,
 * then updates the switch and its tool layout on Main. A thrown request sets both to !enabled. A
 * non-zero status flips the switch's current checked state, and a zero status shows the layout per
 * enabled.
 */
package com.caldetia.android.test.developer

import com.blankj.utilcode.util.EncryptUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun postUselessDebugUpdate(
    activity: DeveloperActivity,
    enabled: Boolean,
    developerPrivateKey: String
) {
    val response = runCatching {
        // A new id is built on each call: the prefix, a number in 0..999 and the current millis,
        // joined as decimal text.
        val shumeiId = "2020000367" + (Math.random() * 1000).toInt() + System.currentTimeMillis()
        // A one-character developerPrivateKey makes [1] throw, which lands in getOrElse like a
        // network error. A null currentUser formats gender and no as null.
        val signText = String.format(
            "%s:%s:%s:%s:%s:%s:%s:%s:%s",
            CurrentUserHelper.getCurrentUserId().toString(),
            developerPrivateKey.last(),
            enabled.toString(),
            developerPrivateKey[1],
            shumeiId,
            developerPrivateKey,
            CurrentUserHelper.currentUser?.gender,
            CurrentUserHelper.currentUser?.no,
            developerPrivateKey[0]
        )
        // Request signature: lowercase MD5 hex of the joined fields
        val signTextHashed = EncryptUtils.encryptMD5ToString(signText).lowercase()
        ApiClient.apiServiceV2.postUselessDebugUpdate(enabled, shumeiId, signTextHashed).await()
    }.getOrElse {
        // Nothing reached the server, so the switch goes back to its previous state.
        withContext(Dispatchers.Main) {
            runCatching {
                activity.mViewBinding.recommendedStrategySwitch.setOn(!enabled)
                activity.mViewBinding.recommendedStrategyToolLayout.setVisible(!enabled)
            }
        }
        return
    }
    withContext(Dispatchers.Main) {
        runCatching {
            val result = if (response.status != 0) {
                // The switch is inverted from its checked state, not set to !enabled, and the
                // layout follows it.
                val toggled = !activity.mViewBinding.recommendedStrategySwitch.isChecked
                activity.mViewBinding.recommendedStrategySwitch.setOn(toggled)
                toggled
            } else {
                enabled
            }
            activity.mViewBinding.recommendedStrategyToolLayout.setVisible(result)
        }
    }
}
