/*
 * Shows one player's comments on one skill as a paged list with pull-to-refresh, a header for that
 * skill, and bottom buttons to order or chat. onCreate checks the ids from the intent, sets up the
 * list, the refresh listeners and the buttons, then loads the user detail. Only after that load
 * succeeds does applyUserDetail pick the skill, fill the toolbar and header, and call autoRefresh,
 * which starts comment paging through fetchSkillComments. Network calls run on Dispatchers.IO
 * inside lifecycleScope and switch to Main before they touch any view. Refresh and load-more share
 * the page counter: refresh resets it to 1 and each successful comment response moves it forward.
 */
package com.caldetia.android.ui.user

import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.MakeOrder
import com.caldetia.android.data.model.SkillComment
import com.caldetia.android.data.model.User
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.remote.SkillCommentsResponse
import com.caldetia.android.databinding.ActivityNewAllServiceCommentsBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.order.MakeOrderActivity
import com.caldetia.android.ui.order.fragment.MakeOrderSource
import com.caldetia.android.ui.user.view.AllServiceCommentsHeaderView
import com.caldetia.android.ui.user.view.NewCommentItemView
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewAllServiceCommentsActivity : BaseActivity() {

    companion object {
        /** The comments of [skillId] of [playerId]; [flag] comes back as extraFlag. */
        fun launch(context: Context, playerId: Long?, skillId: Int?, flag: Boolean) {
            context.startActivity(Intent(context, NewAllServiceCommentsActivity::class.java).apply {
                // A null id is sent as -1. onCreate rejects -1, so the screen closes at once.
                putExtra("id", playerId ?: -1L)
                putExtra("data", skillId ?: -1)
                putExtra("bool", flag)
            })
        }
    }

    private lateinit var binding: ActivityNewAllServiceCommentsBinding

    private lateinit var adapter: SingleTypeRecyclerAdapter<SkillComment>

    /**
     * Set only by applyUserDetail. While it is null, the order and chat handlers do nothing.
     */
    private var detail: UserDetail.Detail? = null

    /**
     * The entry of detail.skills whose id equals skillId. It stays null when no entry matches, and
     * then the order click does nothing.
     */
    private var skill: UserDetail.Skill? = null

    private var playerId: Long = 0

    private var skillId: Int = 0

    private var extraFlag: Boolean? = null

    /**
     * Built on first access with no locking, which only happens from onCreate on the main thread.
     * It is added as the adapter header and starts hidden.
     */
    private val headerView: AllServiceCommentsHeaderView by lazy(LazyThreadSafetyMode.NONE) {
        AllServiceCommentsHeaderView(this, null)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.bg_content)
            .navigationBarColor(R.color.bg_content)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewAllServiceCommentsBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)
        initImmersionBar()
        // A missing extra reads as -1. The check below needs both ids above zero, so a launch with
        // a null skillId ends in finish().
        val playerId = intent.getLongExtra("id", -1)
        val skillId = intent.getIntExtra("data", -1)
        this.extraFlag = intent.getBooleanExtra("bool", false)
        if (playerId > 0 && skillId > 0) {
            this.playerId = playerId
            this.skillId = skillId
            binding.toolBar.onClickBack = { finish() }
            binding.toolBar.setExpanded(true)
            binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            adapter = SingleTypeRecyclerAdapter(this, NewCommentItemView::class.java)
            adapter.addHeaderView(headerView)
            headerView.visibility = View.GONE
            binding.recyclerView.adapter = adapter
            // A refresh starts again from the first page of comments
            binding.layoutRefresh.setOnRefreshListener {
                page = 1
                fetchSkillComments()
            }
            // Load-more does not reset page, so it asks for the page after the last one that
            // succeeded.
            binding.layoutRefresh.setOnLoadMoreListener { fetchSkillComments() }
            // The dialog is hidden again by either applyUserDetail or onFetchUserDetailError.
            showDialogLoading()
            fetchUserDetail(playerId)
            // Retrying from the network-error state repeats the whole first load, detail first and
            // then comments.
            binding.emptyView.setOnNetworkErrorListener {
                showDialogLoading()
                fetchUserDetail(playerId)
            }
            binding.bottomView.onClickOrder = {
                LoginFragment.show(supportFragmentManager, null) {
                    detail?.run {
                        user.let { user ->
                            skill?.let { skill ->
                                LoggerUtils.logRequestOrder(
                                    "all_comment_page",
                                    this@NewAllServiceCommentsActivity.playerId.toString(),
                                    skill.id.toString()
                                )
                                // Each !! here throws if the nick, avatar URL, skill name, price
                                // or price name is null.
                                val order = MakeOrder(
                                    playerID = user.id,
                                    playerNick = user.nick!!,
                                    playerAvatarUrl = user.avatarUrl!!,
                                    skillID = skill.id,
                                    skillName = skill.name!!,
                                    skillUnitPrice = skill.price!!,
                                    priceName = skill.priceName!!,
                                    source = MakeOrderSource.SKILL_PAGE,
                                    promoRequiredCount = skill.promoRequiredCount,
                                    promoCount = skill.promoCount,
                                    verifyType = user.verifyType,
                                    sourceOfAction = "skill",
                                    avgStar = skill.avgStar,
                                    orderCount = skill.orderCount,
                                    brickMini = skill.brickMini,
                                    isWool = user.isWool,
                                    allowLuckyWheel = skill.allowLuckyWheel
                                )
                                MakeOrderActivity.Starter.start(this@NewAllServiceCommentsActivity, order)
                            }
                        }
                    }
                }
            }
            binding.bottomView.onClickChat = {
                LoginFragment.show(supportFragmentManager, null) {
                    detail?.user?.run {
                        // No chat is opened with oneself. Null fields of the target are replaced
                        // with empty strings or false.
                        if (id != CurrentUserHelper.currentUserId) {
                            ChatActivity.start(
                                this@NewAllServiceCommentsActivity,
                                User(
                                    id = this.id,
                                    avatarUrl = this.avatarUrl ?: "",
                                    nick = this.nick ?: "",
                                    isPlayer = this.isPlayer ?: false,
                                    imUid = this.imUid ?: "",
                                    no = this.no ?: "",
                                ),
                                "all_comment_page"
                            )
                        }
                    }
                }
            }
        } else {
            finish()
        }
    }

    private fun updateEmptyView() {
        if (adapter.listCount <= 0) {
            binding.emptyView.showEmptyState()
        } else {
            binding.emptyView.hideAll()
        }
    }

    private var page = 1

    fun fetchSkillComments() {
        // This is read before the coroutine starts because applySkillComments increments page. For
        // example, page 1 gives isFirstFetch true, and page 3 gives false, so its rows follow the
        // rows already shown.
        val isFirstFetch = page == 1
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Asks for 20 comments per page for this skill and player.
                val response = ApiClient.apiService.fetchSkillComments(skillId, playerId, page, 20).await()
                if (response.status == 0) {
                    withContext(Dispatchers.Main) {
                        applySkillComments(response, isFirstFetch)
                    }
                } else {
                    // A non-zero status is handled like an exception. page is not advanced, so the
                    // next load-more asks for the same page again.
                    onFetchSkillCommentsError()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onFetchSkillCommentsError()
            } catch (e: Throwable) {
                e.printStackTrace()
                onFetchSkillCommentsError()
            }
        }
    }

    private fun applySkillComments(
        response: SkillCommentsResponse,
        isFirstFetch: Boolean
    ) {
        // page moves forward even when rows is empty.
        page++
        response.comments.run {
            // The second argument is false for the first page and true for later pages.
            adapter.addData(rows, !isFirstFetch)
            // A null or empty page ends paging. Load-more stays off until a non-empty page turns
            // it back on.
            if (rows.isNullOrEmpty()) {
                binding.layoutRefresh.finishLoadMoreWithNoMoreData()
            } else {
                // Turns load-more back on after any non-empty page, for example a refresh that
                // follows an earlier no-more-data state.
                binding.layoutRefresh.setEnableLoadMore(true)
                binding.layoutRefresh.finishLoadMore()
            }
        }
        // Called after both refresh and load-more responses, because one listener can be used for
        // either.
        binding.layoutRefresh.finishRefresh()
        updateEmptyView()
    }

    private suspend fun onFetchSkillCommentsError() {
        withContext(Dispatchers.Main) {
            // Both indicators are finished because the failed call may have come from a refresh or
            // from a load-more.
            binding.layoutRefresh.finishRefresh()
            binding.layoutRefresh.finishLoadMore()
            updateEmptyView()
        }
    }

    fun fetchUserDetail(playerId: Long) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.fetchUserDetail(playerId).await()
                if (response.status == 0) {
                    withContext(Dispatchers.Main) {
                        // playerId is passed on so the screen can check whether it shows the
                        // current user.
                        applyUserDetail(response, playerId)
                    }
                } else {
                    // The error handler switches to Main itself, so it can be called straight from
                    // the IO coroutine.
                    onFetchUserDetailError()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onFetchUserDetailError()
            } catch (e: Throwable) {
                e.printStackTrace()
                onFetchUserDetailError()
            }
        }
    }

    private fun applyUserDetail(response: HttpResponse<UserDetail.Detail>, playerId: Long) {
        hideDialogLoading()
        binding.emptyView.hideAll()
        binding.layoutRefresh.visibility = View.VISIBLE
        detail = response.data
        // Throws if data is null. A missing skill only leaves skill null.
        skill = detail!!.skills?.find { it.id == skillId }
        headerView.setData(skill)
        // Starts the refresh listener, which resets page to 1. Comments are never requested before
        // the detail arrives.
        binding.layoutRefresh.autoRefresh()
        // On the current user's own page the bottom bar is hidden and no buttons are set up.
        val selfUser = playerId == CurrentUserHelper.currentUserId
        binding.toolBar.apply {
            this@NewAllServiceCommentsActivity.binding.toolbarRightIv.setVisible(false)
            // Flip the stored state and apply the value it had before
            val wasExpanded = expanded
            expanded = !wasExpanded
            setExpanded(wasExpanded)
            setTitle(response.data.user.nick)
            val avatarUrl = response.data.user.avatarUrl
            loadCircleImage(this@NewAllServiceCommentsActivity.binding.toolbarAvatarIv, avatarUrl, R.drawable.ic_round_default_head)
            val isActive: Boolean = response.data.user.isActive ?: false
            this@NewAllServiceCommentsActivity.binding.toolbarOnlineLayout.setVisible(isActive)
        }
        if (selfUser) {
            binding.groupBottom.visibility = View.GONE
        } else {
            binding.groupBottom.visibility = View.VISIBLE
            response.data.apply {
                // A block in either direction hides both buttons.
                val isBlocked = blocking == true || blocked == true
                val selfIsPlayer = CurrentUserHelper.currentUser?.isPlayer == true
                val selfIsGuildMember = CurrentUserHelper.currentUser?.isGuildMember == true
                val targetIsPlayer = user.isPlayer == true
                val isGuildMember = guild?.guildMember == true
                val hasSkills = !skills.isNullOrEmpty()
                binding.bottomView.apply {
                    // Chat needs no block, at least one skill, and a player or guild member on
                    // either side. For example, an unblocked target with skills, where neither
                    // side is a player or guild member, shows order but not chat.
                    setChatButtonVisible((isBlocked.not() && (selfIsPlayer || targetIsPlayer || isGuildMember || selfIsGuildMember)) && hasSkills)
                    setOrderButtonVisible(isBlocked.not() && hasSkills)
                    // If both buttons end up hidden, the whole bottom group is hidden too.
                    if (!this.binding.orderButton.isVisible && isChatButtonVisible().not()) {
                        this@NewAllServiceCommentsActivity.binding.groupBottom.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Hides the list and the bottom bar and shows the network-error state. Its retry listener, set
     * in onCreate, runs the detail load again.
     */
    private suspend fun onFetchUserDetailError() {
        withContext(Dispatchers.Main) {
            hideDialogLoading()
            binding.emptyView.showNetworkErrorState()
            binding.layoutRefresh.visibility = View.GONE
            binding.groupBottom.visibility = View.GONE
        }
    }
}
