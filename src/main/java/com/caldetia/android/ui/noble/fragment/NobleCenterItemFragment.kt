/*
 * Builds one page of the noble center for the level passed in its arguments. The page has a header
 * with a status-dependent subtitle, a privilege count and a level image, above a three-column grid
 * of all privileges. It reads the activity-scoped center view model once, when the view is
 * created, and does not observe it; the center data must already be loaded, and if it is null the
 * page stays empty. Clicking a privilege that has content fills in unlock-level names, reports the
 * position and opens the detail dialog, the same steps MultiItemClickListener performs for kind 0.
 */
package com.caldetia.android.ui.noble.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.NobleInfo
import com.caldetia.android.data.model.NoblePrivilege
import com.caldetia.android.data.model.NobleStatus
import com.caldetia.android.databinding.FragmentNobleCenterItemBinding
import com.caldetia.android.ui.binding.loadFrescoImage
import com.caldetia.android.ui.noble.dialog.NobleDisplayDialog
import com.caldetia.android.ui.noble.view.NobleCenterItemView
import com.caldetia.android.ui.noble.viewmodel.NobleCenterViewModel
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.utils.StatisticUtils

class NobleCenterItemFragment : BaseFragment() {

    private lateinit var binding: FragmentNobleCenterItemBinding

    /**
     * Scoped to the activity, so every page of the center shares one instance and its loaded data.
     */
    val viewModel by activityViewModels<NobleCenterViewModel>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNobleCenterItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A missing info argument throws here; a fragment built through newInstance always has
            // one.
            val nobleInfo = requireNotNull(it.getParcelable<NobleInfo>("param_noble_info"))
            val centerData = viewModel.nobleCenterLiveData.value
            if (centerData != null) {
                val userNobleInfo = centerData.userNobleInfo
                // True only while the user is actively using a level above this page's; it is
                // passed to MyItemDecoration as hasFooter.
                val isUpgrade = if (userNobleInfo?.nobleStatus == NobleStatus.USING) {
                    // 该等级是否低于用户当前使用的等级
                    (nobleInfo.nobleLevel ?: 0) < (centerData.userNobleInfo?.nobleLevel ?: 0)
                } else {
                    false
                }
                // The total counts every privilege in the center data, not only those of this
                // level.
                val totalCount = centerData.privileges?.size ?: 0
                var subtitle = getLitaString(R.string.noble_title_tips)
                // An active experience card changes the subtitle only on the page of its own
                // level. Other pages keep the default tip and skip the status branches below.
                if (userNobleInfo?.isExperienceCard == true && userNobleInfo.nobleStatus == NobleStatus.USING) {
                    // 如果处在体验期并且当前勋章状态处于“在用”
                    if (nobleInfo.nobleLevel == userNobleInfo.nobleLevel) {
                        val date = TimeUtil.conversionDate(userNobleInfo.expireTime ?: 0, "yyyy-MM-dd")
                        subtitle = getLitaString(R.string.noble_experience_tips, date)
                    }
                } else {
                    when (userNobleInfo?.nobleStatus) {
                        NobleStatus.USING -> {
                            if (nobleInfo.nobleLevel == userNobleInfo.nobleLevel) {
                                val date = TimeUtil.conversionDate(userNobleInfo.expireTime ?: 0, "yyyy-MM-dd")
                                subtitle = getLitaString(R.string.noble_using_tips, date)
                            } else {
                                // On pages other than the user's level, the upgrade tip names the
                                // user's current noble.
                                val nobleName = userNobleInfo.nobleInfo?.nobleName
                                subtitle = getLitaString(R.string.noble_upgrade_tips, nobleName)
                            }
                        }
                        // For expired or renewal-pending users, only the page of the previous
                        // level gets the expiry tip.
                        NobleStatus.WAITRENEWAL, NobleStatus.EXPIRED -> {
                            if (nobleInfo.nobleLevel == userNobleInfo.prevNobleLevel) {
                                subtitle = getLitaString(R.string.noble_expire_tips)
                            }
                        }
                        else -> {}
                    }
                }
                val headerView = binding.headerView
                headerView.binding.subtitleText.text = subtitle
                val sum = nobleInfo.privilegeCount ?: 0
                // For example, 8 privileges at this level out of 20 in total give the privilege
                // label followed by (8/20).
                val title = getLitaString(R.string.noble_privilege) + "($sum/$totalCount)"
                headerView.binding.titleText.text = title
                headerView.binding.nobleLevelIv.loadFrescoImage(nobleInfo.noblePic)

                // RecyclerView
                val myItemDecoration = MyItemDecoration(isUpgrade)
                binding.listRecycler.addItemDecoration(myItemDecoration)
                binding.listRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
                val adapter = SingleTypeRecyclerAdapter<NoblePrivilege>(requireContext(), NobleCenterItemView::class.java)
                adapter.setAdditionalData(nobleInfo)
                binding.listRecycler.adapter = adapter
                // Same steps as MultiItemClickListener kind 0, but using this page's nobleInfo and
                // childFragmentManager directly.
                adapter.setOnItemClickListener { _, position, data ->
                    val privilege = data as NoblePrivilege
                    if (!privilege.contentInfos.isNullOrEmpty()) {
                        privilege.currentNobleLevelLocal = nobleInfo.nobleLevel
                        privilege.contentInfos?.forEach { contentInfo ->
                            viewModel.nobleCenterLiveData.value?.infos?.forEach { info ->
                                if (info.nobleLevel == contentInfo.minUnlockNobleLevel) {
                                    contentInfo.minUnlockNobleNameLocal = info.nobleName
                                }
                            }
                        }
                        val statisticUtils = StatisticUtils("CHAT_ROOM_NOBLE_PRIVILEGE_SHOW")
                        statisticUtils.addParam("type", position.toString())
                        statisticUtils.report()
                        NobleDisplayDialog().apply {
                            arguments = Bundle().apply {
                                putParcelable("data", privilege)
                            }
                        }.tryShow(childFragmentManager)
                    }
                }
                // Rows are added after the listener is attached; a null list leaves the grid
                // empty.
                centerData.privileges?.let { adapter.addData(it) }
            }
        } ?: return
    }


    /**
     * Gives each cell dip(6) on both sides, so neighbouring cells sit dip(12) apart, and dip(12)
     * below. When hasFooter is false, only the last adapter item gets dip(108) below; the other
     * cells of that last row keep dip(12).
     */
    class MyItemDecoration(private val hasFooter: Boolean) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = dip(6)
            outRect.right = dip(6)
            val adapter = parent.adapter
            val itemCount = adapter?.itemCount ?: 0
            // With 20 items, position 19 gets the large gap only when the page is not an upgrade
            // page.
            if (parent.getChildAdapterPosition(view) == itemCount - 1 && !hasFooter) {
                outRect.bottom = dip(108)
            } else {
                outRect.bottom = dip(12)
            }
        }
    }

    companion object {
        /** The page of one noble level. */
        fun newInstance(info: NobleInfo) = NobleCenterItemFragment().apply {
            // This key must match the one read in onViewCreated.
            arguments = Bundle().apply { putParcelable("param_noble_info", info) }
        }
    }
}
