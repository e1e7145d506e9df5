package androidx.media3.cast

import android.view.View
import com.caldetia.android.ui.editProfile.EditProfileActivity
import picker.OnTimeSelectListener
import java.util.Date

/**
 * The profile editor's birthday picker (an R8 lambda placed in this Media3 package; it is no part
 * of Media3): kind 1 hands the confirmed date to the editor, which saves it as the birthday.
 */
class e_2(@JvmField val target: Any, @JvmField val kind: Int) : OnTimeSelectListener {

    override fun onTimeSelect(date: Date, view: View?) {
        (target as EditProfileActivity).onBirthdayPicked(date)
    }
}
