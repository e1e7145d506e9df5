/*
 * Hosts the voice room sidebar: close, more, set-up and share buttons that forward clicks to a
 * SideClickListener, a red point for theme tags, and a child SideRoomListFragment in desktop_list.
 * The factory both creates the fragment and adds it to middleView of the given manager.
 * onViewCreated reads the flags from the arguments, and onResume, which runs after it, applies
 * them to the set-up and share buttons. resetRoomList clears the child's view model state and then
 * hands the child to EmptyRoomListHider.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.caldetia.android.R
import com.caldetia.android.databinding.FragmentVoiceRoomSidebarBinding
import com.caldetia.android.ui.user.UserDetailTaggedObserver
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseFragment

class VoiceRoomSidebarFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    object SidebarFragmentFactory {
        /**
         * commitAllowingStateLoss lets the add go through even after the host has saved its state.
         * Like commit, it runs asynchronously, so the returned fragment has no view yet.
         */
        fun newInstance(fragmentManager: FragmentManager, sideClickListener: SideClickListener, setUpUnCheck: Boolean, share: Boolean): VoiceRoomSidebarFragment {
            val fragment = VoiceRoomSidebarFragment()
            fragment.sideClickListener = sideClickListener
            val transaction = fragmentManager.beginTransaction()
            val bundle = Bundle()
            bundle.putBoolean("show_set_up", setUpUnCheck)
            bundle.putBoolean("show_share", share)
            fragment.arguments = bundle
            transaction.add(R.id.middleView, fragment)
            transaction.commitAllowingStateLoss()
            return fragment
        }
    }

    private lateinit var binding: FragmentVoiceRoomSidebarBinding

    interface SideClickListener {
        fun onSetUpClick()
        fun onCloseClick()
        fun onMoreClick()
        fun onShareClick()
        fun onRoomListChanged()
    }

    var sideClickListener: SideClickListener? = null

    var roomListFragment: SideRoomListFragment? = null

    private var showSetUp: Boolean? = false

    private var showShare: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVoiceRoomSidebarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // showSetUp is nullable, and only an explicit true shows the row, so missing arguments
        // hide it.
        binding.sideBarSetUpLayout.visibility = if (showSetUp == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.sideBarShareLayout.setVisible(showShare)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSetUp = arguments?.getBoolean("show_set_up")
        showShare = arguments?.getBoolean("show_share") ?: false
        binding.sideBarCloseLayout.setOnClickListener {
            sideClickListener?.onCloseClick()
        }

        binding.sideBarMoreLayout.setOnClickListener {
            sideClickListener?.onMoreClick()
        }
        binding.sideBarSetUpLayout.setOnClickListener {
            sideClickListener?.onSetUpClick()
        }

        binding.sideBarShareLayout.setOnClickListener {
            sideClickListener?.onShareClick()
        }

        childFragmentManager.beginTransaction().also {
            // After recreation, the child restored by childFragmentManager is found here and
            // reused, so no second list is added. In that case the transaction commits with
            // nothing in it.
            roomListFragment = childFragmentManager.findFragmentById(R.id.desktop_list) as? SideRoomListFragment
            if (roomListFragment == null) {
                roomListFragment = SideRoomListFragment()
                it.add(R.id.desktop_list, roomListFragment!!)
            }
            it.commit()
            // The listener is set on the object right after commit, so it is in place whether the
            // child was new or restored.
            roomListFragment!!.listener = object : SideRoomListFragment.RoomEnterListener {
                override fun onRoomEnter() {
                    sideClickListener?.onRoomListChanged()
                }
            }
        }
    }

    fun setThemeIdsLiveData(receiveThemeIds: MutableLiveData<List<String>>) {
        // viewLifecycleOwner throws IllegalStateException when there is no view, so call this only
        // between onCreateView and onDestroyView. The observation ends when the view is destroyed.
        receiveThemeIds.observe(viewLifecycleOwner, UserDetailTaggedObserver(3) {
            val themeIds = it as List<*>?
            val hasThemeId = !themeIds.isNullOrEmpty()
            // Null and empty lists both hide the red point. For example, [] hides it and ["a"]
            // shows it.
            binding.tagSettingRedPoint.setVisible(hasThemeId)
        })
    }

    fun resetRoomList() {
        roomListFragment?.let {
            it.viewModel.nextCursor = null
            it.viewModel.roomList = null
            // postValue hands the nulls to the main thread asynchronously, so observers see them
            // later, not within this call.
            it.viewModel.firstPageLiveData.postValue(null)
            it.viewModel.recommendLiveData.postValue(null)

            // EmptyRoomListHider receives the child fragment after a 200 ms delay.
            ThreadExecutor.runOnUIDelay(EmptyRoomListHider(it), 200L)
        }
    }
}
