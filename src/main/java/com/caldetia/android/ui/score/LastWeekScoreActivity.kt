/*
 * Shows last week's score report from a UserScoreWrapper passed as a parcelable under the "data"
 * key. onCreate reads the wrapper from saved state if there is any, otherwise from the launching
 * intent. It then fills the date range, the item list and a highlighted points summary.
 * onSaveInstanceState writes the wrapper back under the same key, so a recreated activity shows
 * the same report.
 */
package com.caldetia.android.ui.score

import com.caldetia.android.R
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.data.model.UserScoreWrapper
import com.caldetia.android.databinding.ActivityLastWeekScoreBinding
import com.caldetia.android.ui.score.adapter.LastWeekScoreListAdapter
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getHighlightedText
import com.caldetia.android.ui.utils.highlighted
import com.caldetia.android.ui.view.BaseActivity

class LastWeekScoreActivity : BaseActivity() {

    /**
     * Null when neither the saved bundle nor the intent carries "data". Every read below uses safe
     * calls, so a missing wrapper does not throw here.
     */
    var scoreWrapper: UserScoreWrapper? = null
    lateinit var mViewBinding: ActivityLastWeekScoreBinding

    override fun getStateBarSpaceView(): View {
        return mViewBinding.topSpaceView
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A saved bundle takes precedence over the intent extras and is read with the key that
        // onSaveInstanceState writes.
        if (bundle != null) {
            scoreWrapper = bundle.getParcelable("data")
        } else {
            intent.extras?.let {
                scoreWrapper = it.getParcelable("data")
            }
        }
        mViewBinding = ActivityLastWeekScoreBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        mViewBinding.toolBar.setNavigationOnClickListener {
            finish()
        }
        mViewBinding.weekTxt.text = " " + getString(com.caldetia.android.R.string.lastWeekScoreHint, "")
        mViewBinding.dataRangeTxt.text = scoreWrapper?.lastWeek?.dateRange
        val space = 12.dip()
        val decoration = SpaceItemDecoration(space, 0, 0, 0, 0, 0, 0, 1)
        mViewBinding.rankList.addItemDecoration(decoration)

        val layoutManager = LinearLayoutManager(this)
        mViewBinding.rankList.layoutManager = layoutManager
        val adapter = LastWeekScoreListAdapter(this)
        mViewBinding.rankList.adapter = adapter
        adapter.addData(scoreWrapper?.lastWeek?.items)
        // The points value is wrapped as highlighted markup and becomes the first format argument;
        // full points become the second. The combined string is applied through highlighted().
        val levelTxt = getHighlightedText("${scoreWrapper?.lastWeek?.points}", "#00C8FF")
        val fullText = getString(R.string.last_week_score_full, levelTxt, "${scoreWrapper?.lastWeek?.fullPoints}")
        mViewBinding.lastWeekScoreTv.highlighted(fullText)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("data", scoreWrapper)
    }
}
