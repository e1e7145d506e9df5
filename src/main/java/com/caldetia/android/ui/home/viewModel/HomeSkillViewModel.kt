/*
 * Loads one page of recommended players for the skill category restored from saved state, using
 * per-skill filters from the parent view model, and publishes each outcome through
 * recommendResults. fetchRecommendPlayers reads the parent's cache for the skill to pick the page
 * and batch number, then calls the player-by-skill endpoint on a background dispatcher. When
 * appending, it drops players already cached, and on a refresh it attaches home and skill banners
 * sorted by index. The result is merged into the parent cache before it is posted. Without
 * parentViewModel set, every call requests page 1 with no filters and no home banner.
 */
package com.caldetia.android.ui.home.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caldetia.android.data.model.BannerInfo
import com.caldetia.android.data.model.BannerItem
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.data.model.SkillCategory
import com.caldetia.android.data.model.SkillRecommendResult
import com.caldetia.android.ui.network.ApiClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The category comes from the saved-state entry under the key "data".
 */
class HomeSkillViewModel(stateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Null when the saved state has no "data" entry, and fetchRecommendPlayers then reports
     * failure at once without a request.
     */
    val skillCategory = stateHandle.get<SkillCategory>("data")
    /**
     * Receives every outcome: success, empty page or failure.
     */
    val recommendResults = MutableLiveData<SkillRecommendResult>()
    /**
     * Supplies the per-skill cache, the filters, the home banner and the merge step, and each of
     * these is skipped while this is null.
     */
    var parentViewModel : NewHomeViewModel? = null

    /**
     * 获取技能大幅banner
     */
    private suspend fun fetchSkillBanner(skillId: Int): BannerInfo? {
        // Any exception from the request or await becomes null instead of propagating, so a
        // missing skill banner never fails the page. For example, skill id 5 requests
        // "skill_class_5".
        return runCatching { ApiClient.dispatchService.fetchDispatchBanner("skill_class_$skillId").await() }
            .getOrNull()?.data
    }

    /**
     * 加载技能类型推荐的数据 ， 要返回banner
     */
    fun fetchRecommendPlayers(isRefresh: Boolean) {

        val currentSkill = skillCategory
        if (currentSkill == null) {
            // This path uses value rather than postValue, so it expects to run on the main thread.
            recommendResults.value =
                SkillRecommendResult(succeed = false, noMore = false, isRefresh = isRefresh)
            return
        }

        val skillId = currentSkill.id
        // Cached state from earlier loads of this skill, giving the batch number, next page and
        // accumulated players.
        val recommendResult = parentViewModel?.cacheSkillRecommendMap?.get(skillId)
        // 下拉场景：重置batchNo，page=1，忽略缓存
        val playersBatchNo = if (isRefresh) null else recommendResult?.batchNo
        // The cached page is already the next one to fetch, because a success stores page + 1, so
        // after page 1 loads the cache holds 2.
        val page = if (isRefresh) 1 else (recommendResult?.page ?: 1)

        var isoCode: String? = null
        var gender: String? = null
        var guaranteedWin: Boolean? = null
        var level: String? = null
        var position: String? = null
        var order: String? = null
        var sort: String? = null

        // Each filter field becomes a query value, and missing fields stay null. Level and
        // position ids are joined with commas, so ids "a" and "b" give "a,b".
        parentViewModel?.skillFilterMap?.get(skillId)?.let { filter ->
            isoCode = filter.language?.id
            gender = filter.gender?.toString()
            guaranteedWin = filter.ensureWin
            level = filter.levels?.let { rows ->
                rows.joinToString(separator = ",") { item -> item.id }
            }
            position = filter.positions?.let { rows ->
                rows.joinToString(separator = ",") { item -> item.id }
            }

            // Any sortId other than "1" to "4" leaves both order and sort null.
            when (filter.sortId) {
                "1" -> {
                    order = "desc"
                    sort = "auditTime"
                }

                "2" -> {
                    order = "desc"
                    sort = "avgStar"
                }

                "3" -> {
                    order = "asc"
                    sort = "price"
                }

                "4" -> {
                    order = "desc"
                    sort = "price"
                }
            }
        }

        viewModelScope.launch(Dispatchers.Default) {
            // The failure result repeats the requested batch number and page and leaves the parent
            // cache untouched.
            val onError: suspend () -> Unit = {
                recommendResults.postValue(
                    SkillRecommendResult(
                        succeed = false,
                        noMore = false,
                        isRefresh = isRefresh,
                        batchNo = playersBatchNo,
                        page = page
                    )
                )
            }
            try {
                // A null batch number is sent as an empty string, and each page asks for 10 rows.
                val response = ApiClient.service.getPlayerBySkill(
                    skillId = currentSkill.id,
                    countryIsoCode = isoCode,
                    gender = gender,
                    levelIds = level,
                    positionIds = position,
                    sort = sort,
                    order = order,
                    newBie = null,
                    page = page,
                    rows = 10,
                    batchNo = playersBatchNo.orEmpty(),
                    guaranteedWin = guaranteedWin
                ).await()
                // Any non-zero status is treated as a failure.
                if (response.status != 0) {
                    onError()
                    return@launch
                }

                val rows = response.data?.getPlayerRows()
                // On refresh, or when nothing is cached, the rows are used as they are. Otherwise
                // a player is kept only if its id appears neither in the cached list nor earlier
                // in this page, so duplicates within one page are dropped too. No rows gives null.
                var columnRecommends: MutableList<PlayerSkillDetail>? =
                    if (rows.isNullOrEmpty()) {
                        null
                    } else {
                        if (isRefresh) {
                            rows.toMutableList()
                        } else {
                            if (recommendResult?.playerList.isNullOrEmpty()) {
                                rows.toMutableList()
                            } else {
                                val newRecommends = arrayListOf<PlayerSkillDetail>()
                                rows.forEach { player ->
                                    if (!containsPlayer(player, recommendResult?.playerList, newRecommends)) {
                                        newRecommends.add(player)
                                    }
                                }
                                newRecommends
                            }
                        }
                    }

                // The page advances even when every returned player was filtered out as a
                // duplicate.
                val result = SkillRecommendResult(
                    succeed = true,
                    isRefresh = isRefresh,
                    batchNo = response.data?.batchNo,
                    page = page + 1,
                    playerList = columnRecommends,
                    noMore = false,
                    useless = if (response.data?.hasUselessMsg == true) {
                        response.data.useless
                    } else {
                        null
                    }
                )

                // noMore is set whenever no new players remain, including when all rows were
                // duplicates.
                if (columnRecommends.isNullOrEmpty()) {
                    result.noMore = true
                } else {
                    // Banners are built only for the first page, that is, on a refresh.
                    if (isRefresh) {
                        // 第一页数据
                        var homeScrollBanner = parentViewModel?.let { viewModel ->
                            viewModel.homeBannerLiveData.value ?: viewModel.fetchHomeBanner()
                        }?.let { banner ->
                            if (banner.rows.isNullOrEmpty() && banner.defaultBanner != null) {
                                // The default banner is used only when the home banner has no rows
                                // of its own.
                                mutableListOf(banner.defaultBanner!!)
                            } else
                                banner.rows
                        }?.takeIf { it.isNotEmpty() }?.let {
                            arrayListOf(
                                BannerInfo(
                                    it,
                                    2,
                                    bannerSource = BannerItem.BANNER_TYPE_HOME
                                )
                            ).apply {
                                // Each home row is tagged with the home source so it can be told
                                // apart from skill rows after sorting.
                                forEach { bannerItem ->
                                    bannerItem.rows?.forEach { item ->
                                        item.bannerSource = BannerItem.BANNER_TYPE_HOME
                                    }
                                }
                            }
                        }
                        // Stays null when neither the home banner nor the skill banner has rows.
                        var categoryBanner : ArrayList<BannerInfo>? = homeScrollBanner
                        val skillBanner = fetchSkillBanner(skillId)
                        if (!skillBanner?.rows.isNullOrEmpty()) {
                            if (categoryBanner == null) {
                                categoryBanner = arrayListOf()
                            }
                            // A skill banner without an index is given 6 before the list is sorted
                            // by index.
                            skillBanner!!.index = skillBanner.index ?:6
                            skillBanner.bannerSource = BannerItem.BANNER_TYPE_SKILL
                            skillBanner.rows?.forEach {
                                it.bannerSource = BannerItem.BANNER_TYPE_SKILL
                            }
                            categoryBanner.add(skillBanner)
                        }
                        //排序
                        categoryBanner?.sortBy { banner -> banner.index }

                        // bannerList holds the banners in ascending index order.
                        result.bannerList = categoryBanner
                    }
                }
                // On a refresh, old is passed as null, so the earlier cached state is not given to
                // the merge.
                parentViewModel?.mergeSkillRecommend(
                    index = skillId,
                    current = result,
                    old = if (isRefresh) null else recommendResult
                )
                recommendResults.postValue(result)
            } catch (e: Exception) {
                // Any exception from the requests or awaits, and below it any other Throwable,
                // posts the failure result.
                onError()
            } catch (e: Throwable) {
                onError()
            }
        }
    }

    /**
     * 是否已经在 cache 内
     */
    private fun containsPlayer(
        player: PlayerSkillDetail,
        cachedPlayers: List<PlayerSkillDetail>?,
        newPlayers: ArrayList<PlayerSkillDetail>
    ): Boolean {
        // Matches by id only, scanning the cached players first and then the players already
        // accepted from this page.
        cachedPlayers?.let {
            it.forEach { cp ->
                if (player.id == cp.id) {
                    return true
                }
            }
        }
        newPlayers.forEach { cp ->
            if (player.id == cp.id) {
                return true
            }
        }
        return false
    }
}
