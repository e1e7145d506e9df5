package com.caldetia.android.ui.home

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.ui.home.fragment.FriendListFragment
import com.caldetia.android.ui.home.fragment.HomeFragment
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Home tab's friends page, as a user opens it: its title, shown once the back end offers the page (getCouple). */
object FriendsPage {
    /** Opens the page and waits for its friends; returns the list, its rows laid out. */
    fun open(main: MainActivity): RecyclerView {
        var list: RecyclerView? = null
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
            val title = home?.view?.let { home.binding.homeRoomTitle.subtitleText }
            val page = home?.childFragmentManager?.fragments?.filterIsInstance<FriendListFragment>()?.firstOrNull()
            if (page?.view == null && title?.isShown == true) ShownControls.tap(title)
            list = page?.view?.findViewById(R.id.friendList)
            if (list?.findViewHolderForAdapterPosition(0) != null) return list
            Thread.sleep(50)
        }
        assertTrue("the friends page shows no friend", false)
        return list!!
    }
}
