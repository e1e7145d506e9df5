/*
 * A no-argument click action that opens the score screen from the given context, using no banner
 * data.
 */
package com.caldetia.android.ui.home.fragment

import android.content.Context
import com.caldetia.android.ui.score.ScoreActivity

internal class BannerScoreAction(private val context: Context) : () -> Unit {
    override fun invoke() {
     ScoreActivity.ScoreLauncher.start(context)
    }
}
