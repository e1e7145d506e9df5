/*
 * Provides a voice room search screen. An empty search box shows the saved search history, and
 * typing reveals a clear button. A keyboard search action or a history tap starts a query through
 * the view model. `search` hides both lists and shows a loading state; the observed `searchResult`
 * then either shows the empty state or rebuilds the result list, with a section header row before
 * the online rooms and another before the offline rooms. `onCreate` must assign the `lateinit`
 * binding, history adapter and header view before the first `showSearchHistory` call, because that
 * method uses all three.
 */
package com.caldetia.android.ui.voiceRoom.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.R
import com.caldetia.android.data.model.SearchHistoryItem
import com.caldetia.android.data.model.SearchType
import com.caldetia.android.data.model.SearchVoiceRoomData
import com.caldetia.android.databinding.ActivitySearchVocieRoomBinding
import com.caldetia.android.ui.search.adapter.SearchHistoryAdapter
import com.caldetia.android.ui.search.adapter.SearchVoiceRoomAdapter
import com.caldetia.android.ui.search.view.SearchHeaderView
import com.caldetia.android.ui.utils.ViewUtils
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.voiceRoom.ViewModel.SearchVoiceRoomViewModel
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import com.caldetia.android.utils.DataStoreUtils
import com.gyf.immersionbar.ImmersionBar
import kotlin.LazyThreadSafetyMode

class SearchVoiceRoomActivity : BaseActivity() {

    /**
     * `LazyThreadSafetyMode.NONE` skips synchronization; the shown code reads this adapter only
     * from `onCreate` and its UI callbacks.
     */
    val searchAdapter: SearchVoiceRoomAdapter by lazy(LazyThreadSafetyMode.NONE) { SearchVoiceRoomAdapter() }
    val viewModel : SearchVoiceRoomViewModel by viewModels()
    lateinit var searchHeaderView : SearchHeaderView
    lateinit var historyAdapter : SearchHistoryAdapter
    lateinit var mViewBinding: ActivitySearchVocieRoomBinding

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .barColor(R.color.color_f4f4f4)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * A null or empty query only shows a toast and leaves every view as it was. The editor action
     * always calls this with `onlineOnly` left at false.
     */
    fun search(query: String?, onlineOnly: Boolean = false) {
        if (query.isNullOrEmpty()) {
            AppToast.showResource(R.string.search_empty_hint)
            return
        }

        // Both lists stay hidden behind the loading state until the `searchResult` observer
        // decides whether to show results or the empty state.
        mViewBinding.emptyView.showLoadingState();
        mViewBinding.searchResultRv.setVisible(false)
        mViewBinding.searchHistoryRv.setVisible(false);


        viewModel.search(query, onlineOnly)

        ViewUtils.hideKeyboard(mViewBinding.searchEt)

    }


    /**
     * Switches the screen back to the history list, then rebuilds the history rows from the view
     * model's `searchHistorys` list.
     */
    fun showSearchHistory () {
        mViewBinding.emptyView.hideAll()
        mViewBinding.searchResultRv.setVisible(false)
        mViewBinding.searchHistoryRv.setVisible(true)

        val vm = viewModel
        var data: ArrayList<SearchHistoryItem>? = null
        // With a null or empty history, `data` stays null, so the header's recent-history layout
        // is hidden.
        if (!vm.searchHistorys.isNullOrEmpty()) {
            // Until `hasInitialized` is true, at most two entries are shown. With five entries you
            // get two rows plus a `SearchHistoryItem(null, true)` row; with exactly two entries
            // there is no extra row.
            data = if (!vm.hasInitialized) {
                ArrayList<SearchHistoryItem>().apply {
                    val size = vm.searchHistorys.size
                    for (i in 0 until size.coerceAtMost(2)) {
                        add(SearchHistoryItem( vm.searchHistorys[i]))
                    }
                    if (size > 2) {
                        add(SearchHistoryItem(null, true))
                    }
                }
            } else {
                ArrayList<SearchHistoryItem>().apply {
                    val size = vm.searchHistorys.size

                    // `size.coerceAtMost(size)` equals `size`, so this branch adds every entry.
                    for (i in 0 until size.coerceAtMost(size)) {
                        add(SearchHistoryItem( vm.searchHistorys[i]))
                    }
                }
            }
        }
        historyAdapter.addData(data)
        searchHeaderView.setRecentHistoryLayoutVisible(!data.isNullOrEmpty())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewBinding = ActivitySearchVocieRoomBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)

        initImmersionBar()

        mViewBinding.backIcon.setOnClickListener {
            finish()
        }

