package androidx.media3.exoplayer.source

import android.view.View
import com.caldetia.android.R
import com.caldetia.android.ui.userCenter.apply.ApplyPlayerActivity
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.TimeUtil
import picker.OnTimeSelectListener
import java.util.Date

/**
 * The apply screen's birthday picker (an R8 lambda placed in this Media3 package; it is no part of
 * Media3): kind 4 shows the confirmed date in the birthday row and re-checks the submit button.
 */
class d_2(@JvmField val target: Any, @JvmField val kind: Int) : OnTimeSelectListener {

    override fun onTimeSelect(date: Date, view: View?) {
        val activity = target as ApplyPlayerActivity
        val birthdayText = activity.mViewBinding.r
        birthdayText.text = TimeUtil.stampToDateDay2(date.time)
        birthdayText.setTextColor(ResourceUtil.getColor(R.color.f_222222))
        activity.updateSubmitButton()
    }
}
