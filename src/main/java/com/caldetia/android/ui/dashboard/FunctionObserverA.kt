/*
 * Passes every LiveData change to callback as is. All six branches run callback(t) once: kind 1
 * calls it directly, and else covers unlisted kinds. So kind never alters the value or skips the
 * call.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.Observer
import com.caldetia.android.ui.litaUniversity.LitaUniversityExamActivity
import com.caldetia.android.ui.user.fragment.UserIntroFragment
import com.caldetia.android.ui.userCenter.GuildMemberFragment

/**
 * callback gets null whenever the LiveData holds null, because t is forwarded unchecked.
 */
class FunctionObserverA(
    val kind: Int,
    val callback: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val initialValue = KakaoNotificationActivity.DEFAULT_VALUE
                callback(t)
            }
            1 -> callback(t)
            2 -> {
                // NewHomeFragment stands nowhere and nothing constructs this kind: its default read is dropped.
                callback(t)
            }
            3 -> {
                val defaultStatus = LitaUniversityExamActivity.INITIAL_POSITION
                callback(t)
            }
            4 -> {
                val initialValue = UserIntroFragment.DEFAULT_VALUE
                callback(t)
            }
            else -> {
                val initialIndex = GuildMemberFragment.DEFAULT_POSITION
                callback(t)
            }
        }
    }
}
