/*
 * Builds the home page header from several parts: a banner, a grid of skill categories that shows
 * skeleton placeholders until data arrives, an entry area holding either the older function entry
 * or the newer flash-order entrance, and a language filter with a one-time guide laid over the
 * banner. Both entry views are created on first need, cached in fields and swapped into
 * entryContainerLayout, and each show method hides the entry that was not chosen. Taps from child
 * views reach the nullable callback fields at tap time, so callers can set those fields after
 * construction. The bannerShow setter moves the new entrance between layouts, and startAnimation
 * keeps the crown animation request so it can be applied once the entrance exists.
 */
package com.caldetia.android.ui.home.view

import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.FlashOrderEnter
import com.caldetia.android.data.model.HomeBanner
import com.caldetia.android.data.model.SkillCategory
import com.caldetia.android.data.model.SkillCategoryData
import com.caldetia.android.data.model.SkillFilterItem
import com.caldetia.android.data.model.VoiceRoomEntry
import com.caldetia.android.databinding.HeaderHomeBinding
import com.caldetia.android.ui.categorizedSkill.view.SkillFilterView
import com.caldetia.android.ui.common.ClickThrottler
import com.caldetia.android.ui.home.adapter.SkillCategoryAdapter
import com.caldetia.android.ui.home.adapter.SkillCategoryClickHolder
import com.caldetia.android.ui.home.adapter.SkillViewHolder
import com.caldetia.android.ui.home.adapter.SpacesItemDecoration
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.utils.DataStoreUtils
import skeleton.SkeletonHolder

class HomeHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as the parent, so the header content is attached to this view during
     * construction.
     */
    val binding = HeaderHomeBinding.inflate(LayoutInflater.from(context), this)

    internal val clickThrottler = ClickThrottler(0)

    /**
     * Creates the older entry once and caches it in functionEntryView. Later calls re-add the
     * cached view only when it has no parent, clearing the container first, and then return early.
     * A new view starts hidden, and the show methods make it visible. Its flash-order and
     * voice-room taps read the listener fields at tap time.
     */
    fun addFunctionEntry() {
        functionEntryView?.let {
            if (it.parent == null) {
                binding.entryContainerLayout.removeAllViews()
                binding.entryContainerLayout.addView(it)
            }
            return
        }
        val functionEntry = HomeFunctionEntryView(context, null)
        functionEntry.setVisible(false)
        functionEntry.setOnClickFlashOrderListener {
            onClickFlashOrderEnterListener?.invoke()
        }
        functionEntry.setOnClickVoiceRoomListener {
            onClickVoiceEntryListener?.invoke()
        }
        // Full width and 50 dip tall, with 15 dip side margins and 18 dip below.
        val height = 50.dip()
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        params.marginStart = 15.dip()
        params.marginEnd = 15.dip()
        params.bottomMargin = 18.dip()
        // Clearing the container first leaves it holding one entry, so an earlier new entrance is
        // removed from it.
        binding.entryContainerLayout.removeAllViews()
        binding.entryContainerLayout.addView(functionEntry, params)

        functionEntryView = functionEntry
    }

    /**
     * Last requested crown animation state. It is kept even while no new entrance exists, so that
     * addNewFlashOrderEntrance and refreshHeaderState can apply it later.
     */
    var startAnimation = false

    /**
     * Stores the request first, then starts or stops the animation only when the new entrance has
     * been created. Otherwise only the flag changes.
     */
    fun updateFlashOrderAnimation(start: Boolean) {
        startAnimation = start
        val view = functionNewEntryView ?: return

        if (start) {
            view.startCrownAnimation()
        } else {
            view.stopCrownAnimation()
        }
    }

    /**
     * Uses the same create-once-and-cache pattern as addFunctionEntry, for the newer entrance,
     * which also forwards ensure-win taps. Only a freshly created entrance gets the stored
     * animation state here.
     */
    fun addNewFlashOrderEntrance() {
        functionNewEntryView?.let {
            if (it.parent == null) {
                binding.entryContainerLayout.removeAllViews()
                binding.entryContainerLayout.addView(it)
            }
            return
        }
        val view = NewFlashOrderEntranceView(context)
        view.setVisible(false)

        view.setOnClickFlashOrderListener {
            onClickFlashOrderEnterListener?.invoke()
        }
        view.setOnClickVoiceRoomListener {
            onClickVoiceEntryListener?.invoke()
        }
        view.setOnClickEnsureWinListener {
            onClickEnsureWinEnterListener?.invoke()
        }
        // Full width and content height, with 8 dip above and below.
        val params = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        params.topMargin = 8.dip()
        params.bottomMargin = 8.dip()

        binding.entryContainerLayout.removeAllViews()
        binding.entryContainerLayout.addView(view, params)
        functionNewEntryView = view
        // Applies an animation request made before this view existed.
        updateFlashOrderAnimation(startAnimation)
    }

    /**
     * Uses the flag to pick one of the two entry views and hides the other if it exists. It then
     * creates and attaches the chosen view if needed, shows it and passes it the flash-order data,
     * null included. When the new entrance is chosen, its ensure-win part is also shown.
     */
    fun showFlashOrderEntry(enter: FlashOrderEnter?, useNewFlashOrderEntrance: Boolean) {
        if (useNewFlashOrderEntrance) {
            functionEntryView?.setVisible(false)
            addNewFlashOrderEntrance()
            functionNewEntryView?.let {
                it.setVisible(true)
                it.setEnsureWinVisible(true)
                it.setFlashOrderEnter(enter)
            }
        } else {
            functionNewEntryView?.setVisible(false)
            addFunctionEntry()
            functionEntryView?.let {
                it.setVisible(true)
                it.setFlashOrderEnter(enter)
            }
        }
    }

    /**
     * Switches between the two entries the same way showFlashOrderEntry does, but hands the chosen
     * entry the voice room data.
     */
    fun showVoiceRoomEntry(voiceEntry: VoiceRoomEntry?, useNewFlashOrderEntrance: Boolean) {
        if (useNewFlashOrderEntrance) {
            functionEntryView?.setVisible(false)
            addNewFlashOrderEntrance()
            functionNewEntryView?.let {
                it.setVisible(true)
                it.setEnsureWinVisible(true)
                it.setVoiceRoomEntry(voiceEntry)
            }
        } else {
            functionNewEntryView?.setVisible(false)
            addFunctionEntry()
            functionEntryView?.let {
                it.setVisible(true)
                it.setVoiceRoomEntry(voiceEntry)
            }
        }
    }

    /**
     * Holder whose clickListener receives category taps from the adapter. It is read at tap time,
     * and a tap does nothing while it is null.
     */
    var clickListener: SkillCategoryClickHolder? = null

    /**
     * Passes the banner list to the banner view, together with the inverse of bannerShow and a
     * BannerClickAction that forwards taps to onClickBanner.
     */
    fun updateBanner(fm: FragmentManager, banners: ArrayList<HomeBanner>?) {
        binding.homeBanner.setDate(
            banners, !bannerShow, BannerClickAction(this)
        )
    }

    var languageFilterView: SkillFilterView? = null
    var skillFilterGuideView: SkillFilterGuideView? = null

    /**
     * Shows the guide only while the language filter is visible and the stored flag
     * sp_is_show_skill_filter_guide is still false. The guide is created once, hidden, and placed
     * at the bottom-start of the banner container with a 28 dip bottom margin, which is 20 dip
     * higher than the filter's 8 dip. In every other case an existing guide is hidden.
     */
    fun updateSkillFilterGuide() {
        if (languageFilterView?.isVisible == true && !DataStoreUtils.getBoolean(
                "sp_is_show_skill_filter_guide", false
            )
        ) {
            if (skillFilterGuideView == null) {
                val guideView = SkillFilterGuideView(context)
                guideView.setVisible(false)
                val params = FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM or Gravity.START
                )
                params.marginStart = 8.dip()
                params.bottomMargin = 28.dip()
                binding.bannerContainer.addView(guideView, params)
                skillFilterGuideView = guideView
            }
            skillFilterGuideView?.apply {
                setVisible(true)
            }
        } else {
            skillFilterGuideView?.setVisible(false)
        }
    }

    /**
     * Shows the language filter over the banner with the selected language (the first one when
     * none is selected); a tap opens the language choice, whose pick is handed to
     * onRefreshListener. Returns the language shown, or null when there is none and the filter is
     * hidden.
     */
    fun setLanguageFilter(
        fm: FragmentManager,
        list: List<SkillFilterItem>?,
        onRefreshListener: (SkillFilterItem) -> Unit
    ): SkillFilterItem? {
        // A null or empty list hides the filter, and the updateSkillFilterGuide call then hides
        // the guide as well.
        if (list.isNullOrEmpty()) {
            languageFilterView?.setVisible(false)
            updateSkillFilterGuide()
            return null
        }
        // Created once and added to the banner container at bottom-start, 8 dip in from the start
        // and the bottom. Later calls reuse it.
        val view = languageFilterView ?: SkillFilterView(context).also {
            val params = FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.START
            )
            params.marginStart = 8.dip()
            params.bottomMargin = 8.dip()
            binding.bannerContainer.addView(it, params)
            languageFilterView = it
        }
        // For example, items A, B (selected) and C give B, while A, B and C with none selected
        // give A.
        val selectedItem = list.firstOrNull { it.isSelected == true } ?: list[0]
        view.setSkillFilterItemFormHome(selectedItem)
        view.setVisible(true)
        // Each call sets a new listener in place of the old one, so a tap uses the latest list and
        // callback.
        view.setOnClickListener(LanguageFilterClickListener(fm, view, this, list, onRefreshListener))
        // Runs after setVisible so that the guide check sees the filter as visible.
        updateSkillFilterGuide()
        return selectedItem
    }

    /**
     * Brings the header back in line when the page shows again: the filter guide (its flag may
     * have been set meanwhile) and the entrance animation.
     */
    fun refreshHeaderState() {
        updateSkillFilterGuide()
        updateFlashOrderAnimation(startAnimation)
    }

    /**
     * Cached entry views, null until their add method first runs. Each add method clears
     * entryContainerLayout before adding, so the container holds only one of them.
     */
    var functionEntryView: HomeFunctionEntryView? = null
    var functionNewEntryView: NewFlashOrderEntranceView? = null

    /**
     * Receives each page selection from the banner, through the callback wired in init.
     */
    var onBannerPageSelected: ((HomeBanner) -> Unit)? = null

    var onClickBanner: ((HomeBanner) -> Unit)? = null

    var onClickFlashOrderEnterListener: (() -> Unit)? = null
    var onClickVoiceEntryListener: (() -> Unit)? = null
    var onClickEnsureWinEnterListener: (() -> Unit)? = null

    /**
     * Acts only when the value changes, and the field starts as true. The setter makes sure the
     * new entrance exists and detaches it from either parent that holds it. It then re-adds the
     * entrance to homeHeaderLayout: at the end with 8 dip top and bottom margins when the banner
     * shows, or at index 0 with 16 dip top and no bottom margin when the banner is hidden. The
     * field is written last.
     */
    var bannerShow: Boolean = true
        set(isShow) {
            if (isShow != field) {

                // Makes sure functionNewEntryView is non-null, so ufv below refers to the
                // entrance.
                addNewFlashOrderEntrance()
                val ufv = functionNewEntryView?.let {
                    if (binding.homeHeaderLayout.indexOfChild(it) != -1) {
                        binding.homeHeaderLayout.removeView(it)
                    }
                    if (binding.entryContainerLayout.indexOfChild(it) != -1) {
                        binding.entryContainerLayout.removeView(it)
                    }
                    it
                }
                if (isShow) {
                    binding.homeBanner.setVisible(true)
                    binding.homeHeaderLayout.addView(ufv)
                    ufv?.let {
                        // The same params object is edited and then set again, so the view lays
                        // out with the new margins.
                        val params = it.layoutParams as MarginLayoutParams
                        val margin = 8.dip()
                        params.topMargin = margin
                        params.bottomMargin = margin
                        it.layoutParams = params
                    }
                } else {
                    binding.homeBanner.setVisible(false)
                    binding.homeHeaderLayout.addView(ufv, 0)
                    ufv?.let {
                        val params = it.layoutParams as MarginLayoutParams
                        params.topMargin = 16.dip()
                        params.bottomMargin = DEFAULT_VALUE
                        it.layoutParams = params
                    }
                }
                field = isShow
            }
        }

    /**
     * Category taps go to clickListener's callback at tap time. Nothing happens while the holder
     * or its callback is null.
     */
    private val skillCategoryAdapter: SkillCategoryAdapter = SkillCategoryAdapter(
        SkillCategoryClickHolder {
            clickListener?.clickListener?.invoke(it)
        }
    )

    /**
     * Categories the adapter currently holds, including the added "more" entry when the list was
     * cut.
     */
    val skillCategorys
        get() = skillCategoryAdapter.categories

    var gridLayoutManager: GridLayoutManager? = null

    /**
     * Skeleton for the category grid, built in init. Init puts its skeletonAdapter on the grid,
     * and setSkillCategories sets skeleton.adapter back on it.
     */
    private val skeleton: SkeletonHolder

    /**
     * Window rectangle around the first category's icon and name. It spans the icon's width plus
     * 16 dip on each side, with the left edge clamped at 0. Vertically it runs from 10 dip above
     * the icon to 10 dip below the name, counting the name's top margin. It is null when position
     * 0 has no SkillViewHolder, when the icon's window x or y is not positive, or when an
     * exception is printed. Example with 1 dip = 1 px: an icon at (20, 300), 48 by 48, with a name
     * 14 tall and a 4 top margin gives (4, 290, 84, 376).
     */
    val firstSkillIconBounds: RectF?
        get() {
            try {
                (binding.categorySkills.findViewHolderForAdapterPosition(0) as? SkillViewHolder)?.let {
                    val length = IntArray(2)
                    it.binding.ivGameIcon.getLocationInWindow(length)
                    if (length[0] <= 0 || length[1] <= 0) {
                        return null
                    }
                    val w = it.binding.ivGameIcon.width

                    val h = it.binding.ivGameIcon.height

                    val nameView = it.binding.tvGameName
                    val marginB =
                        ((nameView.layoutParams as? MarginLayoutParams))?.topMargin
                            ?: 0

                    val nameH = nameView.height + marginB

                    val left = length[0].toFloat()
                    val right = w + left
                    var top = length[1].toFloat()
                    var bottom = top + h + nameH

                    val padding = 16.dip().toFloat()
                    val vPadding = 10.dip().toFloat()

                    var newLeft = left - padding

                    val newRight = right + padding

                    // Clamp the highlight to the window's left edge
                    if (newLeft < 0) {
                        newLeft = 0f
                    }

                    top -= vPadding
                    bottom += vPadding

                    return RectF(newLeft, top, newRight, bottom)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

    /**
     * Window band around the category grid, 4 dip in from each side of this header's own width.
     * Vertically it runs from 10 dip above the grid's window y to top + height + 4 dip. Example
     * with 1 dip = 1 px: y 500 and height 200 give top 490 and bottom 694. It is null when the
     * grid's x, y or height is not positive, or when an exception is printed.
     */
    val skillListBounds: RectF?
        get() {
            try {
                val length = IntArray(2)
                binding.categorySkills.getLocationInWindow(length)
                val h = binding.categorySkills.height
                if (length[0] <= 0 || length[1] <= 0 || binding.categorySkills.height <= 0) {
                    return null
                }
                val addon = 4.dip().toFloat()
                val newLeft = addon
                val newRight = width - addon
                val top = length[1].toFloat() - 10.dip()
                val bottom = top + h + 4.dip()
                return RectF(newLeft, top, newRight, bottom)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

    companion object {
        /**
         * Bottom margin given to the new entrance while the banner is hidden.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Null data falls back to 6 items in 3 columns. The span count goes to both the adapter and
     * the grid manager, and the manager is created if none exists. When there are more skills than
     * the item count, the list keeps the first itemCount - 1 skills and ends with a "more" entry,
     * so it fills exactly itemCount cells. For example, 10 skills with itemCount 6 give 5 skills
     * plus "more", and an itemCount of 0 or less leaves only "more". Null skills leave the adapter
     * data unchanged. The skeleton swap at the end always runs.
     */
    fun setSkillCategories(data: SkillCategoryData?) {
        val skillItemCount = data?.itemCount ?: 6
        val spanCount = data?.spanCount ?: 3
        skillCategoryAdapter.spanCount = spanCount
        if (gridLayoutManager == null) {
            gridLayoutManager = GridLayoutManager(context, spanCount).apply {
                binding.categorySkills.layoutManager = this
            }
        } else {
            gridLayoutManager?.spanCount = spanCount
        }
        data?.skills?.let {
            if (it.size > skillItemCount) {
                // Keep the first entries and end the list with a "more" entry
                val arrayList = arrayListOf<SkillCategory>()
                var i = 0
                for (item in it) {
                    if (i >= skillItemCount - 1) {
                        break
                    }
                    arrayList.add(item)
                    i++
                }
                val more = SkillCategory(
                    type = 0,
                    id = 0,
                    name = context.getString(R.string.more_button),
                    isMore = true
                )
                arrayList.add(more)
                skillCategoryAdapter.setData(arrayList)
            } else {
                skillCategoryAdapter.setData(it)
            }
        }
        skeleton.recyclerView.adapter = skeleton.adapter
    }


    /**
     * The real adapter is set first. SkeletonHolder is then built on the grid, and its
     * skeletonAdapter replaces the real adapter, so placeholders show until setSkillCategories
     * runs. The default 3-column manager matches the skeleton's 6 items.
     */
    init {
        skillCategoryAdapter.apply {
            binding.categorySkills.adapter = this
        }
        binding.categorySkills.addItemDecoration(SpacesItemDecoration())

        gridLayoutManager = GridLayoutManager(context, 3).apply {
            binding.categorySkills.layoutManager = this
        }

        val maskColor = Color.parseColor("#f3f3f3")
        val colorNoticeSkeleton = SkeletonLayout.DEFAULT_SHIMMER_COLOR

        // DEFAULT_SHIMMER_COLOR is used here as a color resource id and resolved against the
        // grid's context.
        val skeletonColor = ContextCompat.getColor(binding.categorySkills.context, colorNoticeSkeleton)
        skeleton = SkeletonHolder(
            binding.categorySkills,
            itemCount = 6,
            maskColor = maskColor,
            cornerSize = 0f,
            showShimmer = true,
            shimmerColor = skeletonColor,
            shimmerDurationInMillis = 1500,
        )
        binding.categorySkills.adapter = skeleton.skeletonAdapter
        binding.shimmerPlayerLayout.startShimmer()
        binding.shimmerPlayerLayout.setVisible(true)

        // Forwards each selected banner to onBannerPageSelected, which is read at call time.
        binding.homeBanner.onPageSelected = { banner ->
            onBannerPageSelected?.invoke(banner)
        }
    }
}