        mViewBinding.searchClearIv.setOnClickListener {
            mViewBinding.searchEt.setText("")
        }

        mViewBinding.searchEt.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The clear icon shows only while the box has text. Emptying the box, whether by
            // typing or through the clear icon, shows the history again.
            override fun afterTextChanged(s: Editable?) {
                val len = s?.length ?: 0
                mViewBinding.searchClearIv.setVisible(len > 0)
                if (len == 0) {
                    showSearchHistory()
                }
            }


        })
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mViewBinding.searchResultRv.layoutManager = layoutManager
        mViewBinding.searchResultRv.adapter = searchAdapter

        // A room opens only if its `roomId` parses to a positive Long and the room is online. The
        // section header rows use ids `"-1"` and `"-2"`, which parse to negative numbers, so
        // tapping them does nothing.
        searchAdapter.roomClickListener = {
            val roomId = it.roomId?.toLongOrNull()
            if (roomId != null && roomId > 0 && it.isOnlineVoiceRoom()) {
                VoiceRoomHelper.getInstance().startVoiceRoomWithShare(this,this,supportFragmentManager,roomId,"search",loadingController = this)
            }
        }
        // Following needs the same positive-id check but, unlike opening a room, does not require
        // the room to be online.
        searchAdapter.followClickListener = {
            val roomId = it.roomId?.toLongOrNull()
            if (roomId != null && roomId > 0) {
                viewModel.onFollowRoom(it.roomId?.toLong())
            }
        }


        val layoutManager2 = LinearLayoutManager(this)
        layoutManager2.orientation = LinearLayoutManager.VERTICAL
        mViewBinding.searchHistoryRv.layoutManager = layoutManager2
        historyAdapter = SearchHistoryAdapter(this)
        mViewBinding.searchHistoryRv.adapter = historyAdapter
        searchHeaderView = SearchHeaderView(this,null)

        // Clears the in-memory history and the stored `"SEARCH_VOICE_ROOM_HISTORY"` value, then
        // redraws, which hides the recent-history layout because `data` is now null.
        searchHeaderView.setOnClickRecentHistoryClear {
            viewModel.searchHistorys.clear()
            DataStoreUtils.removeValue("SEARCH_VOICE_ROOM_HISTORY")
            showSearchHistory()
        }
        historyAdapter.addHeaderView(searchHeaderView)
        historyAdapter.setOnItemClickListener(SearchHistoryClickListener(this, mViewBinding))

        // Returns true only for the search or done actions, so any other editor action is left to
        // the default handling.
        mViewBinding.searchEt.setOnEditorActionListener { _, actionId, _ ->
            var searchAction = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                search(mViewBinding.searchEt.text?.toString())
                searchAction = true
            }
            searchAction
        }

        // Focuses the search box and asks for the soft keyboard as soon as the screen opens.
        mViewBinding.searchEt.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(mViewBinding.searchEt, 0)
        showSearchHistory()


        // Every emission hides the history list. A null result, or one where both lists are null
        // or empty, shows the empty state instead of results.
        viewModel.searchResult.observe(this) {
            mViewBinding.searchHistoryRv.setVisible(false)
            if (it == null || (it.online.isNullOrEmpty() && it.offline.isNullOrEmpty())) {
                mViewBinding.emptyView.showEmptyState()
                mViewBinding.searchResultRv.setVisible(false)
                return@observe
            }

            val online = it.online
            val offline = it.offline
            val data = arrayListOf<SearchVoiceRoomData>()
            if (!online.isNullOrEmpty()) {
                // Section header placed before the online rooms
                data.add(SearchVoiceRoomData("-1", "", "", "", "", "", 0, "", false, "", SearchType.ID, false, false))
                // Only online items get `isOnline = true`; null items are skipped, and offline
                // items are added unchanged.
                online.forEach { item ->
                    item?.isOnline = true
                }

                data.addAll(online)
            }

            if (!offline.isNullOrEmpty()) {
                // Section header placed before the offline rooms
                data.add(SearchVoiceRoomData("-2", "", "", "", "", "", 1, "", false, "", SearchType.ID, false, false))
                data.addAll(offline)
            }
            // The whole list is replaced and redrawn, and the view scrolls back to the top so a
            // new search starts at its first row.
            searchAdapter.rooms = data
            searchAdapter.notifyDataSetChanged()
            mViewBinding.searchResultRv.scrollToPosition(0)
            mViewBinding.emptyView.hideAll()
            mViewBinding.searchResultRv.setVisible(true)
        }

    }


}
