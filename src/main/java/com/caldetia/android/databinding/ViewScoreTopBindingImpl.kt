/*
 * Binds one UserScoreWrapper into the score header: last week's range, points, a progress bar, a
 * grade label, a rank line, a next-update time and a panel shown only when a score exists. Five
 * views come through the parent binding's constructor and four are kept here. setUserScore and
 * invalidateAll mark dirtyFlags under the object lock and request a rebind, and executeBindings
 * copies and clears those flags before writing. Every view except the panel is written only when
 * its source is non-null, so a null score leaves the earlier text in place.
 */
package com.caldetia.android.databinding

import android.graphics.Color
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.caldetia.android.R
import com.caldetia.android.data.model.UserScorePeriodReport
import com.caldetia.android.data.model.UserScoreWrapper
import com.caldetia.android.ui.score.view.LitaScoreProgress
import com.caldetia.android.ui.utils.setVisible
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ViewScoreTopBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ViewScoreTopBinding(
        bindingComponent,
        root,
        bindings[6] as LitaScoreProgress?,
        bindings[8] as TextView?,
        bindings[3] as TextView?,
        bindings[9] as LinearLayout?,
        bindings[2] as TextView?
    ) {

    /**
     * mapBindings fills ten slots, and sViewsWithIds places the view with id brief_update_tip in
     * slot 9. The parent constructor receives slot 9 along with slots 2, 3, 6 and 8.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds)
    )

    val lastWeekRangeView: TextView
    val panelView: TextView
    val pointsView: TextView
    val updateTimeView: TextView
    /**
     * Bit 0x1 marks a new score and 0x2 an invalidateAll; executeBindings acts only when (flags
     * and 0x3) is nonzero.
     */
    var dirtyFlags: Long = -1
    /**
     * This is read once, before the init block and before any bind, as the layout's own size in
     * pixels, so every later bind can put it back after grade 0 has switched the size to 18.
     */
    private val levelTextSizePx: Float = levelText.textSize

    init {
        (bindings[0] as LinearLayout).tag = null
        this.lastWeekRangeView = (bindings[1] as TextView).apply {
            tag = null
        }
        // initiate view panelView
        this.panelView = (bindings[4] as TextView).apply {
            tag = null
        }
        // initiate view pointsView
        this.pointsView = (bindings[5] as TextView).apply {
            tag = null
        }
        // initiate view updateTimeView
        this.updateTimeView = (bindings[7] as TextView).apply {
            tag = null
        }

        this.progressView.tag = null

        this.scoreText.tag = null

        this.levelText.tag = null

        this.rankText.tag = null

        // invalidateAll sets 0x2 so the first executeBindings pass runs; with no score yet, that
        // pass only hides the panel.
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }

    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Only id 18, the one setUserScore notifies with, is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if ((18 == variableId)) {
            setUserScore(variable as UserScoreWrapper?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setUserScore(userScore: UserScoreWrapper?) {
        this.mUserScore = userScore
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The flags are copied and cleared in one locked step, so a score set while binding is
        // running raises 0x1 again for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var viewLevelGone: Boolean = false

        val userScore = this.userScore
        var userScoreLastWeek: UserScorePeriodReport? = null
        if ((dirtyFlags and 0x3L) != 0L) {
            // viewLevelGone is true only when no score is bound, and it drives the panel's
            // visibility below.
            viewLevelGone = userScore == null
            if ((dirtyFlags and 0x3L) != 0L) {
                dirtyFlags = dirtyFlags or (if (viewLevelGone) 0x8L else 0x4L)
            }
            if (userScore != null) {
                userScoreLastWeek = userScore.lastWeek
            }
        }

        if ((dirtyFlags and 0x3L) != 0L) {

            if (userScoreLastWeek != null) {
                this.lastWeekRangeView.setText(
                    this.lastWeekRangeView.context.getString(
                        R.string.score_top_last_week_range,
                        userScoreLastWeek.dateRange
                    )
                )
            }

            this.panelView.setVisible(!viewLevelGone)

            if (userScoreLastWeek != null) {
                // pointsView shows fullPoints, the same value used as the progress maximum, while
                // the rank line shows points.
                this.pointsView.setText(userScoreLastWeek.fullPoints.toString())
            }

            if (userScore != null) {
                // Formats nextUpdateOn with 'MM/dd ha' and lowercase am/pm in the default time
                // zone, so 3 PM on 5 March becomes '03/05 3pm'; noon gives '12pm' because h runs
                // from 1 to 12.
                val nextUpdateOn = SimpleDateFormat("MM/dd ha", Locale.ENGLISH).apply {
                    dateFormatSymbols = DateFormatSymbols(Locale.ENGLISH).apply {
                        amPmStrings = arrayOf("am", "pm")
                    }
                }.format(Date(userScore.nextUpdateOn))
                // A nonzero grade uses the next-update wording, and grade 0 uses the first-update
                // wording with the same formatted time.
                if (userScore.lastWeek.grade != 0) {
                    this.updateTimeView.setText(
                        this.updateTimeView.context.getString(
                            R.string.score_next_update,
                            nextUpdateOn
                        )
                    )
                } else {
                    this.updateTimeView.setText(
                        this.updateTimeView.context.getString(
                            R.string.score_first_update_time,
                            nextUpdateOn
                        )
                    )
                }
            }

            if (userScoreLastWeek != null) {
                // The maximum is fullPoints and the value is points, so points 30 with fullPoints
                // 120 sits at a quarter of the range.
                this.progressView.setMaxValue(userScoreLastWeek.fullPoints.toFloat())
                this.progressView.setProgress(userScoreLastWeek.points.toFloat(), true)
            }

            if (userScoreLastWeek != null) {
                this.scoreText.setVisible(true)
                // scoreText is made visible on every bind that has a score; grade 0 shows the
                // no-score text and any other grade shows the check-report text.
                if (userScoreLastWeek.grade != 0) {
                    this.scoreText.setText(
                        this.scoreText.context.getString(
                            R.string.check_report_button
                        )
                    )
                } else {
                    this.scoreText.setText(
                        this.scoreText.context.getString(
                            R.string.score_no_score
                        )
                    )
                }
            }

            if (userScoreLastWeek != null) {
                this.levelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, levelTextSizePx)
                // Only grades 0, 20, 40, 60 and 80 have a branch; any other value keeps the text
                // and color from the previous bind, although the size has already been reset.
                when (userScoreLastWeek.grade) {
                    0 -> {
                        this.levelText.setText(
                            this.levelText.context.getString(
                                R.string.score_level_0
                            )
                        )
                        // Only grade 0 sets a text size; the other grades keep the layout's size,
                        // restored before the branch.
                        this.levelText.setTextSize(18f)
                        this.levelText.setTextColor(Color.parseColor("#a7a7a7"))
                    }
                    // Grades 20 and 40 share one color and differ only in their label string.
                    20 -> {
                        this.levelText.setText(
                            this.levelText.context.getString(
                                R.string.score_level_20
                            )
                        )
                        this.levelText.setTextColor(Color.parseColor("#98ff77"))
                    }
                    40 -> {
                        this.levelText.setText(
                            this.levelText.context.getString(
                                R.string.score_level_40
                            )
                        )
                        this.levelText.setTextColor(Color.parseColor("#98ff77"))
                    }
                    60 -> {
                        this.levelText.setText(
                            this.levelText.context.getString(
                                R.string.score_level_60
                            )
                        )
                        this.levelText.setTextColor(Color.parseColor("#ff8a00"))
                    }
                    80 -> {
                        this.levelText.setText(
                            this.levelText.context.getString(
                                R.string.score_level_80
                            )
                        )
                        this.levelText.setTextColor(Color.parseColor("#ff1616"))
                    }
                }
            }

            if (userScoreLastWeek != null) {
                // Grade 0 shows two em dashes in its own color instead of a rank; any other grade
                // formats points into score_points_rank and uses a second color.
                if (userScoreLastWeek.grade == 0) {
                    this.rankText.setText("\u2014 \u2014")
                    this.rankText.setTextColor(Color.parseColor("#adadad"))
                } else {
                    this.rankText.setText(
                        this.rankText.context.getString(
                            R.string.score_points_rank,
                            userScoreLastWeek.points.toString()
                        )
                    )
                    this.rankText.setTextColor(Color.parseColor("#ffec53"))
                }
            }
        }
    }

    companion object {

        /**
         * Maps the layout id brief_update_tip to slot 9 of the array that mapBindings fills, and
         * this is the only id-based entry.
         */
        val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.brief_update_tip, 9)
        }
    }
}
