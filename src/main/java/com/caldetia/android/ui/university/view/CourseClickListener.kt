/*
 * A click listener that opens UniversityCourseActivity using the context of the TextView it was
 * built with, whatever view was clicked.
 */
package com.caldetia.android.ui.university.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.caldetia.android.ui.university.UniversityCourseActivity

internal class CourseClickListener(private val v: TextView) : View.OnClickListener {

    override fun onClick(ov: View?) {
        v.context.apply {
            startActivity(Intent(this, UniversityCourseActivity::class.java))
        }
    }
}
