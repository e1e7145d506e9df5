/*
 * Shows a paged list of notifications with pull-to-refresh and load-more. Each load runs on the IO
 * dispatcher and posts its result to the notifications LiveData, and a single observer on the main
 * thread updates the adapter, the empty view and the refresh layout. pageId is the shared cursor.
 * It changes only after a successful response, so the observer can tell a first page from an
 * appended one, and a failed load-more retries the same page. EventBus follow and unfollow events
 * update the mutual flag of rows already shown.
 */
package com.caldetia.android.ui.moment.activity

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.caldetia.android.R
import com.caldetia.android.data.model.NotificationItem
import com.caldetia.android.data.model.Notifications
import com.caldetia.android.data.model.SubscribeResult
import com.caldetia.android.databinding.ActivityNotificationsBinding
import com.caldetia.android.event.FollowedPlayerEvent
import com.caldetia.android.event.UnfollowedPlayerEvent
import com.caldetia.android.ui.follow.FollowActionHelper
import com.caldetia.android.ui.messageCenter.view.NotificationItemView
import com.caldetia.android.ui.moment.UnreadNotifyNum
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NotificationsActivity : Hilt_NotificationsActivity() {

    companion object {
        /**
         * Pages are numbered from 0, and the string "0" is what the loader and the observer
         * compare against to detect the first page.
         */
        const val initialPage = 0
    }

    /**
     * Holds the last page that loaded successfully, not the last one requested.
     */
    var pageId = initialPage.toString()
    val notifications = MutableLiveData<Notifications>()
    lateinit var adapter: SingleTypeRecyclerAdapter<NotificationItem>
    lateinit var followActionHelper: FollowActionHelper
    lateinit var mViewBinding: ActivityNotificationsBinding

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.toolbarbg)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    fun loadNotificationPage(_pageId: String) {
        // When the network check fails, no request is sent, so only the spinner that matches the
        // kind of load is stopped: refresh for page 0, load-more for any other page.
        if (!mViewBinding.notificaitonsEmptyView.checkNetwork(_pageId == "0")) {
            if (_pageId == "0")
                mViewBinding.refreshLayout.finishRefresh()
            else
                mViewBinding.refreshLayout.finishLoadMore()
            return
        }
        // Any failure posts null, whether the status is non-zero or an exception is thrown, and
        // the observer shows the failed state for it.
        lifecycleScope.launch(Dispatchers.IO) {
            val request = ApiClient.apiService.fetchNotifications(_pageId)
            try {
                val response = request.await()
                if (response.status != 0) {
                    notifications.postValue(null)
                } else {
                    // Written before postValue, so the observer already sees the page this data
                    // belongs to.
                    pageId = _pageId
                    notifications.postValue(response.data)
                }
            } catch (ex: Throwable) {
                notifications.postValue(null)
            }
        }
    }

    fun refreshNotifications() {
        loadNotificationPage(initialPage.toString())
        // Clears a no-more-data flag left by an earlier short page, so load-more works again after
        // a refresh.
        mViewBinding.refreshLayout.setNoMoreData(false)
        // clear unread count
        UnreadNotifyNum.instance.setUnreadCount(0)
    }

    /**
     * Every row whose userId matches is updated, since one user can have several notifications.
     * idx tracks each row's adapter position for notifyItemChanged.
     */
    fun updateMutualStatus(userId: Long, mutualStatus: Boolean) {
        if (adapter.datas.isEmpty()) return
        var idx = -1
        for (item in adapter.datas) {
            ++idx
            if (item.userId == userId) {
                item.content.mutual = mutualStatus
                adapter.notifyItemChanged(idx)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

        mViewBinding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)

        initImmersionBar()
        mViewBinding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Only the loading callbacks do anything here. The list itself changes only through the
        // EventBus subscribers below.
        followActionHelper =
            FollowActionHelper(this, supportFragmentManager, "notifications",
                object : FollowActionHelper.FollowActionListener {
                override fun showLoading() {
                    showProgress()
                }

                override fun hideLoading() {
                    hideProgress()
                }

                override fun onSubscribeResult(subscribeResult: SubscribeResult) {

                }

                override fun onFollowSuccess() {

                }

                override fun onUnfollowSuccess() {

                }

            })

        val itemDecoration = SpaceItemDecoration(
            DimenUtils.dip2px(20f),
            0,
            0,
            0,
            0,
            0,
            0,
            1
        )
        mViewBinding.recyclerView.addItemDecoration(itemDecoration)
        val layoutManager = LinearLayoutManager(this@NotificationsActivity)
        mViewBinding.recyclerView.layoutManager = layoutManager
        (mViewBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = SingleTypeRecyclerAdapter(this, NotificationItemView::class.java)
        adapter.setAdditionalData(followActionHelper)
        mViewBinding.recyclerView.adapter = adapter

        // For example, with pageId "2" a load-more asks for "3". If that request fails, pageId
        // stays "2" and the next attempt asks for "3" again.
        mViewBinding.refreshLayout.setOnRefreshListener(OnRefreshListener { refreshNotifications() })
        // load the page after the last loaded one
        mViewBinding.refreshLayout.setOnLoadMoreListener { loadNotificationPage((pageId.toInt() + 1).toString()) }

        // Both spinners are stopped because this observer does not know whether a refresh or a
        // load-more produced the value.
        notifications.observe(this, Observer { noti ->
            hideProgress()
            mViewBinding.refreshLayout.finishRefresh()
            mViewBinding.refreshLayout.finishLoadMore()
            if (noti == null) {
                mViewBinding.notificaitonsEmptyView.loadFailed()
                return@Observer
            }
            mViewBinding.notificaitonsEmptyView.hideAll()
            mViewBinding.notificaitonsEmptyView.setEmptyImage(
                R.drawable.ic_empty_view_3,
                getString(R.string.empty_view_empty_content)
            )

            val itemList = noti.datas.toMutableList()
            // On the first page the empty view is shown only when the adapter holds no items after
            // the data is added.
            if (pageId == "0") {
                adapter.addData(itemList.toMutableList(), false)
                var emptyView = false
                if (adapter.datas.isEmpty()) {
                    emptyView = true
                    mViewBinding.notificaitonsEmptyView.setEmptyText(getString(R.string.NO_NOTIFICATIONS))
                }
                mViewBinding.notificaitonsEmptyView.setVisibility(emptyView)
            } else {
                adapter.addData(itemList, true)
            }
            // A page with fewer than 20 items counts as the last one. For example, 15 items turn
            // load-more off until the next refresh.
            if (noti.datas.size < 20) {
                mViewBinding.refreshLayout.setNoMoreData(true)
            }
        })

        // Reloading goes through autoRefresh, which fires the refresh listener and so
        // refreshNotifications, but only when the network check passes.
        mViewBinding.notificaitonsEmptyView.setOnClickReloadListener {
            if (mViewBinding.notificaitonsEmptyView.checkNetwork(true)) {
                mViewBinding.notificaitonsEmptyView.hideAll()
                mViewBinding.refreshLayout.autoRefresh()
            }
        }
        setEmptyBehavior(mViewBinding.notificaitonsEmptyView)
        // Called last, after the listeners and the observer are in place, so the first load and
        // its result are handled.
        mViewBinding.refreshLayout.autoRefresh()
    }

    override fun onDestroy() {
        // Paired with register in onCreate, so the destroyed activity no longer receives follow
        // events.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * MAIN delivery keeps adapter changes on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowedPlayerEvent(event: FollowedPlayerEvent) {
        updateMutualStatus(event.targetUserId, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnfollowedPlayerEvent(event: UnfollowedPlayerEvent) {
        updateMutualStatus(event.targetUserId, false)
    }

    override fun onResume() {
        super.onResume()
    }
}
