/*
 * Shows an income list filtered by date, in one of two modes chosen by the launching intent: room
 * daily income in roomAdapter, or paged guild member income in guildMemberAdapter. The selected
 * range lives in startDate and endDate, which DateRangePickerCallback writes and refreshDateHeader
 * and loadIncomeData read. loadIncomeData fetches on Dispatchers.IO, then switches to the main
 * thread to fill the adapter, the totals row and the empty group, and to end the refresh layout's
 * refresh or load-more state. binding is lateinit, so it must be inflated in onCreate before any
 * of these run.
 */
package com.caldetia.android.ui.roomDashboard

import com.caldetia.android.data.model.GuildMemberInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.core.content.res.ResourcesCompat
import androidx.media3.cast.g_2
import androidx.media3.common.q0_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.v_2
import com.appsflyer.internal.o
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivityRoomIncomeDetailBinding
import com.caldetia.android.test.developer.ActionClickListener
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.roomDashboard.adapter.RoomInComeDetailAdapter
import com.caldetia.android.ui.userCenter.view.ItemGuildMemberView
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.gyf.immersionbar.ImmersionBar
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoomInComeDetailActivity : BaseActivity() {

    /**
     * Page cursor sent only with the guild request. It is reset to "0" on refresh and replaced by
     * the response's next value after each guild load that returns data.
     */
    private var nextPage: String? = "1"

    var startDate: Date? = null
    var endDate: Date? = null

    lateinit var binding: ActivityRoomIncomeDetailBinding

    /**
     * Taken from the intent extra "type". Only TYPE_ROOM_INCOME (0) selects room income; any other
     * value selects guild member income.
     */
    private var type = TYPE_ROOM_INCOME
    /**
     * The yyyy/MM/dd pattern is for the header text, and the yyyy-MM-dd pattern on the next line
     * is for request parameters.
     */
    private val displayDateFormat = SimpleDateFormat("yyyy/MM/dd")
    private val requestDateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Taken from the intent extra "id"; -1 means absent, and guild mode closes the activity while
     * it is negative.
     */
    private var guildId: Int = -1

    /**
     * NONE skips locking, so the first access must come from a single thread; here every access is
     * on the main thread. Only the adapter that matches the mode is attached to rvIncome.
     */
    val roomAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RoomInComeDetailAdapter()
    }


    val guildMemberAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SingleTypeRecyclerAdapter<GuildMemberInfo>(this, ItemGuildMemberView::class.java)
    }


    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_FFFFFF)
            .navigationBarColor(R.color.color_FFFFFF)
            .fitsSystemWindows(true)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * When a dialog using this listener closes and no start date has been chosen, it shows the
     * empty state; showing the dialog needs no action.
     */
    class DismissListener constructor(
        private val activity: RoomInComeDetailActivity
    ) : BaseDialogFragment.DialogDismissListener {
        override fun onDismiss() {
            if (activity.startDate == null) {
                activity.setEmptyVisible(true)
            }
        }

        override fun onShow() {
        }
    }

    companion object {

        private const val TYPE_ROOM_INCOME = 0

        /**
         * Redraws the date button from the activity's current range. With no start date it
         * restores the default label, grey text and normal icon and hides both totals views;
         * otherwise it shows the formatted range in black with the selected icon.
         */
        fun refreshDateHeader(activity: RoomInComeDetailActivity) {
            val startDate = activity.startDate
            val binding = activity.binding

            if (startDate == null) {
                binding.tvDate.setText(R.string.common_in_month)
                binding.tvDate.setTextColor(
                    ResourcesCompat.getColor(
                        activity.resources,
                        R.color.color_7B7B7B,
                        null
                    )
                )
                binding.imgDate.setImageResource(R.mipmap.lib_ic_date_normal)
                binding.groupTotal.visibility = View.GONE
                binding.tvTotalTime.visibility = View.GONE
                binding.datePicker.setBackgroundResource(R.drawable.room_income_btn_bg)
            } else {
                val formatter = activity.displayDateFormat
                val startValue = formatter.format(startDate)

                val endDate = activity.endDate

                // With no end date the start is repeated, so a single day reads as start-start in
                // yyyy/MM/dd form.
                val dateRange = if (endDate != null) {
                    "$startValue-${formatter.format(endDate)}"
                } else {
                    "$startValue-$startValue"
                }
                binding.tvDate.text = dateRange
                binding.tvDate.setTextColor(
                    ResourcesCompat.getColor(
                        activity.resources,
                        R.color.color_000000,
                        null
                    )
                )
                binding.imgDate.setImageResource(R.mipmap.lib_ic_date_select)
                // The totals stay hidden here; loadIncomeData shows them once results arrive.
                binding.datePicker.setBackgroundResource(R.drawable.common_btn_confirm)
            }

        }
    }


    fun setEmptyVisible(visible: Boolean) {
        binding.groupEmpty.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoomIncomeDetailBinding.inflate(layoutInflater)

        intent?.run {
            // The this@ qualifier is needed because inside run on the Intent, a plain type would
            // resolve to the Intent's own type property.
            this@RoomInComeDetailActivity.type = getIntExtra("type", TYPE_ROOM_INCOME)
            guildId = getIntExtra("id", -1)
        }
        val roomInComeType = type == TYPE_ROOM_INCOME

        setContentViewCustom(binding.root)

        initImmersionBar()

        // Guild mode cannot query without an id, so it finishes right after the content view is
        // set.
        if (!roomInComeType && guildId < 0) {
            finish()
            return
        }

        binding.tvTotalLabel.text = "${getLitaString(R.string.common_total_revenue)}:"

        binding.imgBack.setOnClickListener(ActionClickListener(this, 5))

        binding.refreshLayout.setOnRefreshListener(g_2(this, 3))
        binding.refreshLayout.setOnLoadMoreListener(q0_2(this, 1))
        // Load-more starts disabled; only a guild response with a non-empty list and a next cursor
        // turns it on.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.datePicker.setOnClickListener(
            RoomInComeDetailClickListener(this, roomInComeType)
        )

        binding.root.run {
            val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.rvIncome.layoutManager = linearLayoutManager

            val adapter = if (roomInComeType) {
                roomAdapter
            } else {
                // Guild mode clears the list's background and its start and end margins; room mode
                // keeps the layout's values.
                binding.rvIncome.background = null
                val layoutParams = binding.rvIncome.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginStart = 0
                layoutParams.marginEnd = 0
                binding.rvIncome.layoutParams = layoutParams
                guildMemberAdapter
            }
            binding.rvIncome.adapter = adapter

            post(o(binding, 1))
        }
    }

    /**
     * 获取活收益
     */
    fun loadIncomeData(isRefresh: Boolean) {

        // With no range there is nothing to request, so it shows the empty state and ends the
        // refresh so the layout does not stay in its loading state.
        if (startDate == null && endDate == null) {
            setEmptyVisible(true)
            binding.refreshLayout.finishRefresh()
            return
        }

        // A refresh restarts the guild cursor and disables load-more until the new response shows
        // that more pages exist.
        if (isRefresh) {
            nextPage = "0"
            binding.refreshLayout.setEnableLoadMore(false)
        }

        // When only a start date exists, the end falls back to it, so a single-day selection sends
        // the same yyyy-MM-dd string as both start and end.
        val startTime = requestDateFormat.format(startDate)
        val endTime = endDate?.run {
            requestDateFormat.format(this)
        } ?: startTime

        if (type == TYPE_ROOM_INCOME) {
            lifecycleScope.launch(Dispatchers.IO) {
                // A non-zero status or any thrown error becomes null, so the main-thread block
                // handles a failure the same way as a missing payload.
                val value = try {
                    val inComeDetailAsync = ApiClient.getApiServiceV2().getRoomInComeDailyData(
                        start = startTime,
                        end = endTime
                    )
                    val data = inComeDetailAsync.await()
                    if (data.status == 0) {
                        data.data
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    null
                }

                // Adapter and view changes must happen on the main thread, so the result is handed
                // back there.
                withContext(Dispatchers.Main) {
                    binding.refreshLayout.finishRefresh()

                    // Room mode has no paging; each load replaces the whole list.
                    roomAdapter.items = value?.dataList
                    roomAdapter.notifyDataSetChanged()

                    if (roomAdapter.itemCount == 0) {
                        setEmptyVisible(true)
                    } else {
                        setEmptyVisible(false)
                        binding.groupTotal.visibility = View.VISIBLE
                        binding.tvTotalCoin.text = v_2.g(value?.sumInfo?.roomCoins, "0")

                        binding.tvTotalTime.visibility = View.VISIBLE
                        // A missing selfHostingShow is shown as "0" after the label.
                        val selfHostingShow = value?.sumInfo?.selfHostingShow ?: "0"
                        binding.tvTotalTime.text = "${getLitaString(
                            R.string.e_commerce_business_withdrawal
                        )}:$selfHostingShow"
                    }
                }
            }
        } else {

            // Guild mode pages through results using nextPage, and isRefresh tells addData whether
            // this is a load-more.
            lifecycleScope.launch(Dispatchers.IO) {
                val value = try {
                    val incomeDetailAsync = ApiClient.getApiServiceV2().getGuildIncomeInfo(
                        guildId, nextPage,
                        startTime, endTime
                    )
                    val data = incomeDetailAsync.await()
                    if (data.status == 0) {
                        data.data
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    null
                }

                withContext(Dispatchers.Main) {
                    binding.refreshLayout.finishRefresh()
                    // On failure only the load-more state is ended; the existing rows and nextPage
                    // are kept, so the next load-more retries the same page.
                    if (value == null) {
                        binding.refreshLayout.finishLoadMore()
                    } else {
                        val rvList = value.list
                        guildMemberAdapter.addData(rvList, !isRefresh)
                        // Paging stops when there is no next cursor or the page is empty. For
                        // example, next "3" with rows enables load-more, and the following request
                        // sends "3".
                        if (value.next.isNullOrEmpty() || rvList.isNullOrEmpty()) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.refreshLayout.setEnableLoadMore(true)
                            binding.refreshLayout.finishLoadMore()
                        }
                        nextPage = value.next
                    }

                    // Emptiness is judged from the adapter, so a failed load-more over existing
                    // rows keeps the list visible.
                    if (guildMemberAdapter.itemCount == 0) {
                        setEmptyVisible(true)
                    } else {
                        setEmptyVisible(false)
                        // The total is updated only when this response returned data; after a
                        // failure the earlier total stays.
                        if (value != null) {
                            binding.groupTotal.visibility = View.VISIBLE
                            binding.tvTotalCoin.text = v_2.g(value.totalValue, "0")
                        }
                    }
                }
            }
        }
    }

}
