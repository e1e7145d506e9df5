/*
 * Shows prop categories as a horizontal tab list above a ViewPager2. The view model loads the
 * effect types, which are delivered to TargetObserver, and the effects, which are delivered to
 * PropsEffectsObserver. Tab clicks go through PropsItemClickListener. Page swipes scroll the tab
 * list and call selectTab, which keeps each tag's isSelect flag in step with the current page.
 */
package com.caldetia.android.ui.userCenter.backpack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.caldetia.android.R
import com.caldetia.android.data.model.PackageTag
import com.caldetia.android.databinding.FragmentPropsBinding
import com.caldetia.android.ui.dashboard.TargetObserver
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.view.BaseFragment

class PropsFragment : BaseFragment() {
    private val TAG = "PropsFragment"

    lateinit var binding: FragmentPropsBinding

    lateinit var tabAdapter: PropsTabAdapter
    private lateinit var viewModel: PropsViewModel

    lateinit var backpackAdapter: BackpackFragmentAdapter

    var selectedTag: String? = null

    private val log = CaldetiaLog(TAG)

    val items = ArrayList<Fragment>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =  FragmentPropsBinding.bind(
            layoutInflater.inflate(R.layout.fragment_props, container, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabAdapter = PropsTabAdapter()
        binding.listRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.listRecycler.adapter = tabAdapter

        // ViewModelProvider(this) scopes the model to this fragment, so it outlives a recreated
        // view.
        viewModel = ViewModelProvider(this).get(PropsViewModel::class.java)
        viewModel.effectsLiveData.observe(viewLifecycleOwner, PropsEffectsObserver())
        // Both observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed.
        viewModel.effectTypesLiveData.observe(viewLifecycleOwner, TargetObserver(this, 1))
        // The request is issued after both observers are attached, so its results reach them.
        viewModel.getEffectTypes()
        tabAdapter.setOnItemClickListener(PropsItemClickListener(this))
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This assumes tab index equals page index, so the matching tab is scrolled into
                // view.
                binding.listRecycler.scrollToPosition(position)
                selectTab(position)
            }
        })
    }


    /**
     * Marks only the tag at position as selected and clears all others. For example, with three
     * tags and position 1 the flags become false, true, false. Nothing changes when the list is
     * null, empty or shorter than position + 1. Every element is cast to PackageTag.
     */
    fun selectTab(position : Int){
       tabAdapter.data?.let {tagList ->
           if (!tagList.isNullOrEmpty() && tagList.size > position) {
               tagList.forEachIndexed { index, any ->
                   (any as PackageTag).isSelect = (index == position)
               }
               // A full refresh is used because any row's flag may have changed.
               tabAdapter.notifyDataSetChanged()
           }
        }

    }

    companion object{
        const val defaultPage = 0
    }
}
