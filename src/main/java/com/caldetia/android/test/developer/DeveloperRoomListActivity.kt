/*
 * Shows a developer list of voice rooms loaded page by page, with three selectable sort orders.
 * Creating the activity wires up the list and starts a refresh, which clears roomItemMap and runs
 * fetchAllVoiceRoomList. That loop requests pages on the IO dispatcher and merges each page into
 * the map on the main thread. When an empty page arrives, the saved sort index is applied to a
 * snapshot of the map and the refresh indicator stops. Tapping a sort header saves its index,
 * highlights the matching icon and label, and re-sorts the rooms collected so far.
 */
package com.caldetia.android.test.developer

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.databinding.ActivityDeveloperRoomListBinding
import com.caldetia.android.test.developer.view.DeveloperRoomListItemView
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.utils.DataStoreUtils
import density.DensityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeveloperRoomListActivity : BaseActivity() {

    companion object {

        const val DEFAULT_SORT_TYPE = 0

    }

    /**
     * Keyed by room id, so a room returned on more than one page keeps one entry, with its latest
     * data, at the position where it first appeared. It is written only on the main thread, the
     * same thread the sort click handlers read it from.
     */
    val roomItemMap = LinkedHashMap<Long, VoiceRoomItem>()

    var roomAdapter: SingleTypeRecyclerAdapter<VoiceRoomItem>? = null

    lateinit var mViewBinding: ActivityDeveloperRoomListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityDeveloperRoomListBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)

        mViewBinding.toolbar.setNavigationOnClickListener {
            finish()
        }

        val decoration = SpaceItemDecoration(
            DensityUtils.dp2px(this, 8),
            exceptLast = DensityUtils.dp2px(this, 1),
            orientation = RecyclerView.VERTICAL
        )
        mViewBinding.recyclerView.addItemDecoration(decoration)
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        mViewBinding.recyclerView.layoutManager = manager
        roomAdapter = SingleTypeRecyclerAdapter<VoiceRoomItem>(this, DeveloperRoomListItemView::class.java).apply {
            setOnItemClickListener(RoomItemClickListener(this@DeveloperRoomListActivity))

            // A long press copies the room id. It copies an empty string when the item has no info
            // or no roomId.
            setOnItemLongClickListener { view, _, data ->
                ClipboardHelper.copyText(
                    view.context,
                    "room id",
                    (data as VoiceRoomItem).info?.roomId?.toString().orEmpty(),
                    quiet = true
                )
            }
        }
        mViewBinding.recyclerView.adapter = roomAdapter

        mViewBinding.refreshLayout.setOnRefreshListener {
            // Cleared before each load so a refresh rebuilds the list from scratch instead of
            // keeping rooms from the previous load.
            roomItemMap.clear()
            fetchAllVoiceRoomList()
        }
        mViewBinding.refreshLayout.autoRefresh()

        sortIcons.add(mViewBinding.idSortIv)
        sortIcons.add(mViewBinding.themeSortIv)
        sortIcons.add(mViewBinding.onlineSortIv)

        sortLabels.add(mViewBinding.idSortTv)
        sortLabels.add(mViewBinding.themeSortTv)
        sortLabels.add(mViewBinding.onlineSortTv)

        // The index passed here must match the view's position in sortIcons and sortLabels, which
        // were added in the order id, theme, online. Note that the third container maps to 1 and
        // the second to 2.
        mViewBinding.firstContainer.setOnClickListener {
            applySortType(0, ArrayList(roomItemMap.values))
        }
        mViewBinding.thirdContainer.setOnClickListener {
            applySortType(1, ArrayList(roomItemMap.values))
        }
        mViewBinding.secondContainer.setOnClickListener {
            applySortType(2, ArrayList(roomItemMap.values))
        }
    }

    /**
     * Saves and restyles first, then sorts. An empty or null source gives null to addData. An
     * index outside 0..2 still gets saved and clears every highlight, but returns before addData,
     * so the list is left unchanged.
     */
    fun applySortType(sortType: Int, sourceData: ArrayList<VoiceRoomItem>?) {
        DataStoreUtils.putInt("sp_developer_room_list_sort_type", sortType)
        sortIcons.forEachIndexed { index, imageView ->
            imageView.isSelected = sortType == index
        }
        sortLabels.forEachIndexed { index, textView ->
            textView.setTextColor(Color.parseColor(if (sortType == index) "#6c3aff" else "#000000"))
            textView.typeface = if (sortType == index) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        val sorted = if (sourceData.isNullOrEmpty()) {
            null
        } else {
            when (sortType) {
                0 -> sourceData.sortedWith(RoomIdAscComparator())

                1 -> {
                    // Items are grouped by tagType in order of first appearance, and items with a
                    // null tagType are dropped. Example: tags A, order, A, B give the groups
                    // A=[1,3], order=[2], B=[4], and the output is [2, then 1 and 3 sorted, then
                    // 4].
                    val groupedData = LinkedHashMap<String, ArrayList<VoiceRoomItem>>()
                    for (item in sourceData) {
                        val tagType = item.info?.tagType ?: continue
                        groupedData.getOrPut(tagType) { ArrayList() }.add(item)
                    }

                    ArrayList<VoiceRoomItem>().apply {
                        val orderList = groupedData["order"]?.sortedWith(RoomIdAscComparatorAlt())
                        if (!orderList.isNullOrEmpty()) {
                            addAll(orderList)
                        }

                        for ((key, value) in groupedData) {
                            if (key == "order") continue

                            // Single-item groups need no sorting.
                            if (value.size > 1) {
                                value.sortWith(RoomIdAscComparatorExtra())
                            }
                            addAll(value)
                        }
                    }
                }

                2 -> sourceData.sortedWith(OnlineNumberDescComparator())

                else -> return
            }
        }

        roomAdapter?.addData(sorted)
    }

    val sortIcons: ArrayList<ImageView> = ArrayList()
    val sortLabels: ArrayList<TextView> = ArrayList()

    private fun fetchAllVoiceRoomList() {
        lifecycleScope.launch(Dispatchers.IO) {
            // An empty cursor requests the first page; each non-empty page supplies the cursor for
            // the next request.
            var cursor: String? = ""
            var hasMore = true
            // Request page after page until the server returns an empty one
            while (hasMore) {
                try {
                    val response = ApiClient.getApiServiceV2().getRoomOpenTimeRespV2(cursor).await()
                    // Only status 0 continues paging. Any other status ends the loop and stops the
                    // refresh indicator without applying a sort, so rooms merged so far are not
                    // shown.
                    if (response.status == 0) {
                        if (!response.data.datas.isNullOrEmpty()) {
                            cursor = response.data.next

                            withContext(Dispatchers.Main) {
                                response.data?.datas?.forEach {
                                    // The !! throws for an item without a roomId. The catch below
                                    // handles it, ending the load the same way a failed request
                                    // does.
                                    roomItemMap[it.info?.roomId!!] = it
                                }
                            }
                        } else {
                            hasMore = false
                            // The sort index defaults to 1 when none has been saved yet.
                            withContext(Dispatchers.Main) {
                                val sourceData = ArrayList<VoiceRoomItem>(roomItemMap.values)
                                applySortType(
                                    DataStoreUtils.getInt(
                                        "sp_developer_room_list_sort_type",
                                        1
                                    ), sourceData
                                )
                                mViewBinding.refreshLayout.finishRefresh()
                            }
                        }
                    } else {
                        hasMore = false
                        withContext(Dispatchers.Main) {
                            mViewBinding.refreshLayout.finishRefresh()
                        }
                    }
                } catch (ex: Exception) {
                    hasMore = false
                    withContext(Dispatchers.Main) {
                        mViewBinding.refreshLayout.finishRefresh()
                    }
                } catch (ex: Throwable) {
                    hasMore = false
                    withContext(Dispatchers.Main) {
                        mViewBinding.refreshLayout.finishRefresh()
                    }
                }
            }
        }
    }
}
