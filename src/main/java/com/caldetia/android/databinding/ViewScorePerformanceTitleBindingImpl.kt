/*
 * Fills a layout of one LinearLayout and three TextViews from a bound UserScoreWrapper.
 * setUserScore and invalidateAll mark dirtyFlags under the object lock and request a rebind.
 * executeBindings then copies and clears the flags. When either low bit is set, it writes this
 * week's range, a last-update label and the next-update time. Every write sits behind a null
 * check, so binding a null score leaves the views with their earlier text.
 */
package com.caldetia.android.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.UserScorePeriodReport
import com.caldetia.android.data.model.UserScoreWrapper
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ViewScorePerformanceTitleBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewScorePerformanceTitleBinding(bindingComponent, root) {

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            4,
            null,
            null
        )
    )

    val thisWeekView: TextView
    val lastWeekView: TextView
    val nextUpdateView: TextView
    /**
     * Bit 0x1 marks a newly set score and 0x2 marks an invalidateAll; executeBindings does work
     * only when (flags and 0x3) is nonzero. The init block replaces the starting -1 with 0x2.
     */
    var dirtyFlags: Long = -1

    init {
        (bindings[0] as LinearLayout).tag = null
        this.thisWeekView = (bindings[1] as TextView).apply {
            tag = null
        }
        this.lastWeekView = (bindings[2] as TextView).apply {
            tag = null
        }
        this.nextUpdateView = (bindings[3] as TextView).apply {
            tag = null
        }
        setRootTag(root)
        // Sets 0x2 so that the first executeBindings pass runs without waiting for a score to be
        // set.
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
     * Only id 18, the id setUserScore notifies with, is accepted; any other id returns false and
     * leaves the binding unchanged.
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
        var dirtyFlags: Long
        // The flags are copied and cleared in one locked step, so a setUserScore that arrives
        // during binding sets 0x1 again and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var userScoreThisWeek: UserScorePeriodReport? = null
        val userScore = this.userScore
        if ((dirtyFlags and 0x3L) != 0L) {
            if (userScore != null) {
                userScoreThisWeek = userScore.thisWeek
            }
        }
        if ((dirtyFlags and 0x3L) != 0L) {

            if (userScoreThisWeek != null) {
                this.thisWeekView.setText(
                    this.thisWeekView.context.getString(
                        R.string.performance_tracker,
                        userScoreThisWeek.dateRange
                    )
                )
            }

            // A lastWeek.grade of 0 selects the default last-update text; any other grade shows
            // how long ago the tracker last updated.
            if (userScore != null) {
                if (userScore.lastWeek.grade != 0) {
                    val liveTimeMilliseconds: Long = userScore.trackerLastUpdateAt ?: 0L
                    val context = MyApplication.appContext!!
                    val currentTimeMillis = System.currentTimeMillis()
                    // This is the number of whole seconds since trackerLastUpdateAt; a null
                    // timestamp counts as 0, so the span runs from the epoch and falls into the
                    // days branch.
                    val liveTimeSeconds = (currentTimeMillis - liveTimeMilliseconds) / 1000
                    // Under 60 s gives the just-now label, under 3600 s whole minutes, under 86400
                    // s whole hours, and anything else whole days; for example 300 s gives 5
                    // minutes, 7200 s gives 2 hours and 90000 s gives 1 day.
                    val liveTimeAddr: String = when {
                        // 1min
                        liveTimeSeconds < 60 -> context.getString(R.string.just_now_label)
                        ((60 <= liveTimeSeconds) && (liveTimeSeconds < 60 * 60)) -> context.getString(
                            R.string.score_live_minutes, (liveTimeSeconds / 60).toString()
                        )
                        ((60 * 60 <= liveTimeSeconds) && (liveTimeSeconds < 24 * 60 * 60)) -> context.getString(
                            R.string.score_live_hours, (liveTimeSeconds / 3600).toString()
                        )
                        else -> context.getString(
                            R.string.days_ago_label, (liveTimeSeconds / (3600 * 24)).toString()
                        )
                    }
                    this.lastWeekView.setText(
                        this.lastWeekView.context.getString(
                            R.string.score_last_week_live,
                            liveTimeAddr
                        )
                    )
                } else {
                    this.lastWeekView.setText(
                        this.lastWeekView.context.getString(
                            R.string.perfermance_tracker_last_update_default_text
                        )
                    )
                }
                // This is written for every bound score whatever the grade. 'MM/dd ha' with
                // lowercase am/pm renders 3 PM on 5 March as '03/05 3pm' in the default time zone,
                // and a null trackerNextUpdateOn formats the epoch.
                this.nextUpdateView.setText(
                    this.nextUpdateView.context.getString(
                        R.string.score_performance_next_update,
                        SimpleDateFormat("MM/dd ha", Locale.ENGLISH).apply {
                            dateFormatSymbols = DateFormatSymbols(Locale.ENGLISH).apply {
                                amPmStrings = arrayOf("am", "pm")
                            }
                        }.format(Date(userScore.trackerNextUpdateOn ?: 0L))
                    )
                )
            }
        }
    }
}
