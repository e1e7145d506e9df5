/*
 * Displays gifts from PropsViewModel in a three-column grid, with pull-to-refresh and load-more on
 * the surrounding refresh layout. onViewCreated builds the adapter and grid, subscribes to
 * giftsLiveData for the life of the view, asks for the first gifts, and then wires both refresh
 * gestures.
 */
package com.caldetia.android.ui.userCenter.backpack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.caldetia.android.CallbackDispatcher
import com.caldetia.android.databinding.FragmentGiftsBinding
import com.caldetia.android.ui.chat.fragment.ChatFragmentObserver
import com.caldetia.android.ui.view.BaseFragment

class GiftsFragment : BaseFragment() {
    var adapter: PackageGiftAdapter? = null
    lateinit var mBinding: FragmentGiftsBinding
    lateinit var mPropsViewModel: PropsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentGiftsBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = PackageGiftAdapter()
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.recyclerView.adapter = adapter
        // ViewModelProvider(this) scopes the view model to this fragment, so its data survives the
        // view being recreated while the fragment lives.
        mPropsViewModel = ViewModelProvider(this).get(PropsViewModel::class.java)
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so
        // no update reaches a released binding.
        mPropsViewModel.giftsLiveData.observe(viewLifecycleOwner, ChatFragmentObserver(this, 6))
        mPropsViewModel.getPackageGift()
        mBinding.refreshLayout.setOnRefreshListener(CallbackDispatcher(this, 4))
        mBinding.refreshLayout.setOnLoadMoreListener { mPropsViewModel.loadMorePackageGift() }
    }
}
