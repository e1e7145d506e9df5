/*
 * Fills a full-width search-result row from a SearchResultItem, either through the list's update
 * call or through setSearchResultItem, which skips null items. The search text is colored in the
 * ID line or in the nickname line, depending on searchType. KOL items show a verification block in
 * place of the skill text. Each update also sets the row's click listener, which sends the click
 * to the shared companion handler with that update's item.
 */
package com.caldetia.android.ui.search.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.SearchResultItem
import com.caldetia.android.data.model.SearchType
import com.caldetia.android.databinding.ItemSearchResultBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.utils.StatisticUtils
import app.login.guide.LoginGuideManager
import tracking.ClickTracker

class SearchResultItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<SearchResultItem, Any> {
    private val binding = ItemSearchResultBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The binding is inflated and attached to this FrameLayout, so its root already has layout
        // params here and its width can be fixed to the full screen width.
        binding.root.layoutParams.width = screenWidthPx()
    }

    fun setSearchResultItem(data: SearchResultItem?) {
        data ?: return
        // Position 0 and a null extra are passed only to fit the signature, because update reads
        // neither.
        update(data, 0, null)
    }

    override fun update(data: SearchResultItem, position: Int, additional: Any?) {
        binding.searchResultAvatarIv.loadCircleImage(data.avatarUrl, R.drawable.default_avatar)
        // The online indicator shows only when online is exactly 1, so any other value hides it.
        binding.searchResultActiveIv.setVisible(data.online == 1)
        // The shown ID label is built from data.no, while the click handler uses data.userId.
        val userId = context.getString(R.string.id_label, data.no)
        // Search types other than ID and NAME set neither text view, so a reused row keeps the
        // texts from its last bind.
        when (data.searchType) {
            SearchType.ID -> {
                binding.searchResultIdTv.text = setHighlightText(userId, data.searchText, "#6b39ff")
                binding.searchResultNameTv.text = data.nickname
            }

            SearchType.NAME -> {
                binding.searchResultNameTv.text = setHighlightText(data.nickname ?:"", data.searchText, "#6b39ff")
                binding.searchResultIdTv.text = userId
            }

            else -> {}
        }
        // Each branch sets the visibility of both the KOL block and the skill text, so a reused
        // row never keeps the other kind's layout.
        if (data.isKol()) {
            binding.llKol.setVisible(true)
            binding.tvVerifyDescrib.text = data.verifyDescrib
            binding.searchResultSkillTv.setVisible(false)

        } else {
            binding.llKol.setVisible(false)
            binding.searchResultSkillTv.setVisible(true)
            binding.searchResultSkillTv.text = data.skillDes
        }

        // The listener is replaced on every update, so a click always uses the item from the
        // latest bind.
        setOnClickListener { view -> handleItemClick(data, view) }

    }


    companion object {
        /** The row's click: tracks it and opens the user's profile from search. */
        @JvmStatic
        fun handleItemClick(data: SearchResultItem, view: View?) {
            ClickTracker.trackViewClick(view)
            // When the view or its context is null, the handler returns here, after the click was
            // tracked but before any logging or statistics.
            UserDetailActivity.start(view?.context ?: return, data.userId, 0, "search")
            LoginGuideManager.getInstance().isPlayer = true
            LoggerUtils.logTalentFullShowRecord(
                data.userId.toString(),
                "","player_detail_search"
            )
            val statisticUtils = StatisticUtils("TALENT_SEARCH_CLICK")
            statisticUtils.putString("talent_id",  data.userId.toString())
            statisticUtils.putString("is_kol", if (data.isKol()) "1" else "0")
            // A null isPlayerTeam is reported as "0", the same as false.
            statisticUtils.putString("is_squad", if (data.isPlayerTeam == true) "1" else "0")
            statisticUtils.trackAll()
        }
    }

    // Colors the first case-insensitive occurrence of highlightText inside text.
    private fun setHighlightText(text: String, highlightText: String?, color: String): CharSequence {

        if (!highlightText.isNullOrEmpty() && text.isNotEmpty()) {
            // The match compares case character by character in the original text. Only
            // the first occurrence is colored.
            val startIndex = text.indexOf(highlightText, ignoreCase = true)
            // The end index uses the query's original length, and the index was found in the
            // original text, so the span covers exactly the matched characters.
            val endIndex = startIndex + highlightText.length
            // endIndex is used only after this check, so a missing match never reaches setSpan.
            if (startIndex != -1) {
                val spannable = SpannableString(text)
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor(color)),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return spannable
            }
        }
        // The plain text comes back when the query is null or empty, when the text is empty, or
        // when there is no match.
        return text
    }
}
