/*
 * Runs the create-room screen, where the user picks a skill room on one of two pages (public or
 * private) and asks for a game room. On each emission, the view model's skillRooms LiveData hides
 * the loading overlay. A non-empty list builds the pager adapter and shows the tab view. The tab
 * view and the pager each move the other, so the selected page and the highlighted tab stay in
 * step. Each page's create button reports back through onClickCreateListener, which posts the
 * create request and opens voice chat once a room comes back.
 */
package com.caldetia.android.ui.room

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.caldetia.android.R
import com.caldetia.android.data.model.SkillRoom
import com.caldetia.android.ui.room.fragment.CreateRoomFragment
import com.caldetia.android.ui.room.view.GameRoomTabView
import com.caldetia.android.ui.room.viewmodel.CreateRoomModelFactory
import com.caldetia.android.ui.room.viewmodel.CreateRoomViewModel
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.setVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateRoomActivity : Hilt_CreateRoomActivity() {

    @Inject
    lateinit var sessionManager: SessionManager

    companion object

    private lateinit var createRoomViewModel: CreateRoomViewModel

    /**
     * Handed to every page fragment through RoomPagerAdapter. It shows the overlay, then turns the
     * tab type into the isPublic flag, so PUBLIC_ROOM gives true and PRIVATE_ROOM gives false. The
     * overlay is hidden whatever the result. Only a non-null game room starts voice chat and
     * finishes this activity; a null result leaves the user on this screen.
     */
    private var onClickCreateListener: (roomType: RoomType, room: SkillRoom) -> Unit = { roomType, room ->
        findViewById<FrameLayout>(R.id.createRoomLoadingLayout).setVisible(true)
        val isPublic = roomType == RoomType.PUBLIC_ROOM
        createRoomViewModel.postCreateGameRoom(room.id, isPublic) { gameRoom ->
            findViewById<FrameLayout>(R.id.createRoomLoadingLayout).setVisible(false)
            gameRoom?.let {
                ActivityUtil.startVoiceChatActivity(this, it)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.active_create_room)
        // The factory needs sessionManager, which Hilt injects during super.onCreate, so this must
        // stay after that call.
        val gameRoomViewModelFactory = CreateRoomModelFactory(application, sessionManager)
        createRoomViewModel =
            ViewModelProvider(this, gameRoomViewModelFactory).get(CreateRoomViewModel::class.java)

        findViewById<ImageView>(R.id.createRoomCloseIv).setOnClickListener {
            finish()
        }


        findViewById<ViewPager>(R.id.createRoomPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Page position maps to RoomType in the same order as RoomPagerAdapter.getItem, with 0
            // for public and 1 for private. Any other position changes nothing.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        findViewById<GameRoomTabView>(R.id.createRoomTabView).updateTabSelection(
                            RoomType.PUBLIC_ROOM,
                            false
                        )
                    }
                    1 -> {
                        findViewById<GameRoomTabView>(R.id.createRoomTabView).updateTabSelection(
                            RoomType.PRIVATE_ROOM,
                            false
                        )
                    }

                }
            }
        })

        // The enum ordinal is used directly as the page index. Reordering RoomType would send each
        // tab to the wrong page.
        findViewById<GameRoomTabView>(R.id.createRoomTabView).setOnTabSelectedListener {
            findViewById<ViewPager>(R.id.createRoomPager).setCurrentItem(it.ordinal, true)
        }


        // The overlay is hidden for null and empty lists as well. The pager only gets an adapter,
        // and the tabs only appear, when there is at least one room, which the fragment relies on
        // when it reads the first room.
        createRoomViewModel.skillRooms.observe(this, {
            findViewById<FrameLayout>(R.id.createRoomLoadingLayout).setVisible(false)

            it?.let {

                if (it.isNotEmpty()) {

                    findViewById<ViewPager>(R.id.createRoomPager).adapter =
                        RoomPagerAdapter(supportFragmentManager, it, onClickCreateListener)
                    findViewById<GameRoomTabView>(R.id.createRoomTabView).setVisible(true)

                }

            }

        })


    }


    /**
     * Always has exactly two pages. Both pages get the same room list and the same create
     * callback, and differ only in RoomType.
     */
    class RoomPagerAdapter(
        fm: FragmentManager,
        private var roomList: List<SkillRoom>,
        val createCallback: (roomType: RoomType, room: SkillRoom) -> Unit
    ) : FragmentPagerAdapter(fm) {


        override fun getCount(): Int {
            return 2
        }

        override fun getItem(position: Int): Fragment {

            val roomType = when (position) {
                0 -> RoomType.PUBLIC_ROOM
                else -> RoomType.PRIVATE_ROOM
            }
            val fragment = CreateRoomFragment()
            var bundle = Bundle()
            bundle.putSerializable(CreateRoomFragment.roomTabKey, roomType)
            // The cast requires the list to be an ArrayList at runtime; any other List
            // implementation throws ClassCastException.
            bundle.putParcelableArrayList(CreateRoomFragment.roomDataKey, roomList as ArrayList)
            fragment.arguments = bundle
            // The callback is held in a field, not in the arguments bundle, so instantiateItem
            // sets it again on a fragment the system recreates from its arguments.
            fragment.tabCallback = createCallback


            return fragment
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = super.instantiateItem(container, position)
            (item as? CreateRoomFragment)?.tabCallback = createCallback
            return item
        }
    }


}
