/*
 * Loads a player's moments page by page, drops "room" moments, and marks each fetched item with
 * the user's selection kept in selectedMoments under its momentId. The nextMomentId cursor moves
 * forward only after a successful page, and results reach observers through momentsLiveData, with
 * null meaning failure. hasSelectionChanged compares that selection against momentItems, and
 * postFeaturedMoments sends chosen ids as one comma-joined string.
 */
package com.caldetia.android.ui.player.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.moment.MomentData
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectMomentsViewModel : ViewModel() {

    val momentsLiveData = MutableLiveData<List<MomentItem>?>()
    var nextMomentId = ""
    var currentMomentId = "0"
    val selectedMoments: LinkedHashMap<String, MomentItem> = LinkedHashMap()
    var momentItems: List<MomentItem>? = null

    fun fetchUserMoments(playerId: Long) {
        // Records the cursor this request uses before nextMomentId can move on.
        currentMomentId = nextMomentId
        viewModelScope.launch(context = Dispatchers.IO) {
            try {
                val result = ApiClient.getApiService()
                    .fetchUserMoment(playerId, nextMomentId)
                    .await()
                if (result.status == 0) {
                    val resultList = mutableListOf<MomentItem>()
                    result.data.datas?.forEach {
                        if (it.momentType != "room") {
                            resultList.add(it)
                            // With no selection at all, no item is dimmed or marked.
                            if (selectedMoments.isNotEmpty()) {
                                val selectedItem = selectedMoments[it.momentId]
                                if (selectedItem != null) {
                                    // Copies the stored order number and flag so a re-fetched item
                                    // keeps its place in the selection.
                                    it.selectedIndex = selectedItem.selectedIndex
                                    it.isSelected = selectedItem.isSelected
                                } else {
                                    // Items not among the current selection are shown dimmed
                                    it.alpha = true
                                }
                            }
                        }
                    }
                    // A failed request leaves the cursor unchanged, so the next call asks for the
                    // same page again.
                    nextMomentId = result.data.nextMomentId.orEmpty()
                    // postValue is used because this runs on the IO dispatcher, not the main
                    // thread.
                    momentsLiveData.postValue(resultList)
                } else {
                    momentsLiveData.postValue(null)
                }
            } catch (e: Exception) {
                momentsLiveData.postValue(null)
            } catch (e: Throwable) {
                // Every failure path posts null, so observers handle all errors the same way.
                momentsLiveData.postValue(null)
            }
        }
    }

    // True when the selection differs from the items in count, membership or order (1-based index)
    fun hasSelectionChanged(): Boolean {
        // A null momentItems counts as size 0; for example, 3 items against 2 selections returns
        // true at once.
        if (momentItems?.size ?: 0 != selectedMoments.size) {
            return true
        }
        momentItems?.forEachIndexed { index, momentItem ->
            if (!selectedMoments.containsKey(momentItem.momentId)) {
                return true
            } else {
                val selectedItem = selectedMoments[momentItem.momentId]
                if (selectedItem != null) {
                    if (selectedItem.selectedIndex == null) {
                        return true
                    }
                    // Positions are 1-based: the item at index 0 must carry selectedIndex 1, or
                    // the selection counts as reordered.
                    if (selectedItem.selectedIndex!! != (index + 1)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * The ids come from the parameter, which shadows the selectedMoments field.
     */
    fun postFeaturedMoments(selectedMoments: MomentData): MutableLiveData<Boolean> {
        val postFeaturedMomentsResult = MutableLiveData<Boolean>()
        viewModelScope.launch(context = Dispatchers.IO) {
            try {
                var momentSelectedIds = ""
                selectedMoments.datas?.let {
                    it.forEachIndexed { index, momentItem ->
                        momentSelectedIds += momentItem.momentId
                        // A comma goes only between ids, so ids a, b and c give "a,b,c".
                        if (index + 1 < it.size) {
                            momentSelectedIds += ","
                        }
                    }
                }
                // An empty selection is sent as "0".
                if (momentSelectedIds == "") {
                    momentSelectedIds = "0"
                }
                val result = ApiClient.getApiServiceV2()
                    .postFeaturedMoments(momentSelectedIds)
                    .await()
                if (result.status == 0) {
                    postFeaturedMomentsResult.postValue(true)
                } else {
                    postFeaturedMomentsResult.postValue(false)
                }
            } catch (e: Exception) {
                postFeaturedMomentsResult.postValue(false)
            } catch (e: Throwable) {
                postFeaturedMomentsResult.postValue(false)
            }
        }
        // Each call returns a new LiveData that receives its value later.
        return postFeaturedMomentsResult
    }
}
