/*
 * Header above search results that shows the group a search found: an optional owner card, a
 * colored introduction line and a vertical list of member rows. The constructor inflates and binds
 * the layout, widens it to the screen and connects a vertical LinearLayoutManager to a single-type
 * adapter of SearchResultItemView rows. setSearchResult collapses or expands the header, fills
 * each part, and turns the owner and members into SearchResultItem rows through
 * createSearchResultItem.
 */
package com.caldetia.android.ui.search.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.SearchResult
import com.caldetia.android.data.model.SearchResultItem
import com.caldetia.android.data.model.UserDetail.GroupInfoUser
import com.caldetia.android.databinding.ViewSearchResultHeaderBinding
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class SearchResultHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding: ViewSearchResultHeaderBinding
    private val adapter: SingleTypeRecyclerAdapter<SearchResultItem>

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_search_result_header, this, false)
        addView(view)
        
        binding = ViewSearchResultHeaderBinding.bind(view)

        adapter = SingleTypeRecyclerAdapter(context, SearchResultItemView::class.java)

        binding.headerLayout.layoutParams.width = screenWidthPx()

        val layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.membersRecyclerView.layoutManager = layoutManager
        binding.membersRecyclerView.adapter = adapter
    }

    fun setSearchResult(searchResult: SearchResult?) {
        val member: GroupInfoUser? = searchResult?.groupInfo?.owner
        // The header collapses only when there is no owner and the member list is null or empty.
        // For example, with no owner and members = [], isEmpty() is true, and with members null
        // the result is null; both differ from false.
        if (member == null) {
            val memberList = searchResult?.groupInfo?.members
            if (memberList?.isEmpty() != false) {
                setVisible(false)
                // Height 0 plus requestLayout collapses the header's space as well as hiding it,
                // and the WRAP_CONTENT below restores it on a later call that has data.
                binding.headerLayout.layoutParams.height = 0
                binding.headerLayout.requestLayout()
                return
            }
        }
        binding.headerLayout.layoutParams.height = WRAP_CONTENT
        binding.headerLayout.requestLayout()

        setVisible(true)
        val owner = binding.topItemLayout
        if (member == null) {
            owner.setVisible(false)
        } else {
            owner.setVisible(true)
            binding.resultItemView.setSearchResultItem(createSearchResultItem(searchResult, member))
            val moreText = binding.topKolView
            // The extra label under the owner card follows v_2.e applied to the owner's
            // verifyDescrib.
            moreText.setVisible(v_2.e(member.verifyDescrib))
        }
        val members = searchResult?.groupInfo?.members
        val countLayout = binding.teamLayout
        // Members are checked separately from the owner, so an owner with no members shows the
        // card but hides the count line and the list.
        if (members == null || members.isEmpty()) {
            countLayout.setVisible(false)
        } else {
            countLayout.setVisible(true)
            val kolName = searchResult?.groupInfo?.kolName ?: ""
            val intro = searchResult?.groupInfo?.intro ?: ""
            val spannableStr = SpannableString(intro)
            try {
                // Colors the first occurrence of kolName inside intro. If kolName is absent,
                // indexOf gives -1, setSpan throws, and the catch leaves the text uncolored.
                val startIndex = intro.indexOf(kolName)
                val endIndex = startIndex + kolName.length
                // 创建前景色Span对象
                val colorSpan = ForegroundColorSpan(Color.parseColor("#EECC85"))
                // 将前景色Span对象设置给SpannableString
                spannableStr.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
            }
            
            binding.countText.text = spannableStr
            
            val dataList = mutableListOf<SearchResultItem>()
            // Null members are skipped because createSearchResultItem returns null for them.
            searchResult?.groupInfo?.members?.forEach { member ->
                createSearchResultItem(searchResult, member)?.let {
                    dataList.add(it)
                }
            }
            adapter.addData(dataList)
        }
        val searchTitle = binding.moreTitleTv
        // The more-results title shows only when datas has at least one entry.
        searchTitle.setVisible(!searchResult?.datas.isNullOrEmpty())
    }

    companion object {

        /**
         * Maps a group user to a row item, or returns null when the user is null. verifyFlag is 3
         * when verifyDescrib has text and 0 otherwise. The skill line is the company-skill string
         * followed by skillName, and a missing userId becomes 0.
         */
        private fun createSearchResultItem(
            searchResult: SearchResult?,
            info: GroupInfoUser?,
        ): SearchResultItem? {
            info ?: return null
            val verifyFlag = if (info.verifyDescrib.isNullOrEmpty()) 0 else 3
            val skill = "${getLitaString(R.string.str_company_skill)}${info.skillName}"
            return SearchResultItem(
                info.avatarUrl,
                info.nick,
                info.no,
                info.online,
                info.userId ?: 0L,
                skill,
                true,
                searchResult?.searchText,
                searchResult?.searchType,
                verifyFlag,
                info.verifyDescrib
            )
        }
    }
}
