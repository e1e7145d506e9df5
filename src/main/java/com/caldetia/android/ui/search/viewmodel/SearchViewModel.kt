/*
 * Backs a search screen: fetches a search banner and search results on the IO dispatcher and
 * publishes them through LiveData, and keeps a most-recent-first search history in DataStore as a
 * JSON string array. History is read lazily and cached. After a successful search, a new list is
 * written and the pending flag is raised, so the next read reloads it from storage. Results are
 * tagged with the query and with whether it was an ID or name search, and each search is reported
 * to the analytics logger.
 */
package com.caldetia.android.ui.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.v_2
import com.caldetia.android.data.model.BannerInfo
import com.caldetia.android.data.model.SearchResult
import com.caldetia.android.data.model.SearchType
import com.caldetia.android.data.remote.SearchResultResult
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.utils.DataStoreUtils
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken

import textformat.HtmlTextFormatter

import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel : ViewModel() {

    /**
     * A concrete subclass keeps the List<String> type argument at runtime, so Gson can parse the
     * stored history.
     */
    class SearchHistoryTypeToken : TypeToken<List<String>>()

    val searchResult = MutableLiveData<SearchResult?>()

    val searchBanner = MutableLiveData<BannerInfo?>()

    /**
     * Search history: sp_search_history
     */
    private var searchHistory: List<String>? = null

    var searchFlag = false

    /**
     * Set when the user asked for the whole history, so the list shows every entry instead of the
     * first few.
     */
    var historyModified = false

    /**
     * While true, the next getSearchHistory call re-reads DataStore; it starts true so the first
     * read loads.
     */
    private var historyPending = true


    val historyKey = "sp_search_history"


    fun loadSearchBanner() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = ApiClient.getApiServiceV2().fetchSearchBanner().await()
                // Only status 0 counts as success; any other status or any exception posts null,
                // so observers cannot tell "no banner" from a failure.
                if (result.status == 0) {
                    searchBanner.postValue(result.data)
                } else {
                    searchBanner.postValue(null)
                }
            } catch (ignored: Throwable) {
                searchBanner.postValue(null)
            }
        }
    }

    fun getSearchHistory(): List<String>? {
        if (historyPending) {
            historyPending = false
            val value = DataStoreUtils.getString(key = historyKey)
            // A missing or empty stored value leaves the history null rather than an empty list.
            searchHistory = if (value.isNullOrEmpty()) {
                null
            } else {
                GsonConverter.fromJson(value, SearchHistoryTypeToken().type)
            }
        }
        return searchHistory
    }

    fun fetchSearchResult(text: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = ApiClient.getApiService().fetchSearch(text).await()
                withContext(Dispatchers.Main) {
                    // A query is an ID search only when it is exactly seven digits: "1234567" is
                    // ID, while "123456" or "12a4567" is NAME; the length check also rules out the
                    // empty string that the pattern alone would match.
                    val pattern: Pattern = Pattern.compile("[0-9]*")
                    val isIdSearch =
                        pattern.matcher(text).matches() && text.length == 7

                    val searchType = if (isIdSearch) {
                        SearchType.ID
                    } else {
                        SearchType.NAME
                    }

                    if (result.status == 0) {
                        val oldHistory = getSearchHistory() // old history

                        // For example, old history [b, a, c] with text "a" becomes [a, b, c]: the
                        // repeat of the current text is dropped, and the list stops at ten entries
                        // including the new one.
                        val saveHistory = JsonArray()   // new history
                        saveHistory.add(text) // current input will be in first

                        val userNumber = 10
                        if (!oldHistory.isNullOrEmpty()) {
                            for (item in oldHistory) {
                                if (item != text) {
                                    saveHistory.add(item)
                                    if (saveHistory.size() == userNumber) {
                                        break
                                    }
                                }
                            }
                        }

                        DataStoreUtils.putString(
                            key = historyKey,
                            value = saveHistory.toString()
                        )

                        // The cached list is now stale, so the flag forces a reload from storage
                        // on the next read.
                        historyPending = true // reload history on next read

                        result.data?.datas?.forEach {
                            it.searchText = text
                            it.searchType = searchType
                        }

                        result.data?.searchType = searchType
                        result.data?.searchText = text

                        searchLogger(text, result, searchType)
                    } else {
                        // A non-zero status is logged as an empty result with no user ids and no
                        // group id, and history is left unchanged.
                        LoggerUtils.logSearchClickResult(
                            text,
                            null,
                            searchType == SearchType.ID,
                            true,
                            null,
                        )
                    }

                    // Both branches post result.data, which may be null on a failed status.
                    searchResult.postValue(result.data)
                }
            } catch (e: Throwable) {
                // Any failure, whether network or parsing, posts null to observers.
                searchResult.postValue(null)
            }
        }
    }

    /**
     * Builds a comma-separated id list in the order owner, members, then result items; the owner
     * is included only when v_2.e on its verifyDescrib returns true.
     */
    private fun searchLogger(
        input: String,
        result: SearchResultResult,
        searchType: SearchType,
    ) {
        // analytic logger
        var resultUserId = ""
        val data = result.data
        if (data != null) {
            val groupInfo = data.groupInfo
            if (groupInfo != null) {
                val owner = groupInfo.owner
                if (owner != null && v_2.e(owner.verifyDescrib)) {
                    resultUserId = HtmlTextFormatter.concat(resultUserId, owner.userId, ",")
                }
            }
        }

        if (data != null) {
            val groupInfo = data.groupInfo
            if (groupInfo != null) {
                val members = groupInfo.members
                if (members != null) {
                    for (member in members) {
                        // A null member contributes the text "null," because toString on a null
                        // receiver yields "null".
                        resultUserId += member?.userId.toString() + ","
                    }
                }
            }
        }

        if (data != null) {
            val datas = data.datas
            if (datas != null) {
                for (searchUserItem in datas) {
                    resultUserId += searchUserItem.userId.toString() + ","
                }
            }
        }

        LoggerUtils.logSearchClickResult(
            input,
            resultUserId,
            searchType == SearchType.ID,
            result.data?.datas.isNullOrEmpty(),
            result.data?.groupInfo?.groupId
        )
    }
}
