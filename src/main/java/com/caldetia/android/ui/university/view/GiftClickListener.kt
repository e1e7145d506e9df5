/*
 * A click listener that opens NewPlayerOnboardingDialog through the fragment manager it holds,
 * passing the entry it holds and true.
 */
package com.caldetia.android.ui.university.view

import android.view.View
import androidx.fragment.app.FragmentManager
import com.caldetia.android.data.model.UniversityEntry
import com.caldetia.android.ui.university.dialog.NewPlayerOnboardingDialog

internal class GiftClickListener(private val fm: FragmentManager, private val data: UniversityEntry) : View.OnClickListener {

    override fun onClick(v: View?) {
        NewPlayerOnboardingDialog.show(fm, data, true)
    }
}
