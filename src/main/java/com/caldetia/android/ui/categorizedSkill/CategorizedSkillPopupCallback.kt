package com.caldetia.android.ui.categorizedSkill

import androidx.media3.common.b1_2
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.PopupInfo

class CategorizedSkillPopupCallback(@JvmField val activity: CategorizedSkillActivity) : ResultCallback2<PopupInfo> {
    /**
     * Errors are dropped, and no popup is shown.
     */
    override fun onError(e: Throwable) {}

    override fun onResult(popupInfo: PopupInfo) {
        // Hands the popup info to the activity on the UI thread.
        activity.runOnUiThread(b1_2(3, activity, popupInfo))
    }
}
