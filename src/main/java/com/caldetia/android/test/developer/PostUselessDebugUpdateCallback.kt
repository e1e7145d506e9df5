/*
 * Runs postUselessDebugUpdate on the IO dispatcher in the activity's lifecycleScope, but only when
 * the configs carry a non-empty developer_private_key. A null config or empty key does nothing, so
 * the switch and layout are left as they are.
 */
package com.caldetia.android.test.developer

import androidx.lifecycle.lifecycleScope
import com.caldetia.android.data.model.GlobalConfigs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PostUselessDebugUpdateCallback(
    private val activity: DeveloperActivity,
    private val enabled: Boolean
) : (GlobalConfigs?) -> Unit {
    override fun invoke(configs: GlobalConfigs?) {
        val developerPrivateKey = configs?.developer_private_key
        if (!developerPrivateKey.isNullOrEmpty()) {
            activity.lifecycleScope.launch(Dispatchers.IO) {
                postUselessDebugUpdate(activity, enabled, developerPrivateKey)
            }
        }
    }
}
