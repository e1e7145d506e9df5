/*
 * Handles a tap on one score option in the rating dialog. It marks only the option whose tag
 * equals this score as selected and recolours all options. On the first pick it reveals the
 * feedback field and submit button. It then reports the score to the callback.
 */
package com.caldetia.android.ui.rate

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.view.get
import androidx.core.view.isGone
import com.caldetia.android.ui.utils.setVisible
import tracking.ClickTracker

class ScoreClickListener(private val dialog: NpsRateDialog, private val onSelectedScoreListener: (selectedScore: Int) -> Unit, private val score: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)
        dialog.binding.optionsLayout.run {
            for (i in 0 until childCount) {
                (get(i) as TextView).run {
                    // The tag is compared with the Int score by equality, so a tag of 7 selects
                    // the option for score 7.
                    isSelected = tag == score
                    setTextColor(Color.parseColor(if (isSelected) "#ffffff" else "#242633"))

                    // Once the field is visible this check fails, so the reveal runs at most once
                    // per tap.
                    if (dialog.binding.editFeedback.isGone) {
                        dialog.binding.editFeedback.setVisible(true)
                        dialog.binding.submitButton.setVisible(true)
                    }
                }
            }
        }
        onSelectedScoreListener(score)
    }
}
