package androidx.media3.exoplayer.source

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.databinding.ItemRoomListTabBinding
import com.caldetia.android.ui.skill.KOLServerPriceActivity
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomListViewPageFragment
import com.caldetia.android.ui.voiceRoom.ViewModel.VoiceRoomListViewPageModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The app's merged listener group (R8 placed it in this Media3 package; it is no part of Media3):
 * - kind 6: the voice-room list's tabs: each tab shows its label's name in the room-list tab view,
 *   styled as selected for the current page.
 * - kind 3: the KOL price screen's keyboard: once it closes, the price field gives up its focus.
 */
class x_2(@JvmField val target: Any, @JvmField val kind: Int) :
    TabLayoutMediator.TabConfigurationStrategy, KeyboardUtils.OnSoftInputChangedListener {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = target as VoiceRoomListViewPageFragment
        val labels = ViewModelProvider(fragment)[VoiceRoomListViewPageModel::class.java].roomListLabels.value
        val tabBinding = ItemRoomListTabBinding.inflate(LayoutInflater.from(fragment.requireContext()))
        tabBinding.titleView.text = labels?.getOrNull(position)?.labelName
        tab.customView = tabBinding.root
        tab.tag = tabBinding
        VoiceRoomListViewPageFragment.applyTabStyle(fragment, tab, position == fragment.mBinding.viewPager2.currentItem)
    }

    override fun onSoftInputChanged(height: Int) {
        if (height <= 0) {
            (target as KOLServerPriceActivity).currentFocus?.clearFocus()
        }
    }
}
