package com.caldetia.android.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.caldetia.android.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class ScreenBindingsInflateTest {

    /**
     * Every binding class in the build that has an inflate method inflates its layout and finds
     * each view that it binds.
     */
    @Test
    fun everyScreenBindingInflatesItsLayout() {
        // Over an activity, so that a layout's declared fragments are created as in the app.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val context = ContextThemeWrapper(activity, R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val dir = File(javaClass.classLoader!!.getResource(
            "com/caldetia/android/databinding/ActivityAboutBinding.class")!!.toURI()).parentFile!!
        val failures = mutableListOf<String>()
        var inflated = 0
        for (name in dir.list()!!.sorted()) {
            if (!Regex("\\w+Binding\\.class").matches(name)) continue
            // Declares VideoRoomTopFragment, whose view model reads VideoRoomActivity's room: WatchLiveRoomTest inflates it there.
            if (name == "FragmentVideoRoomVerticalBinding.class") continue
            val type = Class.forName("com.caldetia.android.databinding." + name.removeSuffix(".class"))
            val method = type.methods.filter { it.name == "inflate" && Modifier.isStatic(it.modifiers) }
                .maxByOrNull { it.parameterCount } ?: continue
            // A binding of a merge layout or of a row names the parent type that its callers hand in.
            val parentType = type.methods.filter { it.name == "inflate" }.flatMap { it.parameterTypes.drop(1).take(1) }
                .firstOrNull { ViewGroup::class.java.isAssignableFrom(it) && it != ViewGroup::class.java }
            val parent = (parentType?.getConstructor(Context::class.java)?.newInstance(context) ?: FrameLayout(context)) as ViewGroup
            val args: Array<Any?> = when (method.parameterCount) {
                1 -> arrayOf(inflater)
                2 -> arrayOf(inflater, parent)
                else -> arrayOf(inflater, parent, false)
            }
            try {
                (method.invoke(null, *args) as ViewBinding).root
                inflated++
            } catch (e: InvocationTargetException) {
                failures += "${type.simpleName}: ${e.targetException}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        assertTrue(inflated > 0)
    }
}
